// Stand-in for the UI toolkit (Compose-like): a saveable-state registry under its R8 name it1: its lock (b) and its entries (c).
package unnamed;

public final class it1 {
    public Object b;
    public Object c;
}
