/*
 * Stand-in for the UI toolkit (Compose-like): materializeModifier under the name
 * ContentContainerHelper uses (ModifierOps).
 */
package unnamed;

public final class ComposedModifier {
    public static Modifier materialize(GroupComposer composer, Modifier modifier) {
        return ModifierOps.materialize(composer, modifier);
    }
}
