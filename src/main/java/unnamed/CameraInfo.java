/*
 * A UPnP device description as CanonCameraDiscovery reads it: friendly name, manufacturer, model
 * name, and whether it looks like a supported camera.
 */
package unnamed;

public final class CameraInfo {
    public String name;
    public String manufacturer;
    public String model;
    public boolean supported;
}
