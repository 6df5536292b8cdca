/*
 * What the firmware screen shows; FirmwareCameraState is the state with a connected camera.
 */
package unnamed;

public abstract class FirmwareUiState {
}
