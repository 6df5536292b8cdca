/*
 * Stand-in for a camera's Bluetooth remote side, played through Robolectric's Bluetooth shadows by
 * the phone stand-in: a device with a name and an address that advertises its name and serves
 * Generic Access or, when it is a remote-capable camera, the remote's GATT service (BluetoothUuids: a pairing and a
 * command characteristic, both writable). It takes the pairing packet (0x03 then the phone's name
 * in ASCII) and the one-byte commands (bit 0x80: the release button is down), and prints one line
 * for each thing it does: "camera: BLE paired with NAME", "camera: BLE release".
 */
package com.raldevex.shutterctrl.stubs.camera;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.BluetoothUuids;

public final class BleRemoteCamera {
    private static final int PAIRING = 0x03;
    private static final int RELEASE_DOWN = 0x80;

    public final String name;
    public final String address;
    /** Whether it serves the remote's service (false: some other Bluetooth device). */
    public final boolean remote;
    private final PrintStream out;
    private boolean releaseDown;

    public BleRemoteCamera(String name, boolean remote, PrintStream out) {
        this.name = name;
        this.remote = remote;
        this.out = out;
        // A fixed random-static style address derived from the name, so the same name is the same device.
        int h = name.hashCode();
        this.address = String.format("C0:%02X:%02X:%02X:%02X:%02X", (h >>> 24) & 0xFF, (h >>> 16) & 0xFF, (h >>> 8) & 0xFF, h & 0xFF,
                (h ^ (h >>> 13)) & 0xFF);
    }

    /** Its advertising data: flags and the complete local name. */
    public byte[] advertisement() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(2);
        data.write(0x01);
        data.write(0x06);
        data.write(nameBytes.length + 1);
        data.write(0x09);
        data.write(nameBytes, 0, nameBytes.length);
        return data.toByteArray();
    }

    /** A new copy of its GATT service: the remote's, or for another device only Generic Access (0x1800, its name). */
    public BluetoothGattService service() {
        if (!remote) {
            BluetoothGattService access = new BluetoothGattService(UUID.fromString("00001800-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            access.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
            return access;
        }
        BluetoothGattService service = new BluetoothGattService(BluetoothUuids.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        service.addCharacteristic(new BluetoothGattCharacteristic(BluetoothUuids.PAIRING_CHARACTERISTIC_UUID, write,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(BluetoothUuids.COMMAND_CHARACTERISTIC_UUID, write,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    /** A write that arrived on one of its characteristics. */
    public void written(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        if (BluetoothUuids.PAIRING_CHARACTERISTIC_UUID.equals(characteristic.getUuid()) && (value[0] & 0xFF) == PAIRING) {
            out.println("camera: BLE paired with " + new String(value, 1, value.length - 1, StandardCharsets.US_ASCII));
        } else if (BluetoothUuids.COMMAND_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
            boolean down = (value[0] & RELEASE_DOWN) != 0;
            if (down && !releaseDown) {
                out.println("camera: BLE release");
            }
            releaseDown = down;
        }
    }
}
