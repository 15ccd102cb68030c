/*
 * Lists nearby Bluetooth LE devices and opens the details of the one the user taps. The host
 * activity supplies the BLE service. Once the permission chain grants access, the activity sets up
 * BLE and a scan starts, and results arrive back as BleEvent bus events that fill the adapter and
 * end the refresh spinner. Tapping a device sends a lookup keyed on its name. A successful reply
 * stores the DeviceVo in the activity intent under "DEVICE" and navigates to the details screen,
 * which reads it from there.
 */
package com.dalnevik.machinery.general.ui.fragment.device

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnevik.ble.BleLeService
import com.dalnevik.ble.BleVo
import com.dalnevik.commons.databinding.FragmentRecyclerTitleBinding
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.BleSearchAdapter
import com.dalnevik.machinery.general.adapter.device.BleSearchAdapter.OnBleClickListener
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.event.device.BleEvent
import com.dalnevik.machinery.general.request.device.InfoByBleSnGetReq
import com.dalnevik.machinery.general.ui.activity.GeneralMainActivity
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 蓝牙搜索
 */
class BleSearchFragment : BaseRequestFragment<FragmentRecyclerTitleBinding>(),
    ApplyPermission.OnPermissionListener, SwipeRefreshLayout.OnRefreshListener, OnBleClickListener {
    /**
     * Set by the cast in onAttach, so attaching to any activity other than GeneralMainActivity
     * throws ClassCastException.
     */
    private lateinit var mGeneralMainActivity: GeneralMainActivity
    private lateinit var mAdapter: BleSearchAdapter
    /**
     * May be null until the activity provides it, which is why scan and onBleEvent fetch it again
     * before use.
     */
    private var mService: BleLeService? = null

    override fun getLayoutId(): Int = com.dalnevik.commons.R.layout.fragment_recycler_title


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mGeneralMainActivity = context as GeneralMainActivity
        mService = mGeneralMainActivity.getService()
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.fragmentView.setBackgroundResource(R.drawable.ic_me_background)

        mBind.titleBar.setTitle(R.string.nearby_device)
        mAdapter = BleSearchAdapter(mBind.recyclerView, this)

        // The permission request runs 100 ms after init on the root view's queue. Its listener
        // callback, onPermission, is the only path that starts the first scan.
        mBind.root.postDelayed({
            ApplyPermission.get()
                .cancel()
                .gps()
                .listener(this)
                .elements(elements)
                .location()
                .bluetooth()
                .permission()
        }, 100)

        CommonsUtils.setSwipeRefresh(mBind.swipeRefresh)
        mBind.swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * Fetches the service again and scans only if the service is non-null and the activity reports
     * BLE initialised. The list is cleared first so each scan starts empty; if either check fails,
     * nothing happens.
     */
    private fun scan() {
        mService = mGeneralMainActivity.getService()
        mService?.let {
            if (mGeneralMainActivity.isBleInit) {
                mAdapter.clear()
                it.scan()
            }
        }
    }


    //Fragment权限
    override fun onPermission() {
        // initBle must run before scan, because scan does nothing while isBleInit is false.
        mGeneralMainActivity.initBle()
        scan()
    }

    //蓝牙服务事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleEvent(event: BleEvent) {
        if (mService == null) mService = mGeneralMainActivity.getService()
        when (event.action) {
            "com.dalnevik.ble.le.ACTION_GATT_ON" -> {
                scan()
            }

            "com.dalnevik.ble.le.ACTION_GATT_SCAN" -> {
                // The first result to arrive ends the pull-to-refresh spinner.
                if (mBind.swipeRefresh.isRefreshing) mBind.swipeRefresh.isRefreshing = false
                mAdapter.add(event.bleVo!!)
            }

            "com.dalnevik.ble.le.ACTION_GATT_SCAN_STOP", "com.dalnevik.ble.le.ACTION_GATT_NOT" -> {
                // A stopped scan or an unavailable adapter also ends the spinner, so it never
                // spins indefinitely.
                mBind.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onRefresh() {
        scan()
        // Without a started scan no result or stop event comes to end the spinner.
        if (mService == null || !mGeneralMainActivity.isBleInit) mBind.swipeRefresh.isRefreshing = false
    }

    /**
     * The request key is the device name with every "ST" removed, for example "ST1234" becomes
     * "1234".
     */
    override fun onBleClick(ble: BleVo?) {
        InfoByBleSnGetReq(
            this,
            this,
            this,
            ble!!.bleName.replace("ST", "")
        )
    }

    /**
     * The reply is cast to DeviceVo and passed through the activity intent, not arguments, under
     * the "DEVICE" key that ConstructionFragment reads.
     */
    override fun parseSuccess(id: Int, t: Any?, next: Boolean, callBackData: Any?) {
        popBackStack()
        val deviceVo = t as DeviceVo
        requireActivity().intent.putExtra("DEVICE", deviceVo as Serializable)
        navigationFragment(DeviceDetailsFragment::class.java)
    }

    /**
     * Pairs with the register call in init; a second init without this would register the fragment
     * twice.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * String resources handed to the permission chain through elements(); being a property
     * initialiser, it is set before init runs.
     */
    private var elements: List<Int> = arrayListOf(R.string.location_permission_tips, R.string.ble_permission_tips)

}
