/*
 * Stand-in for the UI toolkit (Compose-like): a Row or Column child's own alignment across the
 * main axis (CrossAxisAlignment).
 */
package unnamed;

public final class CrossAxisRule {
    public Alignment alignment;
}
