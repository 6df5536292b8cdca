/*
 * Array helpers: Kotlin's ArraysKt.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class ArrayUtil {
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The index of the first element equal to element, or -1. */
    public static int indexOf(Object[] elements, Object element) {
        return ArraysKt.indexOf(elements, element);
    }

    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
