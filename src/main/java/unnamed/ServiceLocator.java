/*
 * Static helpers shared across the app.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.ShutterCtrlApp;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceLocator {
    /**
     * Throws for a lateinit property read before it was set.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * The app container that the application built in onCreate (its getContainer()).
     */
    public static AppContainer from(Context context) {
        return ((ShutterCtrlApp) context.getApplicationContext()).getContainer();
    }

    /** The finish button's content of a series' progress: its label in the on-primary colour. */
    public static final TriFunction defaultColors = (scope, composer, changed) -> {
        GroupComposer c = (GroupComposer) composer;
        Widgets.text(c, StringLookup.text(com.raldevex.shutterctrl.R.string.finish, c), null, Widgets.typeScale(c).labelStyle,
                Widgets.palette(c).onPrimary, 1);
        return kotlin.Unit.INSTANCE;
    };

    /** The contents of the navigation destinations (DispatchFunction kind 18 registers them). */
    public static final ComposableContent cameraEntry = new RouteEntry((byte) 0);
    public static final ComposableContent cardEntry = new RouteEntry((byte) 1);
    public static final ComposableContent liveViewEntry = new RouteEntry((byte) 2);
    public static final ComposableContent firmwareEntry = new RouteEntry((byte) 3);
    public static final ComposableContent youEntry = new RouteEntry((byte) 4);
    public static final ComposableContent settingsEntry = new RouteEntry((byte) 5);

    /** A button (onClick, modifier, enabled, shape, colors, border, content, ...): a clickable box around content. */
    public static void clickable(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, GroupComposer composer, int changed) {
        LayoutNode.open(composer, DefaultStyle.INSTANCE, Modifier.clickable(Modifier.padding(EmptyModifier.INSTANCE, 12f, 8f), true, onClick));
        Widgets.content(content, composer);
        composer.endGroup(true);
    }

    // the text context menu's activity starter: show starts the activity that the ResolveInfo names
    public static final ServiceLocator instance = new ServiceLocator() {
    };

    public void show(Context context, android.content.pm.ResolveInfo info, boolean isDefault, CharSequence label, long delay) {
        context.startActivity(new android.content.Intent().setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    // ---- clickable content (ComposeContentLambda) ----

    /** A box of the modifier that calls onClick when tapped while enabled. */
    public static void clickableContent(Modifier modifier, ClickHandler onClick, boolean enabled, GroupComposer composer, int changed) {
        ListFactory.compose(Modifier.clickable(Widgets.orEmpty(modifier), enabled, onClick), null, composer, changed);
    }
}
