/*
 * Helpers for a group table stored as a flat int array with five ints per group, and for a list of
 * anchors sorted by location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    /**
     * Null fails the instanceof test and goes to the failure path. Any other composition is
     * returned as it is.
     */
    public static final SlotComposition requireComposition(SlotComposition composition) {
        if (!(composition instanceof SlotComposition)) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        Diagnostics.fail("Inconsistent composition");
        CoroutineErrors.throwIllegalState();
        return null;
    }

    /**
     * A miss from searchIndex is returned as -(low+1), and this method turns it back into low. For
     * example, -3 becomes -2 and then 2, the insertion index.
     */
    public static final int findInsertIndex(ArrayList arrayList, int i, int i2) {
        int index = searchIndex(arrayList, i, i2);
        if (index >= 0) {
            return index;
        }
        index++;
        return -index;
    }

    public static final int getNodeKey(int[] iArr, int i) {
        return iArr[(i * 5) + 3];
    }

    /**
     * The size is field 4 plus the number of set bits in field 1 after an arithmetic shift right
     * by 28.
     */
    public static final int getNodeSize(int[] iArr, int i) {
        int i2 = i * 5;
        int base = iArr[i2 + 4];
        return Integer.bitCount(iArr[i2 + 1] >> 28) + base;
    }

    /**
     * Binary search by anchor location. A negative location is first made absolute by adding i2. A
     * miss returns -(insertion point + 1).
     */
    public static final int searchIndex(ArrayList arrayList, int i, int i2) {
        int listSize = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= listSize) {
            int middle = (i3 + listSize) >>> 1;
            int location = ((SlotAnchor) arrayList.get(middle)).location;
            // Negative locations count from the end
            if (location < 0) {
                location += i2;
            }
            int cmp = ServiceLocator.compare(location, i);
            if (cmp < 0) {
                i3 = middle + 1;
                continue;
            }
            if (cmp <= 0) {
                return middle;
            }
            listSize = middle - 1;
        }
        i3++;
        return -i3;
    }

    public static final void setNodeDataAnchor(int i, int i2, int[] iArr) {
        int i3 = (i * 5) + 1;
        // The top six bits of field 1 are kept and i2 is ORed into the cleared low bits, so i2
        // must fit in 26 bits.
        iArr[i3] = iArr[i3] & 0xfc000000 | i2;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** The size of group i, field 3 of its five. */
    public static final int groupSize(int[] iArr, int i) {
        return iArr[(i * 5) + 3];
    }
}
