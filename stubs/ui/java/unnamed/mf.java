// Stand-in for the UI toolkit (Compose-like): a DisposableEffect's result under its R8 name mf: its kind and the two objects it undoes the effect on (b, c).
package unnamed;

public final class mf {
    public final byte kind;
    public Object b;
    public Object c;

    public mf(byte kind) {
        this.kind = kind;
    }
}
