/*
 * Stand-in for the UI toolkit (Compose-like): the epoch a counter increment was made in.
 */
package unnamed;

public final class EpochToken {
    public int epoch;
}
