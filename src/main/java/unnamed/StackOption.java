/*
 * The lens drive step of a focus stack: value is the step size of one Canon DriveLens command
 * (1 fine, 2 medium, 3 coarse).
 */
package unnamed;

public enum StackOption {
    FINE(1), MEDIUM(2), COARSE(3);

    public final int value;

    StackOption(int value) {
        this.value = value;
    }
}
