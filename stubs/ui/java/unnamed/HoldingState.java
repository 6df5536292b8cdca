// Stand-in for the UI toolkit (Compose-like): a state that says whether it holds (holds).
package unnamed;

public interface HoldingState {
    boolean holds();
}
