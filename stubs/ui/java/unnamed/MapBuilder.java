// Stand-in for the toolkit's persistent hash map builder: a mutable map over a trie (root) that counts
// its structural changes (modCount). Name and fields only; no builder is made here.
package unnamed;

import java.util.AbstractMap;

public abstract class MapBuilder extends AbstractMap<Object, Object> {
    public Bucket root = new Bucket();
    public int modCount;
}
