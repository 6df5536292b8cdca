// Stand-in for the UI toolkit (Compose-like): one pointer's change as a hover node sees it: its pointer type.
package unnamed;

public final class Change {
    public int type;
}
