// Stand-in for the UI toolkit (Compose-like): an accumulated amount waiting to be handed on (e) under its R8 name gj2.
package unnamed;

public final class gj2 {
    public float e;
}
