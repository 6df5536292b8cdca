/*
 * Stand-in for the UI toolkit (Compose-like): the remembered coroutine scope (UiScope is one) under
 * the name DelayedNotifyCoroutine casts to.
 */
package unnamed;

public interface CameraController extends kotlinx.coroutines.CoroutineScope {
}
