/*
 * Stand-in for the UI toolkit (Compose-like): a modifier element holding a suspend block (a
 * pointer-input handler).
 */
package unnamed;

public final class BlockElement implements UiModifier {
    public ComposeFunction block;
}
