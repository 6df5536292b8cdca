/*
 * Stand-in for the UI toolkit (Compose-like): a string resource read inside its own group, and the
 * compound-key-hash setter of the current node.
 */
package unnamed;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static String groupedText(GroupComposer composer, int key, int resId, GroupComposer sameComposer, boolean unused) {
        composer.startGroup(key);
        String text = StringLookup.text(resId, composer);
        composer.endGroup(false);
        return text;
    }

    public static void applyKeyHash(int hash, GroupComposer composer, EventType key, GroupComposer sameComposer) {
        composer.emit(key, hash);
    }
}
