/*
 * Stand-in for the UI toolkit (Compose-like): the Box measure policy (BoxPolicy) for an alignment,
 * flag being whether the minimum constraints pass to the children.
 */
package unnamed;

public final class DefaultSpec extends BoxPolicy implements Spec {
    public DefaultSpec(SpecKey alignment, boolean flag) {
        super((Alignment) alignment, flag);
    }
}
