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
}
