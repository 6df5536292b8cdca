/*
 * Stand-in for the UI toolkit (Compose-like): Alignment as a popup position sees it: the offset of
 * content of a packed size in a packed space (x or width high), with a density where the layout
 * direction goes.
 */
package unnamed;

public interface DecayAnimation {
    long calculate(long size, long space, Density density);
}
