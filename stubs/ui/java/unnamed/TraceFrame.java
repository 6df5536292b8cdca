/*
 * Stand-in for the UI toolkit (Compose-like): one frame of a composition stack trace: a group key, its source info and position.
 */
package unnamed;

public final class TraceFrame {
    public final int key;
    public final Object sourceInfo;
    public final Integer position;

    public TraceFrame(int key, Object sourceInfo, Integer position) {
        this.key = key;
        this.sourceInfo = sourceInfo;
        this.position = position;
    }
}
