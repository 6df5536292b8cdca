// Stand-in for the UI toolkit (Compose-like): the pointer event being dispatched, seen for the pointers it tracks.
package unnamed;

public final class HitTestResult {
    public final PointerIdSet pointerIds = new PointerIdSet();

    public boolean tracksPointer(long id) {
        return pointerIds.contains(id);
    }
}
