/*
 * Composable lambdas of the camera screens, told apart by kind. Kinds 7 and 8 are restart blocks:
 * they compose CameraTab and IntervalSection again with the force bit set. Kinds 14 to 17 and 27
 * are the stored composable lambdas the ComposeEncoderUtils companion keeps; nothing in the app
 * shows what they draw, and they compose nothing.
 */
package unnamed;

import kotlin.Unit;

public final class RestartBlocks implements ComposeFunction2 {
    public final byte kind;

    public RestartBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 7:
                ComposeEncoderUtils.CameraTab(1, (UiComposer) composer);
                break;
            case 8:
                ComposeEncoderUtils.IntervalSection(1, (UiComposer) composer);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
