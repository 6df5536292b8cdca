// Stand-in for the UI toolkit (Compose-like): the Modifier companion, the empty modifier a chain starts from.
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private ModifierRoot() {
    }
}
