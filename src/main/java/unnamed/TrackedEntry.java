/*
 * kotlinx.coroutines.ThreadContextElement (a context element that sets thread state while its
 * coroutine runs) under its renamed name.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

public interface TrackedEntry extends ThreadContextElement, ContextEntry {
}
