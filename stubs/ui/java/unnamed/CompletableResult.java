// Stand-in for the UI toolkit (Compose-like): a result that is completed later.
package unnamed;

public interface CompletableResult {
}
