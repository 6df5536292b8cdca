// Stand-in for the UI toolkit (Compose-like): a surface composable under its R8 name we2: the content in a box of the modifier on the colour.
package unnamed;

public final class we2 {
    private we2() {
    }

    public static void a(ye2 state, Modifier modifier, float elevation, OutlineCreatingShape shape, long color, long contentColor, ComposableLambda content, ri0 composer, int changed) {
        ListFactory.compose(Modifier.background(Widgets.orEmpty(modifier), color, RoundedCornerShape.RECTANGLE), content, composer, changed);
    }
}
