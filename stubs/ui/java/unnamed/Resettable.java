// Stand-in for the UI toolkit (Compose-like): a modifier node that is reset when reused (Node.onReset).
package unnamed;

public interface Resettable {
}
