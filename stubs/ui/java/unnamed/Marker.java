/*
 * Stand-in for the UI toolkit (Compose-like): ContentScale, how painted content is scaled into its
 * area; kind tells the preset apart.
 */
package unnamed;

public final class Marker {
    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }
}
