/*
 * The entries of an enum class in declaration order.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumEntriesList extends AbstractList<Object> {
    private final Object[] entries;

    public EnumEntriesList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
