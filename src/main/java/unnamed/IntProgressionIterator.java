/*
 * Returns current and then advances it by step. When current reaches last, it returns last once
 * and clears pending. For current 0, step 2 and last 4 it yields 0, 2, 4.
 */
package unnamed;

public final class IntProgressionIterator extends IntIteratorBase {
    public int step;
    public int last;
    public boolean pending;
    public int current;

    @Override
    public boolean hasNext() {
        return pending;
    }

    @Override
    public int nextInt() {
        int i = current;
        if (i == last) {
            if (!pending) {
                CoroutineErrors.throwNoSuchElement();
                return 0;
            }
            pending = false;
            return i;
        }
        current = i + step;
        return i;
    }
}
