// Stand-in for the UI toolkit (Compose-like): materializeModifier under another name (see ModifierOps).
package unnamed;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static UiModifier wrapNode(GroupComposer composer, Modifier modifier) {
        return (UiModifier) EmptyModifier.INSTANCE.then(ModifierOps.materialize(composer, modifier));
    }
}
