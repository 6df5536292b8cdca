/*
 * Stand-in for the UI toolkit (Compose-like): the default Box measure policy (BoxPolicy), children
 * at the top start; with none the box takes the minimum size.
 */
package unnamed;

public final class DefaultStyle extends BoxPolicy {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    private DefaultStyle() {
        super(Alignment.TopStart, false);
    }
}
