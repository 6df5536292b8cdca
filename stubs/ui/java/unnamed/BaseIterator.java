// Stand-in for the toolkit's persistent hash map iterator base: one cursor a trie level in nodes, index
// the level of the cursor at the next key; next returns that key and moves on, depth first.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseIterator implements Iterator {
    public final ArrayBufferBuilder[] nodes;
    public int index;
    public boolean hasNext = true;

    public BaseIterator(Bucket root, ArrayBufferBuilder[] nodes) {
        this.nodes = nodes;
        nodes[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0);
        ready();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        ArrayBufferBuilder node = nodes[index];
        Object key = node.buffer[node.index];
        node.index += 2;
        ready();
        return key;
    }

    /** The deepest level at or below level whose cursor is at a key, entering child nodes; -1 if none. */
    private int descend(int level) {
        ArrayBufferBuilder node = nodes[level];
        if (node.index < node.dataSize) {
            return level;
        }
        if (node.index < node.buffer.length) {
            Bucket child = (Bucket) node.buffer[node.index];
            // the last level holds collision nodes, whose buffer is all entries
            int size = level == nodes.length - 2 ? child.buffer.length : Integer.bitCount(child.dataMap) * 2;
            nodes[level + 1].reset(child.buffer, size, 0);
            return descend(level + 1);
        }
        return -1;
    }

    private void ready() {
        if (nodes[index].index < nodes[index].dataSize) {
            return;
        }
        for (int level = index; level >= 0; level--) {
            int found = descend(level);
            if (found == -1 && nodes[level].index < nodes[level].buffer.length) {
                nodes[level].index++;
                found = descend(level);
            }
            if (found != -1) {
                index = found;
                return;
            }
            if (level > 0) {
                nodes[level - 1].index++;
            }
            nodes[level].reset(new Object[0], 0, 0);
        }
        hasNext = false;
    }
}
