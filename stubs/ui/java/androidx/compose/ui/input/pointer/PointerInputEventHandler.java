/*
 * Stand-in for Compose's androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspend
 * block a pointer-input modifier runs in its pointer-input scope
 * (PointerInputScope).
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation completion);
}
