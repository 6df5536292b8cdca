/*
 * Describes a CameraNode holding a Lambda1. createNode builds one with a fresh NodeConfig, and
 * updateNode copies value into an existing node and calls update. Two elements are equal only when
 * they hold the identical value instance.
 */
package unnamed;

final class CameraNodeElement extends BaseNode {
    public Lambda1 value;

    public CameraNodeElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraNodeElement)) {
            return false;
        }
        return value == ((CameraNodeElement) obj).value;
    }

    @Override
    public final Node createNode() {
        return new CameraNode(new NodeConfig(), value);
    }

    @Override
    public final void updateNode(Node node) {
        CameraNode node2 = (CameraNode) node;
        node2.value = value;
        node2.update();
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
