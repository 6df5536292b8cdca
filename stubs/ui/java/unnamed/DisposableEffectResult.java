// Stand-in for the UI toolkit (Compose-like): a DisposableEffect's result: its kind and the two objects it undoes the effect on (b, c).
package unnamed;

public final class DisposableEffectResult {
    public final byte kind;
    public Object b;
    public Object c;

    public DisposableEffectResult(byte kind) {
        this.kind = kind;
    }
}
