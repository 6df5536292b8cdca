/*
 * Stand-in for the UI toolkit (Compose-like): timing constants.
 */
package unnamed;

public final class Timing {
    public static final int DEFAULT_VALUE = 0;
}
