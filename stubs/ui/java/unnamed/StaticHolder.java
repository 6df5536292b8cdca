/*
 * Stand-in for the UI toolkit (Compose-like): StaticValueHolder, a ValueHolder of a fixed value.
 */
package unnamed;

public final class StaticHolder implements ValueHolder {
    public final Object value;

    public StaticHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
