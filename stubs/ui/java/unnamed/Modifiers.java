// Stand-in for the UI toolkit (Compose-like): the empty modifier under another holder name.
package unnamed;

public final class Modifiers {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;

    private Modifiers() {
    }
}
