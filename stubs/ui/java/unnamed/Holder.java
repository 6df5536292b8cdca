/*
 * Stand-in for the UI toolkit (Compose-like): an animation spec (a spring); name only, nothing here animates.
 */
package unnamed;

public final class Holder {
    public Object visibilityThreshold;

    public Holder() {
    }

    public Holder(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
