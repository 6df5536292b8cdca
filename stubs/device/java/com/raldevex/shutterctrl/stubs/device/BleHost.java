/*
 * Stand-in for the phone: its Bluetooth, through Robolectric's shadows. The adapter starts enabled
 * ("bluetooth off|on" switches it; off drops the open links). Devices in range (BleRemoteCamera)
 * come with "ble near NAME" (a remote-capable camera) or "ble other NAME" (a device without the
 * remote's service) and leave with "ble away" (their open links drop). On each step of the clock
 * (tick) it plays what the Bluetooth stack does on its own: every active LE scan gets a result for
 * each device in range, and a device whose bond was created announces it with the bond-state
 * broadcast. A GATT connection to a device in range gets the device's services to discover,
 * passes the app's writes to the device before their acknowledgement, and is reported connected
 * once the main looper runs.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.raldevex.shutterctrl.stubs.camera.BleRemoteCamera;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

final class BleHost {
    private final Application app;
    private final PrintStream out;
    private final BluetoothAdapter adapter;
    private final Map<String, BleRemoteCamera> near = new HashMap<>();
    private final Map<ScanCallback, Set<String>> reported = new IdentityHashMap<>();
    private final Set<String> bondsAnnounced = new HashSet<>();
    private final List<BluetoothGatt> links = new ArrayList<>();

    BleHost(Application app, PrintStream out) {
        this.app = app;
        this.out = out;
        this.adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    void near(String name, boolean remote) {
        BleRemoteCamera camera = new BleRemoteCamera(name, remote, out);
        near.put(camera.address, camera);
        BluetoothDevice device = adapter.getRemoteDevice(camera.address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setCreatedBond(true);
        shadow.setGattConnectionInterceptor(gatt -> open(gatt, camera));
        out.println("ble: " + name + " (" + camera.address + ") in range" + (remote ? "" : ", no remote service"));
    }

    void away() {
        for (BleRemoteCamera camera : near.values()) {
            out.println("ble: " + camera.name + " out of range");
        }
        near.clear();
        dropLinks();
    }

    void enabled(boolean on) {
        shadowOf(adapter).setEnabled(on);
        if (!on) {
            dropLinks();
        }
        out.println("bluetooth: " + (on ? "on" : "off"));
    }

    /** What the stack does between the app's calls: scan results and bond announcements. */
    void tick() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        ShadowBluetoothLeScanner shadowScanner = scanner == null ? null : shadowOf(scanner);
        Set<ScanCallback> active = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
        if (shadowScanner != null && adapter.isEnabled()) {
            for (ShadowBluetoothLeScanner.ScanParams scan : shadowScanner.getActiveScans()) {
                if (scan.scanCallback() != null) {
                    active.add(scan.scanCallback());
                }
            }
        }
        reported.keySet().retainAll(active);
        for (ScanCallback callback : active) {
            Set<String> seen = reported.computeIfAbsent(callback, c -> new HashSet<>());
            for (BleRemoteCamera camera : new ArrayList<>(near.values())) {
                if (seen.add(camera.address)) {
                    ScanRecord record = ScanRecord.parseFromBytes(camera.advertisement());
                    callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                            new ScanResult(adapter.getRemoteDevice(camera.address), record, -55, SystemClock.elapsedRealtimeNanos()));
                }
            }
        }
        for (BleRemoteCamera camera : near.values()) {
            BluetoothDevice device = adapter.getRemoteDevice(camera.address);
            int bond = (Integer) ReflectionHelpers.getField(shadowOf(device), "bondState");
            if (bond == BluetoothDevice.BOND_BONDED && bondsAnnounced.add(camera.address)) {
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
                out.println("ble: bonded with " + camera.name);
            }
        }
    }

    /** A new GATT connection from the app to camera: its services, its writes, and the connection once the looper runs. */
    private void open(BluetoothGatt gatt, BleRemoteCamera camera) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(camera.service());
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                camera.written(characteristic, characteristic.getValue());
                app.onCharacteristicWrite(g, characteristic, status);
            }
        });
        links.add(gatt);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (near.containsKey(camera.address) && adapter.isEnabled() && !shadow.isClosed()) {
                shadow.notifyConnection(camera.address);
            }
        });
    }

    private void dropLinks() {
        for (BluetoothGatt gatt : links) {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            if (shadow.isConnected()) {
                shadow.notifyDisconnection(gatt.getDevice().getAddress());
            }
        }
        links.clear();
    }
}
