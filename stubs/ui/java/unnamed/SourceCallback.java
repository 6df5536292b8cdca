/*
 * Stand-in for the UI toolkit (Compose-like): the callback a ripple hands its interaction source to; name only.
 */
package unnamed;

public final class SourceCallback {
    public final byte kind;
    public ActionSource source;

    public SourceCallback(byte kind) {
        this.kind = kind;
    }
}
