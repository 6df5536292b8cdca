/*
 * List helpers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class ListFactory {
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
