/*
 * Screen-level layout helpers: withInsets pads a screen below the status bar (the window's top
 * system-bar inset), and bottomSpacer is a spacer as tall as the soft keyboard while it is shown,
 * so the last fields can scroll above it.
 */
package unnamed;

public final class ScreenOps {
    private ScreenOps() {
    }

    public static UiModifier withInsets(Modifier modifier) {
        return EmptyModifier.INSTANCE.then(modifier).then(new ModifierElements.InsetsPadding(true, false, false));
    }

    public static void bottomSpacer(int changed, GroupComposer composer) {
        composer.startGroup(-1550001);
        LayoutNode.leaf(composer, DefaultStyle.INSTANCE, new ModifierElements.InsetsPadding(false, false, true));
        composer.endGroup(false);
    }
}
