/*
 * Stand-in for the UI toolkit (Compose-like): the item-provider lambda of a lazy layout (kind 21); it gives the state it reads.
 */
package unnamed;

public final class PrefetchHost implements NoArgFunction {
    public final byte kind;
    public StateHolder2 scope;

    public PrefetchHost(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return scope == null ? null : scope.getValue();
    }
}
