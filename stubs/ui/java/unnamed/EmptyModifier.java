/*
 * Stand-in for the UI toolkit (Compose-like): the empty modifier (Compose's Modifier companion),
 * the start of every modifier chain.
 */
package unnamed;

import java.util.List;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    /** The same instance under the name Kotlin callers read. */
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(Modifier other) {
        if (other == null) {
            return this;
        }
        return other instanceof UiModifier ? (UiModifier) other : new ModifierElements.Combined(this, other);
    }

    @Override
    public void collect(List<Modifier> out) {
    }
}
