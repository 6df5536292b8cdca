/*
 * Stand-in for AndroidX savedstate: the on-attach hook of a saved-state registry, holding its owner.
 */
package unnamed;

public final class OwnerHolder {
    public final byte kind;
    public HostActivity owner;

    public OwnerHolder(byte kind) {
        this.kind = kind;
    }
}
