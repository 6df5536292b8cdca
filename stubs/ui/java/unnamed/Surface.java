// Stand-in for the UI toolkit (Compose-like): a surface composable (surface): the content in a box of the modifier on the colour.
package unnamed;

public final class Surface {
    private Surface() {
    }

    public static void surface(SurfaceState state, Modifier modifier, float elevation, OutlineCreatingShape shape, long color, long contentColor, ComposableLambda content, ComposerImpl composer, int changed) {
        ListFactory.compose(Modifier.background(Widgets.orEmpty(modifier), color, RoundedCornerShape.RECTANGLE), content, composer, changed);
    }
}
