// Stand-in for the UI toolkit (Compose-like): materializeModifier under another name (see ModifierOps).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(GroupComposer composer, UiModifier modifier) {
        return (UiModifier) ModifierOps.materialize(composer, modifier);
    }
}
