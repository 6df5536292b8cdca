/*
 * The owner of a suspend function whose frame is a ResumeContinuation: resumeInternal runs the
 * function (again) with that frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeOwner {
    Object resumeInternal(Object argument, Continuation continuation);
}
