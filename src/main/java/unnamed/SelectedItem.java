/*
 * An item the user picked from a list of files: the camera object it stands for, its name and MIME
 * type.
 */
package unnamed;

public final class SelectedItem {
    public final ObjectInfo info;
    public final String name;
    public final String mimeType;

    public SelectedItem(ObjectInfo info) {
        this.info = info;
        this.name = info.fileName;
        this.mimeType = info.getMimeType();
    }
}
