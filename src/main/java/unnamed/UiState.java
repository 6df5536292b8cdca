/*
 * A state of the camera screen: CameraState's cases, and ActiveState.
 */
package unnamed;

public interface UiState {
}
