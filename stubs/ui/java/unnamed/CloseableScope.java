// Stand-in for the UI toolkit (Compose-like): a text context-menu session that a chosen item closes.
package unnamed;

public interface CloseableScope {
    void close();
}
