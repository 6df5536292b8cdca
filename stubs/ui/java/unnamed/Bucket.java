// Stand-in for the toolkit's persistent hash map trie node: entries (key, value pairs) at the front of
// buffer, child nodes at its end in reverse order; dataMap and nodeMap mark which of the 32 hash
// positions hold an entry or a child.
package unnamed;

public class Bucket {
    public int dataMap;
    public int nodeMap;
    public Object[] buffer = new Object[0];

    public boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    public int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public Bucket nodeAt(int nodeIndex) {
        return (Bucket) buffer[nodeIndex];
    }
}
