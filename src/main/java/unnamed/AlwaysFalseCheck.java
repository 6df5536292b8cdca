/*
 * A BooleanCheck whose check always returns false, so it never passes.
 */
package unnamed;

public final class AlwaysFalseCheck implements BooleanCheck {
    @Override
    public final boolean check() {
        return false;
    }
}
