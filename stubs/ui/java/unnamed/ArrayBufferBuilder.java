// Stand-in for the toolkit's cursor over one persistent-map trie node: the node's buffer, how many of
// its slots are entry slots (the rest are child nodes), and the slot it is at.
package unnamed;

public class ArrayBufferBuilder {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }
}
