/*
 * The owner of a suspend function whose frame is a ResumeContinuation2: resumeFrom runs the
 * function (again) with that frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface OwnerNode {
    Object resumeFrom(Continuation continuation);
}
