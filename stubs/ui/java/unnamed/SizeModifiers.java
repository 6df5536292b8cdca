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
}
