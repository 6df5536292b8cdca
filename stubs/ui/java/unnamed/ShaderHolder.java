/*
 * Stand-in for the UI toolkit (Compose-like): a cell of the given kind holding one value (a shader brush keeps its built shader in one).
 */
package unnamed;

public final class ShaderHolder {
    public final byte kind;
    public Object value;

    public ShaderHolder(byte kind) {
        this.kind = kind;
    }
}
