/*
 * Stand-in for the UI toolkit (Compose-like): the indication renderer (ripple); name only: it keeps the callback in the state.
 */
package unnamed;

public final class ComposableUi {
    private ComposableUi() {
    }

    public static void render(ActionSource source, UiModifier modifier, MutableValue state, SourceCallback callback) {
        state.setValue(callback);
    }
}
