/*
 * Wraps itself as the owner of a new SessionRequest and enqueues it on the controller's queue. An
 * error while enqueueing goes to controller.onError instead of the caller.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SessionTask {
    public SessionController controller;
    public volatile CameraHandle handle;
    public volatile RegexMatch result;

    public final void submit() {
        try {
            SessionRequest sessionRequest = new SessionRequest();
            sessionRequest.owner = this;
            VarHandle.storeStoreFence();
            this.controller.queue.enqueue(sessionRequest);
        } catch (Throwable th) {
            this.controller.onError(th);
        }
    }
}
