// Stand-in for the UI toolkit (Compose-like): composable content (composer, $changed) under another name (ComposeFunction2).
package unnamed;

public interface Lambda2 extends ComposeFunction2 {
}
