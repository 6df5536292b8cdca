// Stand-in for the UI toolkit (Compose-like): chip helpers; bindSelection ties a chip's selection to the command that toggles it (no chip takes a tap here, so nothing is bound).
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void bindSelection(SelectionState selection, ComposeFunction1 onSelect, GroupComposer composer) {
    }
}
