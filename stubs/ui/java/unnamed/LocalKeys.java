/*
 * Stand-in for the UI toolkit (Compose-like): the platform locals a node reads to get resources:
 * the host view (its configuration is what resources depend on) and the Android Context.
 */
package unnamed;

public final class LocalKeys {
    public static final CompositionLocal primaryKey = Locals.VIEW;
    public static final CompositionLocal contextKey = Locals.LocalContext;

    private LocalKeys() {
    }
}
