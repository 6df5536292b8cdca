/*
 * Stand-in for the UI toolkit (Compose-like): composable content under the name the route entries
 * and ComposableLambda's leading/content slots use, a function of (composer, $changed) called as
 * apply or invoke.
 */
package unnamed;

public interface ComposableContent extends ComposeFunction2 {
}
