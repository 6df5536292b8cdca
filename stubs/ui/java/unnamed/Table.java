/*
 * Stand-in for the UI toolkit (Compose-like): an open-addressing table (elements with eight control bytes per metadata word).
 */
package unnamed;

import java.util.Arrays;

public final class Table {
    public Object[] elements = new Object[0];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
