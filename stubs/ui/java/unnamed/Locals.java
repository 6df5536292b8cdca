/*
 * Stand-in for the UI toolkit (Compose-like): the platform composition locals every host view
 * provides at its root: the Android Context and the host View.
 */
package unnamed;

public final class Locals {
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
    public static final CompositionLocal VIEW = new CompositionLocal(null);

    private Locals() {
    }
}
