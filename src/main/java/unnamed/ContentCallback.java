/*
 * Composable content bound to a target. Kind 24 is the activity's content (target: the activity):
 * the app root in the app theme. Kind 11 recomposes a ComposeContentView (target) from its
 * restart scope.
 */
package unnamed;

import kotlin.Unit;

public final class ContentCallback implements ComposeFunction2 {
    private static final int ROOT_KEY = 1_960_000;

    public final byte kind;
    public Object target;

    public ContentCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = ((Number) p2).intValue();
        if (kind == 11) {
            ((ComposeContentView) target).composeContent(changed | 1, composer);
            return Unit.INSTANCE;
        }
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            AppRoot root = new AppRoot((HostActivity) target);
            ThemeWrapper.wrap(CoroutineScopes.composableLambda(ROOT_KEY, root, composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
