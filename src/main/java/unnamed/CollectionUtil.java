/*
 * Collection helpers (kotlin.collections).
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtil {
    /**
     * Sorts list in place; the sort is stable, so equal elements keep their order.
     */
    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static Object firstOrNull(List list) {
        // Gives null for an empty list instead of throwing.
        return CollectionsKt.firstOrNull(list);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException when the list is empty.
        return CollectionsKt.first(list);
    }

    public static List dropFirst(List list) {
        // Returns a new list without the first element; an empty list gives an empty list.
        return CollectionsKt.drop(list, 1);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List concat(java.util.Collection first, Iterable second) {
        // Returns a new list of first's elements followed by second's, leaving both inputs
        // unchanged.
        return CollectionsKt.plus(first, second);
    }

    public static boolean contains(Iterable iterable, Object element) {
        // Matches by equals, so a null element matches a null entry.
        return CollectionsKt.contains(iterable, element);
    }
}
