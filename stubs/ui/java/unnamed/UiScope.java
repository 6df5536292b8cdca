/*
 * Stand-in for the UI toolkit (Compose-like): the coroutine scope rememberCoroutineScope gives: a
 * child of the host's main-thread scope, remembered in a composition slot and cancelled when it
 * leaves the composition.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class UiScope implements CoroutineScope, ResourceCallbacks, CameraController {
    private final CoroutineContext context;

    public UiScope(CoroutineScope parent) {
        Job parentJob = JobKt.getJob(parent.getCoroutineContext());
        context = parent.getCoroutineContext().plus(JobKt.Job(parentJob));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onResume() {
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public void onDetach() {
        CoroutineScopeKt.cancel(this, null);
    }
}
