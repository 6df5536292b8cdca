// Stand-in for the UI toolkit (Compose-like): ComposableLambda under its R8 name yt (key, tracked, block).
package unnamed;

public class yt extends ComposableLambda {
    public yt(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
