// Stand-in for the UI toolkit (Compose-like): a chip's selected state; the stand-in reads nothing of it.
package unnamed;

public interface SelectionState {
}
