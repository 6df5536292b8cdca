// Stand-in for the UI toolkit (Compose-like): a saveable-state registry: its lock and its entries.
package unnamed;

public final class SaveableStateRegistry {
    public Object lock;
    public Object entries;
}
