/*
 * Runs a Bluetooth LE unlock or wake operation for one device and shows its progress in a popup.
 * On init it registers with EventBus, takes the BleLeService from the activity, then either scans
 * or connects. A scan hit whose name contains the key's sn triggers a connection, and a
 * discovered-services event writes the secret. The decrypted replies then decide whether to send
 * the lock command, fetch the key again once, or show success or failure. `type` selects the view
 * state, `mode` picks the command, and a 20-second runnable shows failure if nothing finishes
 * first.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.ble.BleLeService
import com.dalnevik.ble.BleUtils
import com.dalnevik.ble.BleVo
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.lock.DeviceKeyVo
import com.dalnevik.machinery.general.bean.device.lock.UnlockJson
import com.dalnevik.machinery.general.databinding.PopupDeviceBleBinding
import com.dalnevik.machinery.general.db.manager.UnlockManager
import com.dalnevik.machinery.general.event.device.BleEvent
import com.dalnevik.machinery.general.event.device.BleSuccessEvent
import com.dalnevik.machinery.general.request.device.lock.SyncBleUnlockLogReq
import com.dalnevik.machinery.general.request.device.lock.SyncByBleReq
import com.dalnevik.machinery.general.ui.activity.GeneralMainActivity
import com.dalnevik.machinery.general.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 蓝牙操作视图
 */
class DeviceBlePopup(context: Context?, var activity: GeneralMainActivity, var nid: Long, var sn: String, var keyVo: DeviceKeyVo) : BasePopup<PopupDeviceBleBinding>(context), View.OnClickListener, ParseObserver<Any>, FailSessionObserver {
    /**
     * 是否已重新获取过密钥
     */
    private var isAgain: Boolean = false

    /**
     * 2：开锁   其他：休眠
     */
    private var mode = 2

    /**
     * Mode is read each time a title or command is chosen, so it should be set before init() runs
     * to affect the first scan title and command.
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Null until a matching scan result arrives; once set, later attempts connect straight to its
     * mac instead of scanning again.
     */
    private var bleVo: BleVo? = null
    private var mService: BleLeService? = null
    /**
     * Main-looper handler used for the 20-second timeout and for the delayed secret write.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 0：默认状态   1：开启蓝牙   2：开锁成功  3：开锁失败   4.休眠成功  5.休眠失败
     */
    private var type: Int = -1

    /**
     * Only redraws views for values 0 to 5; any other value is stored without changing the views.
     * States 1, 3 and 5 show btnSet, whose click handler reads `type` to decide between enabling
     * Bluetooth and retrying.
     */
    fun setType(type: Int) {
        this.type = type
        when (type) {
            1 -> {//未打开蓝牙
                mBind.tvData.visibility = View.VISIBLE
                mBind.tvTitle.setText(R.string.ble_not_turned_on)
                mBind.tvData.setText(R.string.device_lock_not_open_tips)
                mBind.btnSet.setText(R.string.open_ble)
                mBind.ivBle.setImageResource(R.drawable.ic_ble_not_open)

                mBind.lottie.visibility = View.GONE
                mBind.ivBle.visibility = View.VISIBLE
                mBind.btnSet.visibility = View.VISIBLE

                mBind.lottie.pauseAnimation()
            }
            2 -> {//开锁成功
                mBind.tvData.visibility = View.GONE
                mBind.btnSet.visibility = View.GONE

                mBind.lottie.pauseAnimation()
                mBind.lottie.visibility = View.GONE
                mBind.ivBle.visibility = View.VISIBLE

                mBind.ivBle.setImageResource(R.drawable.ic_ble_lock_success)
                mBind.tvTitle.setText(R.string.device_lock_success)
            }
            3 -> {//开锁失败
                mBind.lottie.visibility = View.GONE
                mBind.ivBle.visibility = View.VISIBLE
                mBind.btnSet.visibility = View.VISIBLE
                mBind.tvData.visibility = View.VISIBLE
                mBind.tvTitle.setText(R.string.device_lock_fail)
                mBind.tvData.setText(R.string.device_lock_fail_tips)
                mBind.btnSet.setText(R.string.retry)
                mBind.ivBle.setImageResource(R.drawable.ic_ble_lock_fail)

                mBind.lottie.pauseAnimation()
            }
            4 -> {//休眠成功
                mBind.tvData.visibility = View.GONE
                mBind.btnSet.visibility = View.GONE

                mBind.lottie.pauseAnimation()
                mBind.lottie.visibility = View.GONE
                mBind.ivBle.visibility = View.VISIBLE

                mBind.ivBle.setImageResource(R.drawable.ic_ble_rouse_success)
                mBind.tvTitle.setText(R.string.rouse_device_success)
            }
            5 -> {//休眠失败
                mBind.lottie.visibility = View.GONE
                mBind.ivBle.visibility = View.VISIBLE
                mBind.btnSet.visibility = View.VISIBLE
                mBind.tvData.visibility = View.VISIBLE
                mBind.tvTitle.setText(R.string.rouse_device_fail)
                mBind.tvData.setText(R.string.rouse_device_fail_tips)
                mBind.btnSet.setText(R.string.retry)
                mBind.ivBle.setImageResource(R.drawable.ic_ble_rouse_fail)

                mBind.lottie.pauseAnimation()
            }
            0 -> {//扫面，连接外设，开始开锁，休眠
                mBind.tvData.visibility = View.GONE

                // Mode 2 shows the unlock title; every other mode value shows the wake title.
                if (mode == 2) {
                    mBind.tvTitle.setText(R.string.device_lock_title)
                } else {
                    mBind.tvTitle.setText(R.string.rouse_device_title)
                }
                mBind.ivBle.visibility = View.INVISIBLE
                mBind.lottie.visibility = View.VISIBLE
                mBind.btnSet.visibility = View.GONE

                mBind.lottie.playAnimation()
            }
        }
    }

    /**
     * Runs at construction, so activity.initBle() is called before init() checks
     * activity.isBleInit.
     */
    init {
        isFocusable = true
        isOutsideTouchable = false
        mBind.click = this
        activity.initBle()
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_device_ble
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mService = activity.getService()
        // A null service is treated as enabled, so the scanning state 0 is shown rather than state
        // 1.
        setType(if (mService != null && !mService!!.isEnabled) 1 else 0)
        // Nothing is scanned or connected until the activity reports Bluetooth ready; the
        // ACTION_GATT_ON event starts the work later.
        if (activity.isBleInit) {
            if (bleVo != null) {
                connect()
            } else {
                mService?.scan()
            }
        }

        // Removing first keeps at most one timeout pending when init() runs again.
        mHandler.removeCallbacks(mRunnable)
        mHandler.postDelayed(mRunnable, 20 * 1000)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_set -> {
                // In state 1 the button turns Bluetooth on; in every other state it restarts the
                // attempt and the 20-second timeout.
                if (type != 1) {
                    setType(0)
                    connect()
                    mHandler.removeCallbacks(mRunnable)
                    mHandler.postDelayed(mRunnable, 20 * 1000)
                } else {
                    mService?.enable()
                }
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * When the direct caller, found at stack index 1, is dispatchKeyEvent, the popup stays open
     * and nothing is torn down.
     */
    override fun dismiss() {
        val elements = Exception().stackTrace
        if (elements.size >= 2) {
            if ("dispatchKeyEvent" == elements[1].methodName) {
                return
            }
        }

        // Tear-down order: cancel the timeout, stop receiving BLE events, then stop the scan and
        // release the connection before the popup closes.
        mHandler.removeCallbacks(mRunnable)
        EventBus.getDefault().unregister(this)
        mService?.stopScan()
        mService?.disconnect()
        mService?.close()
        super.dismiss()
    }

    /**
     * On timeout it shows state 3 and releases the connection, whatever the mode.
     */
    private val mRunnable = Runnable {
        setType(3)
        close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleEvent(event: BleEvent) {
        // Picks up the service lazily if it was still null when init() ran.
        if (mService == null) {
            mService = activity.getService()
        }
        when (event.action) {
            "com.dalnevik.ble.le.ACTION_GATT_ON" -> {//蓝牙变为打开状态
                setType(0)
                if (bleVo == null) {
                    mService?.scan()
                } else {
                    connect()
                }
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 20 * 1000)
            }

            "com.dalnevik.ble.le.ACTION_GATT_OFF" -> {//蓝牙变为关闭状态
                setType(1)
            }

            "com.dalnevik.ble.le.ACTION_GATT_SERVICE" -> {//连接外设成功
                // Writes the key 500 ms after services are found. It uses the current keyVo, which
                // may have been replaced by a fetched key.
                mHandler.postDelayed({
                    Utils.writeSecret(mService!!, keyVo.appkey, keyVo.masterSecret)
                }, 500)
            }

            "com.dalnevik.ble.le.ACTION_GATT_SCAN" -> {//查询外设
                // The scan event is expected to carry a BleVo; a null one throws here.
                val scanVo = event.bleVo!!
                val bleName = scanVo.bleName
                // Matching compares against keyVo.sn, while a key fetch uses the constructor's sn.
                if (bleName.contains(keyVo.sn)) {//扫描指定的设备
                    mService?.stopScan()

                    bleVo = scanVo
                    connect()
                }
            }

            "com.dalnevik.ble.le.ACTION_GATT_READ" -> {//byte[]指令返回
                byteRead(event.bytes)
            }
        }
    }

    /**
     * Stops any scan, drops an existing connection, then connects to the stored mac. With no
     * stored device it only stops and closes.
     */
    private fun connect() {
        mService?.stopScan()
        if (mService!!.isConnect) {
            // close() also removes the pending timeout runnable.
            close()
        }

        if (bleVo != null) {
            mService?.connect(bleVo!!.mac)
        }
    }

    private fun close() {
        mHandler.removeCallbacks(mRunnable)
        mService?.stopScan()
        mService?.disconnect()
        mService?.close()
    }

    /**
     * The fourth byte selects the reply type. bs is decrypted with the current appkey from the
     * slice the code passes: start 4 and length size-6, so a 20-byte reply gives copyBytes(bytes,
     * 4, 14).
     */
    private fun byteRead(bytes: ByteArray?) {
        if (bytes != null) {
            val bs = BleUtils.decrypt(BleUtils.copyBytes(bytes, 4, bytes.size - 6), keyVo.appkey)
            //设置秘钥返回
            if (bytes[3] == 0xc1.toByte()) {
                // A first decrypted byte of 0 means success. Here that sends the lock command with
                // 0x02 for mode 2 and 0x03 otherwise.
                if (bs[0] == 0x00.toByte()) {
                    Utils.deviceLock(
                        mService!!, keyVo.appkey,
                        if (mode == 2) {
                            0x02.toByte()
                        } else {
                            0x03.toByte()
                        }
                    )
                } else {
                    // The first failed key write fetches a fresh key from the server. A second
                    // failure ends the attempt with state 5 in other modes or 3 in mode 2.
                    if (!isAgain) {
                        isAgain = true
                        SyncByBleReq(this, this, sn)
                    } else {
                        close()
                        setType(if (mode != 2) 5 else 3)
                    }
                }
            }
            //开锁休眠
            else if (bytes[3] == 0xc4.toByte()) {
                // The connection is released before the result is shown, whether or not the
                // command succeeded.
                close()
                if (bs[0] == 0x00.toByte()) {
                    // Success shows state 2 for unlock or 4 for wake. It posts BleSuccessEvent
                    // with true only for unlock.
                    setType(if (mode == 2) 2 else 4)
                    EventBus.getDefault().post(BleSuccessEvent(mode == 2))

                    Utils.showSuccess(context, if (mode == 2) R.string.unlocked else R.string.awakened)
                    if (mode == 2) {
                        sync()
                    }
                    // Closes the popup half a second later, through the root view's handler.
                    mBind.root.postDelayed({
                        dismiss()
                    }, 500)
                } else {
                    setType(if (mode != 2) 5 else 3)
                }
            }
        }
    }

    /**
     * Sends one record: the nid with a single timestamp of the current time in milliseconds.
     */
    private fun sync() {
        val json = java.util.ArrayList<UnlockJson>()
        json.add(UnlockJson(nid, arrayListOf(System.currentTimeMillis())))
        SyncBleUnlockLogReq(this, this, json)
    }

    /**
     * Results are routed by requestType, matching the two requests this popup starts.
     */
    override fun onParseSuccess(requestType: Int, data: Any?, isCache: Boolean, callBackData: Any?) {
        when (requestType) {
            -1163916322 -> {//同步开锁记录
                // A false result is kept locally by nid, the same as a failed request.
                if (!(data as Boolean)) {
                    UnlockManager.get().insert(nid)
                }
            }

            1817650261 -> {//获取密钥
                // The fetched key replaces keyVo and is saved under sn in preferences. It is then
                // written again over the existing connection, and its reply re-enters byteRead
                // with isAgain already true.
                keyVo = data as DeviceKeyVo
                GeneralAppApplication.get().preferences.saveKey(sn, keyVo)
                Utils.writeSecret(mService!!, keyVo.appkey, keyVo.masterSecret)
            }
        }
    }

    override fun onFailSession(requestType: Int, failCode: Int, errorInfo: String?, callBackData: Any?) {
        when (requestType) {
            -1163916322 -> {//同步开锁记录失败后保存到本地
                UnlockManager.get().insert(nid)
            }

            1817650261 -> {//获取密钥失败
                // A failed key fetch ends the attempt with state 3 for unlock or 5 for wake.
                close()
                setType(if (mode == 2) 3 else 5)
            }
        }
    }
}
