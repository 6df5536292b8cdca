/*
 * The Unit value (kotlin.Unit) under another renamed name.
 */
package unnamed;

public final class UnitResult {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
