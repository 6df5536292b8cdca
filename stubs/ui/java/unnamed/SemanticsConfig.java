/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsConfiguration, the semantics keys of a node
 * and their values (props, also read as entries).
 */
package unnamed;

public class SemanticsConfig {
    public final NodeEntry.Entries props = new NodeEntry.Entries();

    public NodeEntry.Entries getEntries() {
        return props;
    }
}
