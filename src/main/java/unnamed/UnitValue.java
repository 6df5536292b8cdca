/*
 * The Unit value.
 */
package unnamed;

public final class UnitValue {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;
    public static final Object VALUE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
