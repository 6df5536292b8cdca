// Stand-in for the toolkit's persistent hash map hash helpers.
package unnamed;

public final class Hashes {
    /** The five bits of hash that choose a trie position at the level starting at bit shift. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }
}
