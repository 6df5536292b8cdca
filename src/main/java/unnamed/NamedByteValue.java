/*
 * Pairs a name string with a byte value and hands both to NamedByteBase.
 */
package unnamed;

public final class NamedByteValue extends NamedByteBase {

    public NamedByteValue(String name, byte kind) {
        super(name, kind);
    }
}
