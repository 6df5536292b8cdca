/*
 * Key equal to any IntValueKey holding the same int. The hash is value times 31, which is
 * consistent with equals.
 */
package unnamed;

public final class IntValueKey extends ErrorHandler {
    public int value;

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IntValueKey) && ((IntValueKey) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
