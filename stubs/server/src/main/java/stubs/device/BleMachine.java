// Stand-in for a fleet machine's Bluetooth module (a device, not rebuilt). On Robolectric's Bluetooth shadows it
// advertises as "ST<sn>" with its GATT service, accepts the app's connection, and answers the app's frames by the
// app's own protocol (com.dalnevik.ble.BleUtils: 0x55 0xAA | length | cmd | data | checksum, data under the key):
// cmd 0x41 [1, length(2), secret] is checked against the key the platform stand-in keeps for the device ("bleKeys")
// and answered 0xC1; cmd 0x44 [feature, 4, unix seconds] is applied (0x02 unlock, 0x03 wake) once the secret was
// right, and answered 0xC4. The answer's byte is 0 for done, 1 for refused, under the device's key.
package stubs.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dalnevik.ble.BleUtils;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import stubs.server.FleetServer;

public class BleMachine extends BluetoothGattCallback implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    static final UUID SERVICE = UUID.fromString("000018fe-0000-1000-8000-00805f9b34fb");
    static final UUID DATA = UUID.fromString("0000fffe-0000-1000-8000-00805f9b34fb");
    static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final FleetServer platform;
    private final String sn;
    private final BluetoothDevice device;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic data;
    private boolean inRange = true, notifying, secretRight;

    /** What the machine has done and heard: unlocked, woken, the MTU and each frame's cmd and plain data in hex. */
    public boolean unlocked, awake;
    public int mtu;
    public final List<String> heard = new ArrayList<>();

    /** Switched on near the phone (whose Bluetooth is on): it advertises at once, to running scans and later ones. */
    public BleMachine(FleetServer platform, String sn, String mac, int rssi) {
        this.platform = platform;
        this.sn = sn;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName("ST" + sn);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setGattConnectionInterceptor(this);
        ScanResult result = new ScanResult(device, advertisement("ST" + sn), rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner air = Shadow.extract(adapter.getBluetoothLeScanner());
        air.addScanResult(result);
        for (ScanCallback scan : air.getScanCallbacks()) scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
    }

    /** Flags, the 16-bit service UUID and the complete local name, as a BLE advertisement carries them. */
    private static ScanRecord advertisement(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xFE, 0x18, (byte) (name.length() + 1), 0x09});
        out.writeBytes(name.getBytes(StandardCharsets.US_ASCII));
        return ScanRecord.parseFromBytes(out.toByteArray());
    }

    /** Driven out of range: no link comes up any more (the shadow scanner still reports what it once heard). */
    public void away() {
        inRange = false;
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        if (!inRange) return;
        ShadowBluetoothGatt link = Shadow.extract(gatt);
        app = link.getGattCallback();
        link.setGattCallback(this);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        data = new BluetoothGattCharacteristic(DATA, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        data.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(data);
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(data);
        secretRight = false;
        // The link comes up after connectGatt has returned, as over the air. The machine then reports its services at
        // once: the app's own discovery retry sleeps on Robolectric's clock, which a sleep moves on at once.
        radio.post(() -> {
            BluetoothManager manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
            ((ShadowBluetoothManager) Shadow.extract(manager)).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            link.notifyConnection(device.getAddress());
            gatt.discoverServices();
        });
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            ShadowBluetoothManager.reset();
            notifying = false;
        }
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        this.mtu = mtu;
        app.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] frame = characteristic.getValue().clone();
        app.onCharacteristicWrite(gatt, characteristic, status);
        byte[] answer = answer(frame);
        if (answer != null && notifying) {
            radio.post(() -> {
                data.setValue(answer);
                app.onCharacteristicChanged(gatt, data);
            });
        }
    }

    /** The answer to one frame, or null for a broken frame or an unknown command. */
    private byte[] answer(byte[] frame) {
        if (!BleUtils.isChecksum(frame)) return null;
        JsonObject key = platform.find("bleKeys", "sn", sn);
        String appkey = key == null ? "" : key.get("appkey").getAsString();
        byte cmd = frame[3];
        byte[] plain = BleUtils.decrypt(BleUtils.copyBytes(frame, 4, frame.length - 6), appkey);
        heard.add(BleUtils.bytesToHex(new byte[]{cmd}) + BleUtils.bytesToHex(plain));
        boolean done;
        if (cmd == 0x41) {
            int length = plain.length < 3 ? -1 : (plain[1] & 0xFF) << 8 | plain[2] & 0xFF;
            done = secretRight = key != null && plain[0] == 1 && length == plain.length - 3
                    && new String(plain, 3, length, StandardCharsets.UTF_8).equals(key.get("masterSecret").getAsString());
        } else if (cmd == 0x44) {
            done = secretRight && plain.length == 6 && plain[1] == 4 && (plain[0] == 0x02 || plain[0] == 0x03);
            if (done && plain[0] == 0x02) unlocked = true;
            if (done && plain[0] == 0x03) awake = true;
        } else {
            return null;
        }
        return BleUtils.getBytes(BleUtils.encryption(new byte[]{(byte) (done ? 0 : 1)}, appkey), (byte) (cmd | 0x80));
    }
}
