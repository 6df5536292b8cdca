/*
 * The marker a suspend function returns when it has suspended (as CoroutineSingletons).
 */
package unnamed;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
