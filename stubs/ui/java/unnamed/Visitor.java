/*
 * Stand-in for the UI toolkit (Compose-like): a receiver of keyed values.
 */
package unnamed;

public interface Visitor {
    void accept(Key key, Object value);
}
