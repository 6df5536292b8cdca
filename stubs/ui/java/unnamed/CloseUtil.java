/*
 * Stand-in for the UI toolkit (Compose-like): lazy layout and composed-modifier helpers: render composes the layout's content; wrap adds a callback modifier (kept as the modifier itself).
 */
package unnamed;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static void render(Producer provider, Modifier modifier, ComposeFunction2 content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }

    public static Modifier wrap(Modifier modifier, ComposeFunction1 callback) {
        return modifier;
    }

    // ---- restart target (LayoutCallback) ----

    /**
     * A screen composable that only LayoutCallback's restart blocks name; no screen of the app is
     * composed under this name, so it emits nothing.
     */
    public static void preview(int changed, GroupComposer composer) {
    }

    // ---- onGloballyPositioned (ComposeStateLambda) ----

    /** Adds a positioned callback (kept as the modifier itself, as wrap does). */
    public static UiModifier chain(UiModifier modifier, Lambda1 callback) {
        return modifier;
    }
}
