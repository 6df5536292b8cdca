/*
 * Stand-in for the UI toolkit (Compose-like): a saver's restore function.
 */
package unnamed;

public final class Converter {
    public final Object function;

    public Converter(Object function) {
        this.function = function;
    }
}
