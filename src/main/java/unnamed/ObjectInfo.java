/*
 * Value record for one stored file: handle, storage and parent ids, format codes, the sizes of the
 * file and its thumbnail, dimensions, file name and capture date. The MIME type and type checks
 * come from the file name's extension; the raw and JPEG checks also accept specific format codes.
 * equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import java.util.Locale;

public final class ObjectInfo {

    public static final Companion Companion = new Companion();

    public int handle;
    public int storageId;
    public char format;
    public long size;
    public char thumbFormat;
    public long thumbSize;
    public long width;
    public long height;
    public int parent;
    public String fileName;
    public String captureDate;

    public ObjectInfo(int handle, int storageId, char format, long size, char thumbFormat, long thumbSize,
                      long width, long height, int parent, String fileName, String captureDate) {
        this.handle = handle;
        this.storageId = storageId;
        this.format = format;
        this.size = size;
        this.thumbFormat = thumbFormat;
        this.thumbSize = thumbSize;
        this.width = width;
        this.height = height;
        this.parent = parent;
        this.fileName = fileName;
        this.captureDate = captureDate;
    }

    /**
     * Takes the text after the last dot and uppercases it with Locale.ROOT. The comparisons below
     * are then case-insensitive and independent of the device locale; "photo.jpg" gives "JPG".
     */
    public final String getExtension() {
        String upperCase = StringUtil.substringAfterLast(fileName, '.', "").toUpperCase(Locale.ROOT);
        upperCase.getClass();
        return upperCase;
    }

    /**
     * HEIC, HEIF and HIF share image/heif, and JPG and JPEG share image/jpeg. Any other extension,
     * including an empty one, falls back to application/octet-stream.
     */
    public final String getMimeType() {
        String fileExtension = getExtension();
        switch (fileExtension) {
            case "CR2":
                return "image/x-canon-cr2";

            case "CR3":
                return "image/x-canon-cr3";

            case "CRW":
                return "image/x-canon-crw";

            case "HEIC":
                return "image/heif";

            case "HEIF":
                return "image/heif";

            case "HIF":
                return "image/heif";

            case "JPG":
            case "JPEG":
                return "image/jpeg";

            case "MP4":
                return "video/mp4";

            case "MOV":
                return "video/quicktime";

            default:
                return "application/octet-stream";
        }
    }

    /**
     * True when isRaw or isJpeg holds, or when the extension is HIF, HEIF or HEIC, so raw and JPEG
     * files are also reported true here.
     */
    public final boolean isHeif() {
        return isRaw() || isJpeg() || ArrayUtil.asList(new String[]{"HIF", "HEIF", "HEIC"}).contains(getExtension());
    }

    public final boolean isJpeg() {
        // Either the format code or the extension alone is enough; the extension is checked only
        // when the code does not match.
        return format == '\u3801' || ArrayUtil.asList(new String[]{"JPG", "JPEG"}).contains(getExtension());
    }

    /**
     * Three format codes or three raw extensions qualify; the extension check runs only when none
     * of the codes match.
     */
    public final boolean isRaw() {
        return format == '\ub103' || format == '\ub108' || format == '\ub101' || ArrayUtil.asList(new String[]{"CR2", "CR3", "CRW"}).contains(getExtension());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectInfo)) {
            return false;
        }

        // Compares all fields, primitives by value and the two strings with equals. Because equals
        // is called on this object's fileName and captureDate, both must be non-null.
        ObjectInfo info = (ObjectInfo) other;
        if (handle != info.handle) {
            return false;
        }
        if (storageId != info.storageId) {
            return false;
        }
        if (format != info.format) {
            return false;
        }
        if (size != info.size) {
            return false;
        }
        if (thumbFormat != info.thumbFormat) {
            return false;
        }
        if (thumbSize != info.thumbSize) {
            return false;
        }
        if (width != info.width) {
            return false;
        }
        if (height != info.height) {
            return false;
        }
        if (parent != info.parent) {
            return false;
        }
        if (!fileName.equals(info.fileName)) {
            return false;
        }
        if (!captureDate.equals(info.captureDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with a multiplier of 31, so equal objects
        // hash alike. The final captureDate term is added without a further multiply.
        int hash = Integer.hashCode(handle) * 31;
        hash = MiscUtils.hashInt(storageId, hash, 31);
        hash = MiscUtils.hashInt(format, hash, 31);
        hash = MiscUtils.hashLong(size, hash, 31);
        hash = MiscUtils.hashInt(thumbFormat, hash, 31);
        hash = MiscUtils.hashLong(thumbSize, hash, 31);
        hash = MiscUtils.hashLong(width, hash, 31);
        hash = MiscUtils.hashLong(height, hash, 31);
        hash = MiscUtils.hashInt(parent, hash, 31);
        hash = (fileName.hashCode() + hash) * 31;
        hash = captureDate.hashCode() + hash;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectInfo(handle=");
        sb.append(handle);
        sb.append(", storageId=");
        sb.append(storageId);
        sb.append(", format=");
        // The format codes are chars, so they are cast to int and print as numbers instead of
        // characters.
        sb.append((int) format);
        sb.append(", size=");
        sb.append(size);
        sb.append(", thumbFormat=");
        sb.append((int) thumbFormat);
        sb.append(", thumbSize=");
        sb.append(thumbSize);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", parent=");
        sb.append(parent);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", captureDate=");
        sb.append(captureDate);
        sb.append(")");
        return sb.toString();
    }

}
