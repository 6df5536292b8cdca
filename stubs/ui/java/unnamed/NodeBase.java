// Stand-in for the UI toolkit (Compose-like): the base of modifier nodes that hold child nodes (the pointer-input hit path's parent);
// a modifier node is its own element here.
package unnamed;

public class NodeBase extends Node implements UiModifier {
    public final NodeStack children = new NodeStack(new Node[16]);

    /** Hands this event's changes to every child; true when any child reports a change. */
    public boolean dispatchChanges(PointerChangeList changes, Sampler sampler, HitTestResult hitTest, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((NodeBase) children.items[i]).dispatchChanges(changes, sampler, hitTest, isInBounds) || changed;
        }
        return changed;
    }

    /** Ends this event's input; the base keeps nothing per event. */
    public void endPointerInput(HitTestResult hitTest) {
    }

    /** Whether the node is invalidated whenever its element updates it (Modifier.Node.shouldAutoInvalidate). */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
