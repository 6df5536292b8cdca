/*
 * The Bluetooth remote saved in the settings (fields 20 and 21): its address, empty when none is
 * saved, and its name.
 */
package unnamed;

public final class DeviceState {
    public final String address;
    public final String name;

    public DeviceState(String address, String name) {
        this.address = address;
        this.name = name;
    }
}
