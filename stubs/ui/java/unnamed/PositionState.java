// Stand-in for the UI toolkit (Compose-like): a popup's position state: whether its position can be calculated yet.
package unnamed;

public interface PositionState {
    boolean getCanCalculatePosition();
}
