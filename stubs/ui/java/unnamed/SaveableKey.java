// Stand-in for the UI toolkit (Compose-like): a saveable-state key.
package unnamed;

public interface SaveableKey {
}
