/*
 * The app's bottom navigation bar: one item per top-level destination, each its icon (in a pill
 * when it is the route shown) over its label, sharing the bar's width. Tapping an item shows its
 * route as a top-level destination (NavController.navigateTopLevel).
 */
package unnamed;

import android.content.Context;
import android.text.Layout;

import java.util.List;

import kotlin.Unit;

public abstract class BottomBar {
    private static final int BAR_KEY = 1_940_000;

    public static void show(List<TopLevelDestination> destinations, NavController controller, GroupComposer composer) {
        // Opens the bar's outermost group, which is closed at 640, after the row node is closed at
        // 639.
        composer.startGroup(BAR_KEY);
        Palette colors = (Palette) composer.consume(ThemeValues.localPalette);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.typeScale);
        Context context = (Context) composer.consume(Locals.LocalContext);
        // The bar spans the full width at 80 high on the surface colour.
        Modifier bar = Modifier.background(Modifier.height(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 80f),
                colors.surface, null);
        LayoutNode.open(composer, RowColumnPolicy.row(Arrangement.Start, Alignment.CenterVertically), bar);
        // Read once per composition; each item compares its route with it using equals, so at most
        // the matching route shows as selected.
        Object current = controller.getCurrentRoute();
        for (TopLevelDestination destination : destinations) {
            // Each item's group is keyed by its route's hashCode, so an item keeps its identity by
            // route rather than by position in the list.
            composer.startGroup(destination.route.hashCode());
            boolean selected = destination.route.equals(current);
            // Every item has weight 1, so the items split the width equally; five destinations get
            // a fifth each, and the whole item's height is tappable.
            Modifier item = Modifier.clickable(Modifier.fillMaxHeight(Modifier.weight(EmptyModifier.INSTANCE, 1f, true), 1f),
                    true, new Select(controller, destination.route));
            LayoutNode.open(composer, RowColumnPolicy.column(Arrangement.Center, Alignment.CenterHorizontally), item);
            Modifier pill = Modifier.size(EmptyModifier.INSTANCE, 64f, 32f);
            if (selected) {
                // The 16 corner radius is half the pill's 32 height, so its ends are fully round;
                // an unselected item keeps the 64 by 32 size with no background, so icons stay
                // aligned.
                pill = Modifier.background(pill, colors.background, new RoundedCornerShape(16f, false));
            }
            LayoutNode.open(composer, new BoxPolicy(Alignment.Center, false), pill);
            LayoutNode.leaf(composer, new IconLeaf(selected ? destination.selectedIcon : destination.icon,
                    selected ? colors.primary : colors.mutedColor), EmptyModifier.INSTANCE);
            // Closes the pill's box node; 636 closes the item's column node and 637 its keyed
            // group.
            composer.endGroup(true);
            LayoutNode.leaf(composer, DefaultStyle.INSTANCE, Modifier.height(EmptyModifier.INSTANCE, 4f));
            TextStyle label = type.labelStyle;
            LayoutNode.leaf(composer, new TextLeaf(context.getString(destination.label), label.fontSize,
                    selected ? colors.text : colors.mutedColor, label.fontWeight, 1, Layout.Alignment.ALIGN_CENTER),
                    EmptyModifier.INSTANCE);
            composer.endGroup(true);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** An item's tap: its route becomes the one shown. */
    static final class Select implements ClickHandler {
        private final NavController controller;
        private final Object route;

        Select(NavController controller, Object route) {
            this.controller = controller;
            this.route = route;
        }

        @Override
        public Object invoke() {
            // The tap navigates as a top-level destination rather than pushing another copy of the
            // route.
            controller.navigateTopLevel(route);
            return Unit.INSTANCE;
        }
    }
}
