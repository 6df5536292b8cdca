// Stand-in for the UI toolkit (Compose-like): Composer.Empty under another holder name (see SentinelValue).
package unnamed;

public final class ComposerDefaults {
    public static final SentinelValue EMPTY = SentinelValue.EMPTY;

    private ComposerDefaults() {
    }
}
