/*
 * Stand-in for AndroidX lifecycle-runtime-compose: the set of elements kept while a lifecycle is started.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ObserverSet {
    private final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    public boolean contains(Object element) {
        return elements.contains(element);
    }

    public boolean add(Object element) {
        return elements.add(element);
    }

    public boolean remove(Object element) {
        return elements.remove(element);
    }
}
