/*
 * Stand-in for the UI toolkit (Compose-like): LocalContext under the Kotlin callers' name (the same
 * local as Locals.LocalContext).
 */
package unnamed;

public final class PlatformLocals {
    public static final CompositionLocal context = Locals.LocalContext;

    private PlatformLocals() {
    }
}
