/*
 * Runs a bound Android service that drives one Bluetooth LE link: it checks the adapter, scans for
 * advertisers, connects by address, discovers services, turns on notifications and writes
 * commands, reporting progress as package-local broadcasts whose actions are listed in
 * makeGattUpdateIntentFilter. Clients bind, call init so the adapter is looked up, then call
 * config, scan or connect. After a GATT connection the discovery loop, the MTU request and
 * setNotify run in turn, moving state from 2 up to 6. Incoming notifications are reassembled into
 * frames starting 0x55 0xAA and broadcast only if BleUtils accepts their checksum. The public
 * methods, the GATT callback and the worker threads share mLock, mHandler, state and the boolean
 * flags.
 */
package com.dalnevik.ble;

import android.Manifest;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.elvishew.xlog.XLog;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleLeService extends Service {
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothLeScanner mBluetoothLeScanner;
    private BluetoothDevice device;
    private BluetoothGattCharacteristic mReadCharacteristic;
    private BluetoothGattService mBluetoothGattService;
    private BluetoothSwitchReceiver mBluetoothSwitchReceiver;
    /**
     * Main-looper handler that carries the scan timeout, the notify fallback, the MTU request, the
     * delayed reconnect and each discoverServices call; close clears everything queued on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards scanning, connecting, the GATT state callback, setNotify, starting discovery and
     * frame reassembly, so these do not interleave across binder, callback and worker threads.
     */
    private Object mLock = new Object();
    private String mac;
    /**
     * Comma-split lists from config or setId; ids go to BleUtils.getTypeCode with the scan result,
     * filters to BleUtils.isNameFilter with the device name. An empty argument leaves the previous
     * array in place.
     */
    private String[] ids, filters;
    /**
     * setNotify reads each entry as service UUID, notify characteristic UUID, write characteristic
     * UUID, in that order; the first entry whose service exists on the device wins.
     */
    private List<UUID[]> uuids = new ArrayList<>();
    /**
     * Filled by setNotify from the matching entry and read by writeByte to find the characteristic
     * on each attempt.
     */
    private UUID writeUuid;    //写入UUID
    /**
     * -1 已初始化
     * 0 蓝牙关闭
     * 1 蓝牙打开
     * 2 开始连接
     * 3 连接成功
     * 4 开始发现服务
     * 5 设置事件
     * 6 连接成功
     */
    private int state = -1;

    //蓝牙广播
    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver tracks adapter on/off and is registered once per service life; onUnbind
        // unregisters it and nulls the field.
        if (mBluetoothSwitchReceiver == null) {
            mBluetoothSwitchReceiver = new BluetoothSwitchReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            this.registerReceiver(mBluetoothSwitchReceiver, filter);
        }
        if (mBluetoothManager == null) {
            // Only the manager is fetched here; the adapter is looked up later in init, so scan
            // and connect report ACTION_GATT_NOT until init has run.
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every one hands back this same service instance.
        return new ServiceBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding tears the link down: pending writes are cancelled, the adapter receiver is
        // removed and, if the device still counts as connected or connecting, destroy disconnects
        // and closes the GATT.
        isDiscoverServices = false;
        state = -1;
        shutdown();
        if (mBluetoothSwitchReceiver != null) {
            unregisterReceiver(mBluetoothSwitchReceiver);
            mBluetoothSwitchReceiver = null;
        }
        if (isConnect()) destroy();
        return super.onUnbind(intent);
    }

    //获取广播
    public static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_NOT");                   //无设备
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_ON");                    //开启
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_OFF");                   //关闭
        // This action has no le segment, unlike the others; it matches the string
        // onConnectionStateChange sends, so the two must change together.
        intentFilter.addAction("com.dalnevik.ble.ACTION_GATT_CONNECTED");                //连接
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_DISCONNECTED");          //断开
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_SCAN");                  //扫描
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_READ");                  //数据
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_SERVICE");               //服务
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_SCAN_START");            //开始扫描
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_SCAN_STOP");             //停止扫描
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_WRITE");                 //写入
        intentFilter.addAction("com.dalnevik.ble.le.ACTION_GATT_MANUAL_DISCONNECTED");   //手动断开
        intentFilter.addAction("com.dalnevik.ble.le.EXTRA_DATA");
        intentFilter.addAction("com.dalnevik.ble.le.BLE_SERVICE_UNBIND");
        return intentFilter;
    }

    private ExecutorService executor;

    //关闭
    private void shutdown() {
        if (executor != null) {
            // shutdownNow drops queued writes and interrupts the running one; the field is nulled
            // so the next writeByte builds a fresh single-thread executor.
            executor.shutdownNow();
            executor = null;
        }
    }

    // 手动刷新
    private Boolean refreshGattCache(BluetoothGatt gatt) {
        boolean refresh = false;
        try {
            // refresh is looked up by reflection on BluetoothGatt; any failure, including a
            // missing method, is printed and yields false, and a null gatt also yields false.
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null && gatt != null) {
                localMethod.setAccessible(true);
                Object result = localMethod.invoke(gatt);
                refresh = (boolean) result;
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return refresh;
    }

    //发送广播
    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        // Limiting the intent to this package keeps these broadcasts inside the app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    // 传输数据-校验
    private void broadcastUpdate(byte[] data) {
        // A frame is broadcast only if BleUtils.isChecksum accepts it; either way the reassembly
        // buffer is dropped, so the next packet must begin with a new header to be kept.
        if (BleUtils.isChecksum(data)) {
            broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_READ", data);
            XLog.d("校验:" + BleUtils.bytesToHex(data));
        }
        byteBuffer = null;
    }

    // 传输扫描设备
    private void broadcastUpdate(BluetoothDevice device, String typeCode, int rssi) {
        BleVo bleVo = new BleVo(device, typeCode, rssi);
        broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_SCAN", bleVo);
    }

    // 传输数据
    private void broadcastUpdate(final String action, Object serializable) {
        final Intent intent = new Intent(action);
        // The extra's type depends on the action: only ACTION_GATT_SCAN carries a BleVo, and every
        // other action passed here must come with a byte array or the cast fails.
        if (TextUtils.equals("com.dalnevik.ble.le.ACTION_GATT_SCAN", action)) {
            intent.putExtra("com.dalnevik.ble.le.EXTRA_DATA", (BleVo) serializable);
        } else {
            intent.putExtra("com.dalnevik.ble.le.EXTRA_DATA", (byte[]) serializable);
        }
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    //判断是否打开蓝牙
    public boolean isEnabled() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    //打开蓝牙
    public void enable() {
        if (!isEnabled()) {
            Intent enableBtIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On Android 12 and later the request is made only with BLUETOOTH_CONNECT granted;
            // without it nothing happens and no broadcast is sent. FLAG_ACTIVITY_NEW_TASK is set
            // because the activity is started from a service context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                startActivity(enableBtIntent);
            }
        }
    }

    //设置扫描id,过滤
    public void config(String id, String filter, List<UUID[]> list) {
        // 配置id
        if (!TextUtils.isEmpty(id)) {
            // For example "A1,B2" gives two ids; a null or empty string keeps the earlier array,
            // while the UUID list below is replaced by whatever is passed.
            ids = id.split(",");
        }
        // 配置设备名称
        if (!TextUtils.isEmpty(filter)) {
            filters = filter.split(",");
        }
        //设置特征
        uuids = list;
    }

    //设置扫描id
    public void setId(String id) {
        // Splits like config, but leaves filters and the UUID list untouched.
        if (!TextUtils.isEmpty(id)) ids = id.split(",");
    }

    //初始化
    public void init() {
        // The adapter is assigned inside the condition, so this call makes scan, connect and
        // isEnabled usable; it reports one of three outcomes: no LE support or adapter, Bluetooth
        // on (state 1), or off (state 0).
        state = -1;
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                || mBluetoothManager == null || (mBluetoothAdapter = mBluetoothManager.getAdapter()) == null) {
            broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_NOT");
        } else if (isEnabled()) {
            state = 1;
            broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_ON");
        } else {
            state = 0;
            broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_OFF");
        }
    }

    //移除已存在扫描设备
    public void removeMac(String mac) {
        // Forgetting an address lets the running scan report that device again on its next
        // advertisement.
        if (macs.contains(mac)) macs.remove(mac);
    }

    //定时扫描
    public void scan() {
        // A scan restarts from scratch: the seen-address list is emptied, any earlier scanner is
        // stopped, and a new low-latency scan with no filters starts. mScanRunnable stops it after
        // 2 * 60 * 1000 = 120000 ms.
        synchronized (mLock) {
            if (mBluetoothAdapter == null) {
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_NOT");
                return;
            }
            macs.clear();
            mHandler.removeCallbacks(mScanRunnable);
            if (mBluetoothLeScanner != null) {
                mBluetoothLeScanner.stopScan(mScanCallback);
                mBluetoothLeScanner = null;
            }
            mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            if (mBluetoothLeScanner != null)
                mBluetoothLeScanner.startScan(null, settings, mScanCallback);
            isSearch = true;
            broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_SCAN_START");
            mHandler.postDelayed(mScanRunnable, 2 * 60 * 1000);
        }
    }

    //重新扫描
    public void rescan() {
        // When a scan is already running it keeps going and only the seen list and the two-minute
        // timer are reset, so devices get reported again; otherwise a full scan starts.
        macs.clear();
        mHandler.removeCallbacks(mScanRunnable);
        if (isSearch) {
            mHandler.postDelayed(mScanRunnable, 2 * 60 * 1000);
        } else {
            scan();
        }
    }

    //停止扫描
    public void stopScan() {
        // Also runs from the two-minute timer and from connect; it broadcasts SCAN_STOP even when
        // no scan was active.
        macs.clear();
        isSearch = false;
        mHandler.removeCallbacks(mScanRunnable);
        if (mBluetoothLeScanner != null) mBluetoothLeScanner.stopScan(mScanCallback);
        broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_SCAN_STOP");
    }

    //一键连接
    public void connect(String address) {
        synchronized (mLock) {
            // An existing connected or connecting link makes this a no-op. Otherwise flags are
            // reset for a new session: disconnect reporting on, manual and disconnected flags off,
            // earlier GATT handles dropped; the scan is stopped and pending writes cancelled
            // before connecting.
            if (isConnect()) return;
            state = 2;
            disconnectMonitor = true;
            isManual = false;
            isDisconnect = false;
            isDiscoverServices = false;
            mBluetoothGattService = null;
            mReadCharacteristic = null;
            mBluetoothGatt = null;
            stopScan();
            shutdown();
            if (mBluetoothAdapter == null) {
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_NOT");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                // An empty address or a missing device returns to state 1 and reports
                // DISCONNECTED.
                state = 1;
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_DISCONNECTED");
                return;
            }
            device = mBluetoothAdapter.getRemoteDevice(address);
            if (device == null) {
                state = 1;
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_DISCONNECTED");
                return;
            }
            // Type 3 devices are opened with the LE transport forced; other types use the default
            // connectGatt. autoConnect is false in both, so the attempt is made directly.
            if (device.getType() == 3) {
                mBluetoothGatt = device.connectGatt(this, false, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = device.connectGatt(this, false, mBluetoothGattCallback);
            }
            // The address is stored only once connectGatt has been issued, so reconnect reuses the
            // last address that got this far.
            mac = address;
        }
    }

    //重新连接
    public void reconnect() {
        // Used by the delayed retry after status 62 or 133; it turns disconnect reporting back on
        // and does nothing until some connect call has stored an address.
        disconnectMonitor = true;
        if (!TextUtils.isEmpty(mac)) connect(mac);
    }

    //关闭
    public void close() {
        XLog.d("close");
        state = -1;
        shutdown();
        isDiscoverServices = false;
        // The GATT is closed before its cache refresh is tried, and the handle is nulled so later
        // calls see no link. Clearing the handler drops pending scan timeouts, notify fallbacks,
        // MTU requests and reconnects.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            refreshGattCache(mBluetoothGatt);
            mBluetoothGatt = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    //断开连接
    private boolean isManual = false;    //手动
    /**
     * Only connect clears it, so manualDisconnect does nothing after a disconnect until the next
     * connect.
     */
    boolean isDisconnect = false;        //已经断开
    /**
     * When false, a normal disconnect event closes the link without broadcasting.
     */
    private boolean disconnectMonitor = true;
    /**
     * While true, the discovery thread keeps asking for services; the first successful
     * onServicesDiscovered clears it and so ends the loop.
     */
    private boolean isDiscoverServices = false;

    public void disconnect(boolean monitor) {
        // The flag stays as set here until connect or reconnect turns it back on.
        disconnectMonitor = monitor;
        disconnect();
    }

    public void disconnect() {
        XLog.d("disconnect");
        // state is set to 1 here, but close at the end sets it to -1, which is the value left
        // afterwards.
        state = 1;
        isSearch = false;
        isDisconnect = true;
        isDiscoverServices = false;
        shutdown();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            refreshGattCache(mBluetoothGatt);
        }
        // 删除之前所有回调
        mHandler.removeCallbacksAndMessages(null);
        close();
    }

    //手动断开
    public void manualDisconnect() {
        // With no GATT handle the manual-disconnect event is reported directly; otherwise isManual
        // is set first, so writes and notices stop, and the event is broadcast after
        // disconnecting.
        if (isDisconnect) return;
        if (mBluetoothGatt == null) {
            broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_MANUAL_DISCONNECTED");
        } else {
            isManual = true;
            isDiscoverServices = false;
            shutdown();
            if (isConnect()) disconnect();
            broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_MANUAL_DISCONNECTED");
        }
    }

    //销毁操作
    public void destroy() {
        // If no link is up, MANUAL_DISCONNECTED is sent from here; the final close also runs after
        // disconnect has closed, and close tolerates a null handle.
        isManual = true;
        isDiscoverServices = false;
        macs.clear();
        shutdown();
        if (isConnect()) disconnect();
        else broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_MANUAL_DISCONNECTED");
        close();
        mBluetoothGatt = null;
    }

    //发现服务
    private void startDiscoverServices() {
        // The loop thread waits 1 s, posts discoverServices to the main thread, then waits 1.5 s,
        // so a request goes out about every 2.5 s until onServicesDiscovered clears
        // isDiscoverServices or the handle is nulled.
        if (isManual || !isConnect()) return;
        synchronized (mLock) {
            state = 4;
            new Thread(() -> {
                while (mBluetoothGatt != null && isDiscoverServices) {
                    SystemClock.sleep(1000);
                    if (isDiscoverServices)
                        mHandler.post(() -> {
                            if (mBluetoothGatt != null) mBluetoothGatt.discoverServices();
                        });
                    SystemClock.sleep(1500);
                }
            }).start();
        }
    }

    //设置释放特征服务
    private void setNotify() {
        // Runs from onMtuChanged or from the 5 s fallback; with no services yet it returns and
        // does nothing.
        if (mBluetoothGatt == null || mBluetoothGatt.getServices().size() == 0) return;
        XLog.d("Notify");
        synchronized (mLock) {
            state = 5;
            // Whichever path runs first cancels the pending fallback, so the timer no longer fires
            // after a successful MTU change.
            mHandler.removeCallbacks(mNotifyRunnable);//移除延时执行
            // The loop variable shadows the field. The first service found decides, and if its
            // notify characteristic is absent the method stops at the check below.
            for (UUID[] uuids : uuids) {
                mBluetoothGattService = mBluetoothGatt.getService(uuids[0]);
                if (mBluetoothGattService != null) {
                    mReadCharacteristic = mBluetoothGattService.getCharacteristic(uuids[1]);
                    writeUuid = uuids[2];
                    break;
                }
            }
            if (mBluetoothGattService == null || mReadCharacteristic == null) {
                return;
            }
            // Notifications need both the local flag and the descriptor write; success of that
            // write arrives in onDescriptorWrite.
            if (mBluetoothGatt.setCharacteristicNotification(mReadCharacteristic, true)) {
                BluetoothGattDescriptor descriptor = mReadCharacteristic.getDescriptor(BleConstant.NOTIFICATION_UUID);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    mBluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    //蓝牙回调
    private BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            XLog.d("onConnectionStateChange:" + newState + "-" + status);
            synchronized (mLock) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // A connected event is ignored when the status is not success or discovery has
                    // already started (state 4 or above), so a repeated connected event does not
                    // start a second discovery loop.
                    if (status != BluetoothGatt.GATT_SUCCESS || state >= 4) return;
                    state = 3;
                    broadcastUpdate("com.dalnevik.ble.ACTION_GATT_CONNECTED");
                    isDiscoverServices = true;
                    startDiscoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // For status 62 or 133 the handle is closed directly and a reconnect to the
                    // stored address is tried after 1.5 s; state drops to -1 so the next connected
                    // event is accepted.
                    if (status == 62 || status == 133) {
                        gatt.close();
                        state = -1;
                        shutdown();
                        isDiscoverServices = false;
                        mHandler.postDelayed(() -> reconnect(), 1500);
                    } else {
                        // Other disconnects close everything and, if monitoring, report a manual
                        // or an unexpected disconnect depending on isManual.
                        close();
                        if (disconnectMonitor)
                            broadcastUpdate(isManual ? "com.dalnevik.ble.le.ACTION_GATT_MANUAL_DISCONNECTED" : "com.dalnevik.ble.le.ACTION_GATT_DISCONNECTED");
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            XLog.d("onServicesDiscovered:" + status);
            // A failed discovery tears the connection down through disconnect.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                disconnect();
                return;
            }
            // Later results from the retry loop are ignored once the flag is cleared.
            if (!isDiscoverServices) return;
            isDiscoverServices = false;
            // MTU 200 is requested 150 ms later; its success path calls setNotify, and the 5 s
            // timer calls it if that never happens.
            mHandler.postDelayed(mNotifyRunnable, 5000);
            mHandler.postDelayed(() -> mBluetoothGatt.requestMtu(200), 150);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            XLog.d("onMtuChanged:" + status + "-" + mtu);
            if (status == BluetoothGatt.GATT_SUCCESS) setNotify();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Any successful descriptor write marks the link ready as state 6 and sends
                // ACTION_GATT_SERVICE.
                state = 6;
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_SERVICE");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Only logs; writeByte judges success by the return of writeCharacteristic, not by
            // this callback.
            XLog.d("write:" + BleUtils.bytesToHex(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            XLog.d("notice:" + BleUtils.bytesToHex(characteristic.getValue()));
            handleNotice(characteristic.getValue());
        }

    };

    //写入命令
    public void writeByte(byte[] bytes, long time) {
        // Commands are dropped without notice when there is no data, a manual disconnect, no link,
        // or no service chosen yet by setNotify.
        if (bytes == null || isManual || !isConnect() || mBluetoothGatt == null || mBluetoothGattService == null)
            return;
        if (executor == null) {
            // One executor thread queues writes in call order; each waits its delay in ms, then
            // tries up to 10 times, 50 ms apart, while the link is connected or connecting.
            // Example: a 200 ms delay and three refused writes take about 200 + 3 × 50 = 350 ms
            // before the fourth try.
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            if (time > 0) SystemClock.sleep(time);
            for (int i = 0; i < 10 && isConnect(); i++) {
                // The characteristic is looked up again on each try from the UUID chosen in
                // setNotify.
                BluetoothGattCharacteristic characteristic = mBluetoothGattService.getCharacteristic(writeUuid);
                characteristic.setValue(bytes);
                if (mBluetoothGatt.writeCharacteristic(characteristic)) {
                    break;
                }
                SystemClock.sleep(50);
            }
        });

    }

    public void writeByte(byte[] bytes) {
        writeByte(bytes, 0);
    }

    //处理数据
    private int length = 0;
    /**
     * Holds a partial frame across notifications; null when no frame is pending.
     */
    private ByteBuffer byteBuffer;

    private void handleNotice(byte[] data) {
        if (data == null || isManual || !isConnect()) return;
        synchronized (mLock) {
            // 帧头 0x55 0xAA,第三字节为数据长度
            if (data.length >= 3 && data[0] == 85 && data[1] == -86) {
                // data[2] is formatted as unsigned hex, so the count runs 0 to 255 and a frame has
                // 5 to 260 bytes. Example: 55 AA 0A gives 10 + 5 = 15 bytes.
                int length = Integer.parseInt(String.format("%02X", data[2]), 16) + 5;
                this.length = length;
                // A frame that fits one notification exactly is sent at once; otherwise a buffer
                // of that size is started and this same packet becomes its first part below.
                if (length == data.length) {
                    broadcastUpdate(data);
                    return;
                } else {
                    byteBuffer = ByteBuffer.allocate(length);
                }
            }
            if (byteBuffer != null) {
                // Example: a 15-byte frame arriving as 10 then 8 bytes: the first fills 10, then n
                // = 5, so 5 bytes finish the frame and the other 3 go back through handleNotice.
                // The broadcast dropped the buffer, so those 3 bytes are kept only if they begin
                // with 55 AA.
                int n = length - byteBuffer.position();
                if (data.length > n) {
                    byte[] temp = BleUtils.copyBytes(data, 0, n);
                    byteBuffer.put(temp);
                    broadcastUpdate(byteBuffer.array());
                    temp = BleUtils.copyBytes(data, n, data.length - n);
                    handleNotice(temp);
                } else {
                    byteBuffer.put(data);
                    // A frame is sent only when the buffer is exactly full; packets without a
                    // header and with no pending buffer are ignored.
                    if (byteBuffer.position() == length) {
                        broadcastUpdate(byteBuffer.array());
                    }
                }
            }
        }
    }

    public boolean isConnect() {
        // Asks the system manager for the GATT state of the last device; connecting counts as
        // connected, so connect refuses a second attempt while one is pending. Without an enabled
        // adapter or a device it returns false.
        if (isEnabled() && device != null) {
            int state = mBluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
            XLog.d("Connection:" + state);
            return state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_CONNECTING;
        }
        return false;
    }

    //已扫描设备
    private List<String> macs = new ArrayList<>();
    //扫描回调
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Unnamed advertisers are skipped before being recorded. A device matching ids is
            // reported with its type code; otherwise a name-filter match is reported with an empty
            // code. Devices matching neither stay remembered and are not checked again until the
            // list is cleared or removeMac drops them.
            if (result != null && result.getDevice() != null && !TextUtils.isEmpty(result.getDevice().getName())) {
                BluetoothDevice device = result.getDevice();
                if (macs.contains(device.getAddress())) return;
                macs.add(device.getAddress());
                String typeCode = null;
                if (ids != null && ids.length > 0) {
                    typeCode = BleUtils.getTypeCode(result, ids);
                    if (!TextUtils.isEmpty(typeCode)) {
                        broadcastUpdate(device, typeCode, result.getRssi());
                        return;
                    }
                }
                if (filters != null && filters.length > 0 && BleUtils.isNameFilter(device.getName(), filters)) {
                    broadcastUpdate(device, "", result.getRssi());
                }
            }
        }
    };
    //定时关闭扫描
    private boolean isSearch = false;
    /**
     * Stops the scan two minutes after scan or rescan scheduled it.
     */
    private Runnable mScanRunnable = () -> stopScan();

    // 定时-设置释放
    private Runnable mNotifyRunnable = () -> setNotify();

    /**
     * Lets a bound client in the same process call the service's public methods directly.
     */
    class ServiceBinder extends Binder {
        public BleLeService getService() {
            return BleLeService.this;
        }
    }

    //蓝牙切换广播
    class BluetoothSwitchReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Changes are ignored until init has found an adapter. EXTRA_STATE defaults to 0,
            // which matches neither branch, and the turning states are ignored too.
            if (mBluetoothAdapter == null || !TextUtils.equals(intent.getAction(), BluetoothAdapter.ACTION_STATE_CHANGED))
                return;
            int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            if (adapterState == BluetoothAdapter.STATE_OFF) {
                state = 0;
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_OFF");
                // Turning Bluetooth off reports both OFF and SCAN_STOP to receivers.
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_SCAN_STOP");
            } else if (adapterState == BluetoothAdapter.STATE_ON) {
                state = 1;
                broadcastUpdate("com.dalnevik.ble.le.ACTION_GATT_ON");
            }
        }
    }

}
