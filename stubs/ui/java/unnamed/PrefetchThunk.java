/*
 * Stand-in for the UI toolkit (Compose-like): the lambda (kind 20) that makes a lazy layout's item provider from its state and a state map.
 */
package unnamed;

public final class PrefetchThunk implements NoArgFunction {
    public final byte kind;
    public Object first;
    public Object second;

    public PrefetchThunk(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return first;
    }
}
