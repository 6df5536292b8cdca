/*
 * Implements a one-argument function whose branch is picked by the kind byte given at
 * construction, so one class serves as many small lambdas. Each case casts its argument to the
 * type it expects, so an argument of the wrong type throws ClassCastException. Some cases compute
 * a value: predicates, halving, a bullet prefix or a negated fraction. Others perform a side
 * effect, such as registering routes or setting a property, and then return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.raldevex.shutterctrl.ui.nav.CameraRoute;
import com.raldevex.shutterctrl.ui.nav.CardRoute;
import com.raldevex.shutterctrl.ui.nav.FirmwareRoute;
import com.raldevex.shutterctrl.ui.nav.LiveViewRoute;
import com.raldevex.shutterctrl.ui.nav.SettingsRoute;
import com.raldevex.shutterctrl.ui.nav.YouRoute;
import kotlin.Unit;

public final class DispatchFunction implements ComposeFunction1 {
    /**
     * Selects the branch in apply; a value outside 0–28 falls through to the default numeric
     * conversion.
     */
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                StatusRecord record = (StatusRecord) arg;
                // True for a null record and for any status other than 2; false only when status
                // is 2.
                return Boolean.valueOf(!(record != null && record.status == 2));
            case 1:
                Context it = (Context) arg;
                // Unwraps exactly one layer: a plain Context yields null, and a ContextWrapper
                // yields its base context, which may itself be another wrapper.
                if (!(it instanceof ContextWrapper)) {
                    return null;
                }
                return ((ContextWrapper) it).getBaseContext();
            case 2:
                return Boolean.TRUE;
            case 3:
                return NodeQueries.matches((TreeNode) arg);
            case 4:
                return arg;
            case 5:
                LocalScope scope = (LocalScope) arg;
                CoroutineScopes.readLocal(scope, LocalKeys.primaryKey);
                Object context = CoroutineScopes.readLocal(scope, LocalKeys.contextKey);
                return ((Context) context).getResources();
            case 6:
                return NodeQueries.matches((TreeNode) arg);
            case 7:
                ((PropertyReceiver) arg).set(PropertyKeys.propertyY, unit);
                return unit;
            case 8:
                ((Long) arg).getClass();
                return unit;
            case 9:
                ((PropertyReceiver) arg).set(PropertyKeys.propertyX, unit);
                return unit;
            case 10:
                ((Long) arg).getClass();
                return unit;
            case 11:
            case 27:
            case 28:
                return unit;
            case 12:
                // A null item fails the instanceof test, so it yields true like any non-marker
                // item.
                return Boolean.valueOf(!(((ItemBase) arg) instanceof MarkerItem));
            case 13:
                ((SettingsState) arg).getClass();
                // The incoming state is only null-checked; a fresh SettingsState is returned whatever
                // its contents.
                return new SettingsState();
            case 14:
                return unit;
            case 15:
                ((PropertyReceiver) arg).getClass();
                return unit;
            case 16:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3, and the
                // result is boxed to Integer.
                return ((Integer) arg).intValue() / 2;
            case 17:
                return ((Integer) arg).intValue() / 2;
            case 18:
                RouteRegistry registry = (RouteRegistry) arg;
                // Maps each of the six route classes to its entry content from ServiceLocator on
                // the given registry.
                CoroutineScopes.registerRoute(registry, ClassRefs.of(CameraRoute.class), ServiceLocator.cameraEntry);
                CoroutineScopes.registerRoute(registry, ClassRefs.of(CardRoute.class), ServiceLocator.cardEntry);
                CoroutineScopes.registerRoute(registry, ClassRefs.of(LiveViewRoute.class), ServiceLocator.liveViewEntry);
                CoroutineScopes.registerRoute(registry, ClassRefs.of(FirmwareRoute.class), ServiceLocator.firmwareEntry);
                CoroutineScopes.registerRoute(registry, ClassRefs.of(YouRoute.class), ServiceLocator.youEntry);
                CoroutineScopes.registerRoute(registry, ClassRefs.of(SettingsRoute.class), ServiceLocator.settingsEntry);
                return unit;
            case 19:
                String text = (String) arg;
                return "• ".concat(text);
            case 20:
                UiNode node = (UiNode) arg;
                NodeActions.refresh(node);
                return unit;
            case 21:
                ((UiNode) arg).release();
                return unit;
            case 22:
                CachedMeasurable measurable = (CachedMeasurable) arg;
                // The shift takes the upper 32 bits of the packed size as the int override, and
                // the float override is reset to 0.
                measurable.putOverride(StateFlows.intKey, (int) (measurable.measure().packedSize() >> 32));
                measurable.putOverride(StateFlows.floatKey, 0.0f);
                return unit;
            case 23:
                return unit;
            case 24:
                return (Long) arg;
            case 25:
                SettingsState settings = (SettingsState) arg;
                return SettingsState.copy$default(settings, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null, 0, false, false, "", "", 1048575);
            case 26:
                ((Releasable) arg).release();
                return unit;
            default:
                // Converts a count in eighths to a negated decimal: whole is n / 8 and rest is n %
                // 8. Rests 3, 4 and 5 map to thirds and a half, and any other rest maps to rest /
                // 8.0. Example: 13 gives whole 1 and rest 5, so the result is -(1 + 0.6667) =
                // -1.6667, and 10 gives -1.25. The long is truncated to int first, and a negative
                // input keeps a negative rest that never matches 3, 4 or 5.
                int eighths = (int) ((Long) arg).longValue();
                int whole = eighths / 8;
                int rest = eighths % 8;
                return -(whole + (rest != 0
                        ? rest != 3 ? rest != 4 ? rest != 5 ? rest / 8.0 : 0.6666666666666666 : 0.5 : 0.3333333333333333
                        : 0.0));
        }
    }
}
