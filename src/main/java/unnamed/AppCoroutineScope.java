/*
 * The coroutine scope that the app's long-lived parts run in.
 */
package unnamed;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
