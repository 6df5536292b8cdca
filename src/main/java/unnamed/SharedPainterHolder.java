/*
 * Builds one CameraHandle at class initialization and exposes it through defaultPainter.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedPainterHolder {
    public static final CameraHandle defaultPainter;

    static {
        CameraHandle handle = new CameraHandle((byte)2);
        handle.delegate = new CreationExtrasKey();
        // The fence orders the delegate write before the handle is published in the static field.
        VarHandle.storeStoreFence();
        defaultPainter = handle;
    }
}
