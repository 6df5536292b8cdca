/*
 * Stand-in for the UI toolkit (Compose-like): an offset mapping between the original and the shown text; name only.
 */
package unnamed;

public final class Mapper {

    /** The transformed offset of an original one; this mapping is the identity. */
    public int transform(int offset) {
        return offset;
    }
}
