/*
 * An element holding one NodeValue. create makes a ValueNode from it, update passes a new value to
 * an existing node through setValue, and equals and hashCode depend on that value alone, with null
 * hashing to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends NodeElementBase {
    public NodeValue value;

    @Override
    public Node create() {
        return new ValueNode(value, 1, null);
    }

    @Override
    public void update(Node node) {
        ((ValueNode) node).setValue(value);
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((NodeElement) obj).value);
    }

    @Override
    public int hashCode() {
        NodeValue v = this.value;
        return v != null ? v.hashCode()
                : 0;
    }

    public NodeElement() {}
}
