/*
 * The predicate of Sequence.filterNotNull: true for a null element. Used with a FilteredSequence
 * whose sendWhen is false, it drops the nulls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterLambda implements Function1<Object, Boolean> {
    public final byte kind;

    public FilterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object element) {
        return element == null;
    }
}
