/*
 * Immutable pair of two values of any type, with value-based equality. Two pairs are equal when
 * both elements match through Intrinsics.areEqual. The hash code combines the elements so that
 * equal pairs hash alike.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A two-element container that is {@link Serializable}.
 *
 * @param <F> the type of the first element
 * @param <S> the type of the second element
 */
public final class ObjectPair<F, S> implements Serializable {
    public final F first;
    public final S second;

    public ObjectPair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ObjectPair)) {
            return false;
        } else {
            ObjectPair<?, ?> p = (ObjectPair<?, ?>) o;
            if (!Intrinsics.areEqual(this.first, p.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, p.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null element counts as 0, so a pair of two nulls hashes to 0. The first element is
        // weighted by 31: with element hashes 2 and 5 the result is 2 * 31 + 5 = 67.
        int hash = this.first == null ? 0 : this.first.hashCode();
        hash = hash * 31 + (this.second == null ? 0 : this.second.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    // DelayedNotifyCoroutine's (range, unused, session, text): the pair of range and text.
    public ObjectPair(F first, Object unused, Object owner, S second) {
        this(first, second);
    }
}
