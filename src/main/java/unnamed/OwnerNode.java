/*
 * The owner of a suspend function whose frame is a OwnerNodeContinuation: resumeFrom runs the
 * function (again) with that frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface OwnerNode {
    Object resumeFrom(Continuation continuation);
}
