// Stand-in for the UI toolkit (Compose-like): something measured; measuredSize packs two ints, width high and height low.
package unnamed;

public class Size {
    public long measuredSize;
}
