/*
 * Stand-in for the UI toolkit (Compose-like): fillMaxSize and fillMaxWidth.
 */
package unnamed;

public final class SizeModifiers {
    /** Modifier.fillMaxSize(). */
    public static final UiModifier fillSize = new ModifierElements.Fill(1f, 1f);

    private SizeModifiers() {
    }

    public static UiModifier fillWidth(Modifier modifier, float fraction) {
        return (UiModifier) Modifier.fillMaxWidth(EmptyModifier.INSTANCE.then(modifier), fraction);
    }

    // ---- size (ComposeContentLambda) ----

    /** Modifier.size(width, height); the minimums in bits 2 and 3 of defaults are left out. */
    public static UiModifier sized(Modifier modifier, float width, float height, float minWidth, float minHeight, int defaults) {
        return (UiModifier) Modifier.size(EmptyModifier.INSTANCE.then(modifier), width, height);
    }
}
