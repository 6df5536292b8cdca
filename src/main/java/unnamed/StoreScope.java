/*
 * The coroutine scope of a settings store.
 */
package unnamed;

public interface StoreScope extends kotlinx.coroutines.CoroutineScope {
}
