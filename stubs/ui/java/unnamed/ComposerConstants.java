/*
 * Stand-in for the UI toolkit (Compose-like): Composer.Empty under the Kotlin callers' name.
 */
package unnamed;

public final class ComposerConstants {
    public static final SentinelValue empty = SentinelValue.EMPTY;

    private ComposerConstants() {
    }

    // ---- the Java callers' name ----

    public static final SentinelValue EMPTY = SentinelValue.EMPTY;
}
