/*
 * Stand-in for the UI toolkit (Compose-like): a list on a rounded surface (modifier, state,
 * shape, content padding, arrangement, alignment, reverse, fling, content, composer, changed): the
 * content lambda adds the items to a ListScope and each is composed in its own group, top to
 * bottom; the list is short, so all items are composed.
 */
package unnamed;

public final class Surfaces {
    private static final int SURFACE_KEY = -1560001;

    private Surfaces() {
    }

    public static void create(Modifier modifier, Object state, RoundedCornerShape shape, Object contentPadding, Object arrangement,
            Object alignment, boolean reverse, Object fling, ComposeFunction1 content, GroupComposer composer, int changed) {
        composer.startGroup(SURFACE_KEY);
        Modifier m = Modifier.background(Widgets.orEmpty(modifier), Widgets.palette(composer).surface,
                shape != null ? shape : RoundedCornerShape.RECTANGLE);
        Widgets.openColumn(composer, m, Arrangement.Top, Alignment.Start);
        ListScope scope = new ListScope();
        content.invoke(scope);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startGroup(i);
            scope.items.get(i).invoke(composer);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
