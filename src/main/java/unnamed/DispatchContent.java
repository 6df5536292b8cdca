/*
 * The composable that PointerDispatchFunction restarts; no screen of the app shows it, so it emits nothing.
 */
package unnamed;

public final class DispatchContent {
    public static void render(StateHolder state, boolean attached, int value, ComposeFunction1 content, Composer composer, int changed) {
    }
}
