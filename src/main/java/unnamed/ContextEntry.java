/*
 * A kotlin.coroutines.CoroutineContext.Element: the type the context folds cast each element to.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextEntry extends CoroutineContext.Element {
}
