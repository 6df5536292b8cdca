// Stand-in for the UI toolkit (Compose-like): a store shared by everything that reads SharedState.SHARED; it holds nothing.
package unnamed;

public final class SharedStore {
}
