/*
 * Stand-in for the UI toolkit (Compose-like): a value wrapped by the runtime (a remembered
 * wrapper); value is the wrapped value.
 */
package unnamed;

public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
