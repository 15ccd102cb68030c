/*
 * Shared string keys for broadcast actions about GATT connection, power state, scanning,
 * notification, reads and writes. It also holds an action for unbinding the service, a key for
 * attached data, and a descriptor UUID used with notifications.
 */
package com.dalnevik.ble;

import java.util.UUID;

public interface BleConstant {
    String ACTION_GATT_CONNECTED = "com.dalnevik.ble.ACTION_GATT_CONNECTED";
    String ACTION_GATT_DISCONNECTED = "com.dalnevik.ble.le.ACTION_GATT_DISCONNECTED";
    String ACTION_GATT_OFF = "com.dalnevik.ble.le.ACTION_GATT_OFF";
    String ACTION_GATT_ON = "com.dalnevik.ble.le.ACTION_GATT_ON";
    String ACTION_GATT_SERVICE = "com.dalnevik.ble.le.ACTION_GATT_SERVICE";
    String ACTION_GATT_SCAN = "com.dalnevik.ble.le.ACTION_GATT_SCAN";
    String ACTION_GATT_NOT = "com.dalnevik.ble.le.ACTION_GATT_NOT";
    String ACTION_GATT_READ = "com.dalnevik.ble.le.ACTION_GATT_READ";
    String ACTION_GATT_WRITE = "com.dalnevik.ble.le.ACTION_GATT_WRITE";
    String ACTION_GATT_SCAN_START = "com.dalnevik.ble.le.ACTION_GATT_SCAN_START";
    String ACTION_GATT_SCAN_STOP = "com.dalnevik.ble.le.ACTION_GATT_SCAN_STOP";
    String ACTION_GATT_MANUAL_DISCONNECTED = "com.dalnevik.ble.le.ACTION_GATT_MANUAL_DISCONNECTED";

    String BLE_SERVICE_UNBIND = "com.dalnevik.ble.le.BLE_SERVICE_UNBIND";

    String EXTRA_DATA = "com.dalnevik.ble.le.EXTRA_DATA";

    /**
     * Parsed once when the interface is initialized; UUID.fromString would throw
     * IllegalArgumentException on a malformed string.
     */
    UUID NOTIFICATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
