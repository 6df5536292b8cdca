/*
 * The transform a settings edit hands to the store: it copies the preferences into a
 * MutablePreferenceMap, runs the edit block on it (a suspend function of the preferences) and gives
 * the changed preferences. Made with (byte) 20, the only kind there is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TransformBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object block;
    public final byte kind;
    public Object preferences;
    public MutablePreferenceMap changed;
    public int label;

    public TransformBlock(Object block, Continuation completion, byte kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        return ((TransformBlock) create((Continuation) completion, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object preferences) {
        TransformBlock transform = new TransformBlock(block, completion, kind);
        transform.preferences = preferences;
        return transform;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                CoroutineErrors.throwOnFailure(result);
                changed = ((PreferenceMap) preferences).toMutablePreferences();
                label = 1;
                if (((Function2) block).invoke(changed, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                CoroutineErrors.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return changed;
    }
}
