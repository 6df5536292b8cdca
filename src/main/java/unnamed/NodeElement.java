/*
 * An element holding one NodeValue. create makes an xf0 node from it, update passes a new value to an existing
 * node through V0, and equals and hashCode depend on that value alone, with null hashing to 0.
 */
package unnamed;

final class NodeElement extends NodeElementBase {
    public NodeValue value;

    @Override
    public Node create() {
        return new xf0(value, 1, null);
    }

    @Override
    public void update(Node node) {
        ((xf0) node).V0(value);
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
