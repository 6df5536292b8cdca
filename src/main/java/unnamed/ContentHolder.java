/*
 * Mutable holder grouping composable content with its scope, config result and coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContentHolder {
    public ComposeFunction2 content;
    public ContentScope scope;
    public CompletableResult config;
    public CoroutineContext coroutineContext;
}
