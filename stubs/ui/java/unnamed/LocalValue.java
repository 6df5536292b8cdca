/*
 * Stand-in for the UI toolkit (Compose-like): ProvidableCompositionLocal, a composition local that
 * a theme provides (see ThemeWrapper); the default comes from the factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalValue extends ProvidableLocal {
    public LocalValue(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
