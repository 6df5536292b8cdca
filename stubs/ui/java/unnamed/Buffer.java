/*
 * Stand-in for the UI toolkit (Compose-like): a buffer refreshed from a Producer while items remain.
 */
package unnamed;

public final class Buffer {
    public long remaining;
    public Object value;

    public long remaining() {
        return remaining;
    }

    public void update(Object value) {
        this.value = value;
    }
}
