/*
 * Stand-in for the UI toolkit (Compose-like): a packed size value.
 */
package unnamed;

public final class Dimens {
    public long value;
}
