/*
 * Stand-in for Compose's androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspend
 * block a pointer-input modifier runs in its pointer-input scope (R8 name im1).
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.im1;

public interface PointerInputEventHandler {
    Object invoke(im1 scope, Continuation completion);
}
