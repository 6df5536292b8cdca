// Stand-in for a library base class that holds a name and a one-byte kind.
package unnamed;

public class NamedByteBase {
    public final String name;
    public final byte kind;

    public NamedByteBase(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
