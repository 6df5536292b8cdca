/*
 * Stand-in for the UI toolkit (Compose-like): rememberScrollState and verticalScroll /
 * horizontalScroll.
 */
package unnamed;

/**
 * Scroll state here is only remembered, not saved as Compose's is.
 */
public final class ScrollOps {
    private ScrollOps() {
    }

    public static ScrollStateHolder rememberScroll(GroupComposer composer) {
        return ScrollStateHolder.remember(composer);
    }

    public static UiModifier scrollable(Modifier modifier, ScrollStateHolder state, boolean vertical) {
        Modifier base = EmptyModifier.INSTANCE.then(modifier);
        return (UiModifier) (vertical ? Modifier.verticalScroll(base, state) : Modifier.horizontalScroll(base, state));
    }
}
