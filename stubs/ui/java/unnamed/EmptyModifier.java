/*
 * Stand-in for the UI toolkit (Compose-like): the empty modifier (Compose's Modifier companion),
 * the start of every modifier chain.
 */
package unnamed;

import java.util.List;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public void collect(List<Modifier> out) {
    }
}
