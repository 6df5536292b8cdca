// Stand-in for the UI toolkit (Compose-like): a chip's surface: its content in a box.
package unnamed;

public final class ChipSurface {
    private ChipSurface() {
    }

    public static void draw(SelectionState selection, ChipShape shape, ComposeFunction2 content, GroupComposer composer, int changed) {
        ListFactory.compose(EmptyModifier.INSTANCE, content, composer, changed);
    }
}
