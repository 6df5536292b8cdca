/*
 * Callback that receives a SettingsItem and an int index through onItemChanged.
 */
package unnamed;

public interface IndexedCallback {
    void onItemChanged(SettingsItem item, int index);
}
