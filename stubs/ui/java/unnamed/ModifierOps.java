/*
 * Stand-in for the UI toolkit (Compose-like): materializeModifier; this toolkit's modifiers need no
 * composition to resolve, so the modifier is returned as it is.
 */
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier materialize(GroupComposer composer, Modifier modifier) {
        return modifier;
    }
}
