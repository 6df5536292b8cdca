// Stand-in for the UI toolkit (Compose-like): a Composition (setContent sets its content).
package unnamed;

public interface Composition {
    void setContent(ComposableLambda content);
}
