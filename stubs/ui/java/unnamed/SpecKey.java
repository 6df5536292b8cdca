/*
 * Stand-in for the UI toolkit (Compose-like): Alignment as ContentContainerHelper sees it, with a
 * density where the layout direction goes; every Alignment is one.
 */
package unnamed;

public interface SpecKey {
    long align(long size, long space, Density density);
}
