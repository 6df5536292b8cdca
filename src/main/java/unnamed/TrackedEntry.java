/*
 * A kotlinx.coroutines.ThreadContextElement (a context element that sets thread state while its
 * coroutine runs): the elements that the context folds count and collect.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

public interface TrackedEntry extends ThreadContextElement, ContextEntry {
}
