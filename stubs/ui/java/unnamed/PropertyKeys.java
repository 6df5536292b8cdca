/*
 * Stand-in for the UI toolkit (Compose-like): semantics property keys that take no value (Unit):
 * a semantics block marks its node with them. Which accessibility properties they are is not said
 * in the code; each is a key named as the code names it.
 */
package unnamed;

public final class PropertyKeys {
    public static final String propertyX = "propertyX";
    public static final String propertyY = "propertyY";

    private PropertyKeys() {
    }
}
