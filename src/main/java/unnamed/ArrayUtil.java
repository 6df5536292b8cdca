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
}
