/*
 * Stand-in for the UI toolkit (Compose-like): a CompositionLocal created with its default factory
 * (staticCompositionLocalOf), under the name TypographyTokens declares its key with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey extends CompositionLocal {
    public CompositionLocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
