/*
 * Stand-in for the UI toolkit (Compose-like): Arrangement.spacedBy(space): children packed at the
 * start with space dp between neighbours (spacing is what the Row/Column policy reads); alignment
 * is the spaced arrangement's own alignment function.
 */
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public float space;
    public Object alignment;
}
