/*
 * Stand-in for the UI toolkit (Compose-like): a mutable float.
 */
package unnamed;

public final class MutableFloat {
    public float value;

    public MutableFloat(float value) {
        this.value = value;
    }

    public float value() {
        return value;
    }

    public float getFloatValue() {
        return value;
    }
}
