// Stand-in for the collection library's iterator { } block of a scatter set's mutable view: a
// suspend lambda on a SequenceScope that yields each occupied slot's element in slot order, first
// recording the slot in the iterator's index.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class IteratorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapKeySetView view;
    public final SetIterator iterator;
    public SequenceScope scope;
    public int slot;

    public IteratorCoroutine(MapKeySetView view, SetIterator iterator, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.iterator = iterator;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((IteratorCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        IteratorCoroutine block = new IteratorCoroutine(view, iterator, completion);
        block.scope = (SequenceScope) scope;
        return block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineErrors.throwOnFailure(result);
        HashTable set = view.mutableKeys;
        while (slot < set.table.length) {
            int index = slot++;
            if (((set.control[index >> 3] >>> ((index & 7) << 3)) & 0xFF) < 128) {
                iterator.index = index;
                if (scope.yield(set.table[index], this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
