/*
 * A file the user picked: its URI, display name, size in bytes (-1 when unknown) and its first four
 * bytes as an unsigned little-endian number (null for a shorter file).
 */
package unnamed;

import android.net.Uri;

public final class FileMetadata {
    public Uri uri;
    public String displayName;
    public long size;
    public Long header;
}
