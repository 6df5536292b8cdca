/*
 * A settings edit: given the current SettingsState, gives the SettingsState to store.
 */
package unnamed;

public interface EditAction extends ComposeFunction1 {
}
