/*
 * Stand-in for the UI toolkit (Compose-like): the orientations (Target) under the name a text
 * field's scroller uses.
 */
package unnamed;

public final class ScrollOrientation {
    public static final Target Horizontal = Target.Horizontal;
    public static final Target Vertical = Target.Vertical;
}
