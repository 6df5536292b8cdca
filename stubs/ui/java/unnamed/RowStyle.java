// Stand-in for the UI toolkit (Compose-like): a settings row's trailing content, called with (composer, $changed).
package unnamed;

public interface RowStyle extends ComposeFunction2 {
}
