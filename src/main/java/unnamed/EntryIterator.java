/*
 * Iterates the entries of an EnumEntriesList.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the list by index from 0 and asks size() on every hasNext, so it follows the list's
 * current length; next past the end throws NoSuchElementException, and remove keeps Iterator's
 * unsupported default.
 */
public final class EntryIterator implements Iterator<Object> {
    private final EnumEntriesList entries;
    private int index;

    public EntryIterator(EnumEntriesList entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(index++);
    }
}
