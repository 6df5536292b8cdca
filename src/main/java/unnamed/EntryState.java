/*
 * The thread state that a fold over a coroutine context fills (kotlinx's ThreadState, internal
 * there): the first count entries, each with the value it saved.
 */
package unnamed;

public final class EntryState {
    public Object[] values;
    public TrackedEntry[] entries;
    public int count;
}
