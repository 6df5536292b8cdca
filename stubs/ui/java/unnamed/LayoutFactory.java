// Stand-in for the UI toolkit (Compose-like): Modifier.semantics(mergeDescendants, properties) (see Modifier.semantics).
package unnamed;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static UiModifier createLayout(Modifier modifier, boolean mergeDescendants, Lambda1 properties) {
        return (UiModifier) EmptyModifier.INSTANCE.then(Modifier.semantics(modifier, mergeDescendants, properties));
    }
}
