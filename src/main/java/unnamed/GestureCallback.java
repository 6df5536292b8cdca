/*
 * Callback that either marks a gesture as handled or draws content scaled. Mode 0 sets handled and
 * calls the invalidator, ignoring the argument. Any other mode treats the argument as a DrawScope
 * and draws the state's content scaled by scaleX and scaleY.
 */
package unnamed;

import kotlin.Unit;

public final class GestureCallback implements Function {
    public GestureState state;
    public final byte mode;

    public GestureCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        GestureState gestureState = state;
        switch(this.mode) {
            case 0:
                gestureState.handled = true;
                gestureState.invalidator.invoke();
                break;
            default:
                DrawScope drawScope = (DrawScope)arg;
                ScrollOwner content = gestureState.content;
                float scaleX = gestureState.scaleX;
                float scaleY = gestureState.scaleY;
                CameraHandle handle = drawScope.drawContext();
                long previousSize = handle.size();
                // The canvas is saved before scaling. The finally block calls releaseAndSet with
                // the earlier size, so this runs even when content.draw throws.
                handle.canvas().save();
                try {
                    ((DrawTransform) handle.transform).scale(scaleX, scaleY, 0L);
                    content.draw(drawScope);
                    break;
                } finally {
                    MiscUtils.releaseAndSet(handle, previousSize);
                }
        }
        return Unit.INSTANCE;
    }
}
