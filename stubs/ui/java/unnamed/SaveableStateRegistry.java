// Stand-in for the UI toolkit (Compose-like): a saveable-state registry: its lock (b) and its entries (c).
package unnamed;

public final class SaveableStateRegistry {
    public Object b;
    public Object c;
}
