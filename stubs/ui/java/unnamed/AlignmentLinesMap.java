/*
 * Stand-in for the UI toolkit (Compose-like): the alignment-line values a layout reports, as
 * parallel arrays of keys (AlignmentLine), values (float) and flags (byte), of which the first
 * size are used. CachedMeasurable fills and grows it.
 */
package unnamed;

public final class AlignmentLinesMap {
    private static final int INITIAL_CAPACITY = 4;

    public final byte kind;
    public Object keys = new AlignmentLine[INITIAL_CAPACITY];
    public Object values = new float[INITIAL_CAPACITY];
    public Object flags = new byte[INITIAL_CAPACITY];
    public int size;

    public AlignmentLinesMap(byte kind) {
        this.kind = kind;
    }
}
