/*
 * Snapshots a scanned device's address, name, matched type code and signal strength when it is
 * constructed. The getters only read these stored values, which never change afterwards.
 */
package com.dalnevik.ble;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

/**
 * 扫描到的蓝牙设备
 */
public class BleVo implements Serializable {
    private String mac;
    private String bleName;
    private String typeCode;
    private int rssi;

    public BleVo(BluetoothDevice device, String typeCode, int rssi) {
        this.mac = device.getAddress();
        this.bleName = device.getName();
        this.typeCode = typeCode;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getBleName() {
        return bleName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public int getRssi() {
        return rssi;
    }
}
