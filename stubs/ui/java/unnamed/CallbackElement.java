/*
 * Stand-in for the UI toolkit (Compose-like): a modifier element holding a callback.
 */
package unnamed;

public final class CallbackElement implements UiModifier {
    public ElementCallback callback;
}
