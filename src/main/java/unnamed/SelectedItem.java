/*
 * An item the user picked from a list of saved files: its name and MIME type.
 */
package unnamed;

public final class SelectedItem {
    public final String name;
    public final String mimeType;

    public SelectedItem(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}
