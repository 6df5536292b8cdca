/*
 * The app's root screen: a navigation host over the six routes (DispatchFunction kind 18 registers
 * them) starting at the camera, filling the window above a bottom bar of the top-level
 * destinations. The bar shows while a top-level route is shown. The activity's window follows the
 * keep-screen-on setting. Back presses given to the
 * activity pop the navigation stack until the start destination, then finish the activity.
 */
package unnamed;

import com.raldevex.shutterctrl.R;
import com.raldevex.shutterctrl.ui.nav.CameraRoute;
import com.raldevex.shutterctrl.ui.nav.CardRoute;
import com.raldevex.shutterctrl.ui.nav.LiveViewRoute;
import com.raldevex.shutterctrl.ui.nav.SettingsRoute;
import com.raldevex.shutterctrl.ui.nav.YouRoute;

import java.util.List;

import kotlin.Unit;

public final class AppRoot implements ComposeFunction2 {
    private static final int ROOT_KEY = 1_950_000;
    private static final int BAR_KEY = 1_950_001;

    /** The bottom bar's destinations: the routes whose screens and labels the app has. */
    public static final List<TopLevelDestination> topLevelDestinations = List.of(
            new TopLevelDestination(CameraRoute.INSTANCE, R.string.tab_camera, ShootIcons.camera(), ShootIcons.camera()),
            new TopLevelDestination(CardRoute.INSTANCE, R.string.tab_card, ShootIcons.card(), ShootIcons.card()),
            new TopLevelDestination(LiveViewRoute.INSTANCE, R.string.tab_live, ShootIcons.liveView(), ShootIcons.liveView()),
            new TopLevelDestination(YouRoute.INSTANCE, R.string.tab_you, ShootIcons.bluetooth(), ShootIcons.bluetooth()),
            new TopLevelDestination(SettingsRoute.INSTANCE, R.string.tab_settings, ShootIcons.settings(), ShootIcons.settings()));

    /** The activity whose back presses the navigation stack takes. */
    public final HostActivity activity;

    public AppRoot(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        GroupComposer composer = (GroupComposer) composerArg;
        composer.startGroup(ROOT_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == SentinelValue.EMPTY) {
            remembered = new NavController();
            composer.updateRememberedValue(remembered);
        }
        NavController controller = (NavController) remembered;
        // The window keeps the screen on while the saved keep-screen-on setting is on.
        LazyFlow.startEffect(0, composer);
        Palette colors = (Palette) composer.consume(ThemeValues.localPalette);
        LayoutNode.open(composer, RowColumnPolicy.column(Arrangement.Top, Alignment.Start),
                Modifier.background(Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1f), colors.background, null));
        NavHost.host(controller, CameraRoute.INSTANCE,
                Modifier.fillMaxWidth(Modifier.weight(EmptyModifier.INSTANCE, 1f, true), 1f),
                new DispatchFunction((byte) 18), activity, composer);
        Object current = controller.getCurrentRoute();
        boolean topLevel = false;
        for (TopLevelDestination destination : topLevelDestinations) {
            topLevel |= destination.route.equals(current);
        }
        composer.startGroup(BAR_KEY);
        if (topLevel) {
            BottomBar.show(topLevelDestinations, controller, composer);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
