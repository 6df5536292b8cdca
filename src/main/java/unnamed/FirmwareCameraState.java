/*
 * The firmware screen with a connected camera: its device info (model and firmware version).
 */
package unnamed;

public final class FirmwareCameraState extends FirmwareUiState {
    public final DeviceInfo camera;

    public FirmwareCameraState(DeviceInfo camera) {
        this.camera = camera;
    }
}
