/*
 * StateSource that holds one value alongside its owner node.
 */
package unnamed;

public final class StateHolder3 implements StateSource {

    public OwnerNode owner;
    public Object value;
}
