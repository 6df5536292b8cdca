// Stand-in for the toolkit's kind-numbered animation function; it only keeps its kind.
package unnamed;

public final class Ease {
    public final byte kind;

    public Ease(byte kind) {
        this.kind = kind;
    }
}
