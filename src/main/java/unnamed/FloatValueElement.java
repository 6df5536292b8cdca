/*
 * Describes a FloatValueNode by a weight and an arbitrary value. create builds a node from both
 * fields, update copies them onto an existing node, and equals and hashCode use the same two
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FloatValueElement extends NodeElementBase {
    public float weight;
    public Object value;

    @Override
    public final boolean equals(Object other) {
        return other instanceof FloatValueElement fve && fve.weight == weight && Intrinsics.areEqual(fve.value, value);
    }

    @Override
    public final Node create() {
        FloatValueNode node = new FloatValueNode();
        node.weight = this.weight;
        node.value = this.value;
        return node;
    }

    @Override
    public final void update(Node node) {
        FloatValueNode fvn = (FloatValueNode) node;
        fvn.weight = weight;
        fvn.value = value;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(weight);
        // A null value adds 0, so the hash is then just Float.hashCode(weight) * 31.
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    public FloatValueElement() {}
}
