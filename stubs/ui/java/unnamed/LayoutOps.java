/*
 * Stand-in for the UI toolkit (Compose-like): a layout with no children whose look comes from its
 * modifier (Spacer; Canvas is a Spacer with a draw modifier).
 */
package unnamed;

public final class LayoutOps {
    private LayoutOps() {
    }

    public static void emit(GroupComposer composer, Modifier modifier) {
        LayoutNode.leaf(composer, DefaultStyle.INSTANCE, modifier);
    }
}
