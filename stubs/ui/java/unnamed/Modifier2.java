/*
 * Stand-in for the UI toolkit (Compose-like): the align element of a Box child (Modifier.align),
 * the child's parent data; the Box places the child by it.
 */
package unnamed;

public final class Modifier2 implements UiModifier {
    public final Alignment alignment;

    public Modifier2(Alignment alignment) {
        this.alignment = alignment;
    }
}
