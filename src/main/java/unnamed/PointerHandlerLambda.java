/*
 * A pointer-input handler that calls coroutineScope with a PointerGestureLambda built from the
 * scope and node, using variant 0 or 1 according to kind. When coroutineScope returns
 * COROUTINE_SUSPENDED, that marker is passed up so the caller suspends. Any other result is
 * replaced by Unit.INSTANCE. node is read at each invoke.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerHandlerLambda implements PointerInputEventHandler {
    public final byte kind;
    public PointerInputModifierNode node;

    public PointerHandlerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation completion) {
        Object obj;
        switch (this.kind) {
            case 0: {
                final Object outcome = CoroutineScopeKt.coroutineScope(new PointerGestureLambda(scope, this.node, null, (byte) 0), completion);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = outcome;
                } else {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            default: {
                final Object outcome = CoroutineScopeKt.coroutineScope(new PointerGestureLambda(scope, this.node, null, (byte) 1), completion);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = outcome;
                } else {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
        }
    }
}
