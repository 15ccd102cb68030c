/*
 * Hosts the main screen for a logged-in session and opens MainFragment. It can also bind a BLE
 * service whose broadcasts it relays over EventBus. init clears the logout flag, puts its recreate
 * callback in RawData, records privacy consent, sets cookies, permission and photo helpers, and
 * registers for push only when the uid is positive. initBle registers the GATT receiver and binds
 * BleLeService on its first call, and getService returns the bound service. onDestroy undoes the
 * BLE setup only if it happened, then clears cookies, the callback and the WebView manager.
 */
package com.dalnevik.machinery.general.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import com.vallato.framework.utils.AppUtils
import com.dalnevik.ble.BleConnection
import com.dalnevik.ble.BleLeService
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.ActivityFragmentBinding
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.app.Constant
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.event.device.BleEvent
import com.dalnevik.machinery.general.push.PushCallback
import com.dalnevik.machinery.general.push.PushManage
import com.dalnevik.machinery.general.request.basic.PushReq
import com.dalnevik.machinery.general.ui.fragment.main.MainFragment
import com.dalnevik.machinery.general.utils.CookieUtils
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.WebViewManager

import org.greenrobot.eventbus.EventBus

/**
 * 主页
 */
open class GeneralMainActivity : BaseActivity<ActivityFragmentBinding>() {
    /**
     * Set to true once a GATT_ON broadcast arrives; it is never set back to false here.
     */
    var isBleInit = false

    private var mConnection: BleConnection? = null
    private val mGattUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every received action is forwarded as a BleEvent, not only GATT_ON; the !! calls
            // throw on a null intent or action.
            val action = intent!!.action
            if (TextUtils.equals(action, "com.dalnevik.ble.le.ACTION_GATT_ON")) {
                isBleInit = true
            }
            EventBus.getDefault().post(BleEvent(action!!, intent))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
    }

    private val callback = object : RawData.RecreateCallback {
        override fun onRecreate() {
            // Navigation is removed before recreate so the new instance starts its fragments
            // fresh.
            removeNavigation()
            recreate()
        }
    }

    override fun init() {
        GeneralAppApplication.get().hasLogout.set(false)
        RawData.get.recreateCallback = callback
        // Reaching this screen counts as accepting privacy: the flag is saved and privacy() runs
        // once, and later launches skip this block.
        if (!GeneralAppApplication.get().preferences.isPrivacy) {
            GeneralAppApplication.get().preferences.isPrivacy = true
            GeneralAppApplication.get().privacy()
        }
        CookieUtils.cookie()
        ApplyPermission.get().init(this).single()
        PhotoSelectUtils.get().init(this)
        navigation.openFragment(MainFragment::class.java, null)
        if (RawData.get.uid > 0) {
            PushManage.get().register(this, object : PushCallback {
                override fun onPushId(cid: String?) {
                    // An empty push id sends nothing.
                    if (!TextUtils.isEmpty(cid)) {
                        val versionCode = AppUtils.getVersionCode(this@GeneralMainActivity)
                        PushReq(true, cid!!, versionCode)
                    }
                }
            })
            // register runs first, so the callback is in place before the id is requested.
            PushManage.get().getPushId_2()
        }
    }

    fun initBle(): Boolean {
        // The result is false on the call that does the setup and true after it; the first call
        // returns false and the second returns true.
        val result = mConnection != null
        if (!result) {
            // The flagged registerReceiver form is used on API 33 and up; NOT_EXPORTED keeps other
            // apps from sending to this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(
                    mGattUpdateReceiver,
                    BleLeService.makeGattUpdateIntentFilter(),
                    RECEIVER_NOT_EXPORTED
                )
            } else {
                registerReceiver(
                    mGattUpdateReceiver, BleLeService.makeGattUpdateIntentFilter()
                )
            }
            val gattServiceIntent = Intent(
                this, BleLeService::class.java
            )
            mConnection = BleConnection(
                "", "ST", Constant.UUIDS
            )
            bindService(
                gattServiceIntent, mConnection!!, BIND_AUTO_CREATE
            )
        }
        return result
    }

    fun getService(): BleLeService? {
        // Null until initBle has run.
        return if (mConnection == null) null else mConnection!!.service
    }

    override fun onDestroy() {
        // A non-null connection means initBle registered the receiver and bound the service, so
        // only then are they undone; unregistering a receiver that was never registered throws.
        if (mConnection != null) {
            unregisterReceiver(mGattUpdateReceiver)
            getService()?.destroy()
            unbindService(mConnection!!)
        }
        CookieUtils.remove()
        // Cleared only if the stored callback is still this instance's, so a callback set by
        // another instance is left alone.
        if (RawData.get.recreateCallback === callback) {
            RawData.get.recreateCallback = null
        }
        WebViewManager.get().destroy()
        super.onDestroy()
    }
}
