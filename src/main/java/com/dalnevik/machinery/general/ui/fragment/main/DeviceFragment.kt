/*
 * Shows the device list and lets the user narrow it with a host-type and status dialog, a "more
 * filters" popup, a debounced search box and barcode scanning, passing every choice on to
 * DeviceAdapter. Picking a host type sets ntid, which keys two caches of model and install lists;
 * the list requests are sent from onFilter, and their results come back through parseSuccess,
 * which fills those caches. The popup later reads the caches for the current ntid. The
 * registrations made in init are undone in onDestroyView, and EventBus events rename devices, fill
 * the search box or drop cached models.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import com.vallato.framework.utils.Debounce
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.DeviceAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.bean.device.InstallVo
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.databinding.FragmentMainDeviceBinding
import com.dalnevik.machinery.general.event.ScanEvent
import com.dalnevik.machinery.general.event.device.DeviceNameEvent
import com.dalnevik.machinery.general.event.device.ModelRefreshEvent
import com.dalnevik.machinery.general.request.device.DeviceListReq
import com.dalnevik.machinery.general.request.device.filter.InstallListReq
import com.dalnevik.machinery.general.request.device.host.ModelListReq
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.device.tide.DeviceDistributionFragment
import com.dalnevik.machinery.general.ui.fragment.device.tide.DeviceTideFragment
import com.dalnevik.machinery.general.weight.dialog.DeviceFilterDialog
import com.dalnevik.machinery.general.weight.popup.DeviceFilterPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备列表
 */
class DeviceFragment : BaseRequestFragment<FragmentMainDeviceBinding>(),
    View.OnClickListener,
    DeviceFilterDialog.OnDeviceFilterListener,
    DeviceFilterPopup.OnFilterListener,
    TextWatcher {
    /**
     * Reused buffer for the tapped header's window coordinates; only location[1], the vertical
     * position, is passed to the dialog.
     */
    private val location = IntArray(2)
    /**
     * Model lists cached per ntid; onModelRefreshEvent removes an entry so the next selection of
     * that host type fetches it again.
     */
    private val hostTypes: SparseArray<List<HostTypeVo>> = SparseArray()
    /**
     * Install lists cached per ntid; only non-empty results are stored, so an empty result is
     * requested again the next time that host type is chosen.
     */
    private val installs: SparseArray<List<InstallVo>> = SparseArray()
    private var mFilterDialog: DeviceFilterDialog? = null
    private var hostTypeVo: HostTypeVo? = null
    private var deviceFilterPopup: DeviceFilterPopup? = null
    private lateinit var deviceAdapter: DeviceAdapter
    /**
     * 0 means no host type is selected; no model or install requests are sent in that state.
     */
    private var ntid = 0
    /**
     * Status sent to the adapter, where an empty string stands for no status filter.
     */
    private var status: String? = null
    private var debounce: Debounce? = null
    override fun getLayoutId(): Int = R.layout.fragment_main_device

    /**
     * Reloads the device list whenever RawData reports a company change.
     */
    private val callback = object : RawData.RawCallback {
        override fun onCompany(companyVo: CompanyVo?) {
            deviceAdapter.refresh()
        }
    }

    /**
     * Registrations here must stay paired with the removals in onDestroyView, or the fragment
     * keeps receiving events after its view is gone.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        RawData.get.addCallback(callback)
        mBind.titleBar.setOtherDraw(R.drawable.ic_device_tide, this)
        mBind.click = this
        deviceAdapter = DeviceAdapter(
            mBind.swipeRefresh, mBind.recyclerView, DeviceListReq(), this@DeviceFragment
        )
        mBind?.etSearch?.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.other -> {
                navigationFragment(DeviceTideFragment::class.java)
            }

            R.id.iv_map -> {
                val bundle = Bundle()
                bundle.putSerializable("STATISTIC", deviceAdapter.statisticVo)
                navigationFragment(DeviceDistributionFragment::class.java, bundle)
            }

            R.id.host_type_view -> {
                // filter records which header is active (1 host, 2 status); onDismiss resets it to
                // 0.
                mBind.filter = 1
                v!!.getLocationInWindow(location)
                // One lazily created dialog serves both the host and the status filter; tapping a
                // header while the dialog is showing only closes it.
                if (mFilterDialog == null) {
                    mFilterDialog = DeviceFilterDialog(requireContext(), this@DeviceFragment)
                }
                mFilterDialog!!.run {
                    if (isShowing) {
                        dismiss()
                    } else show(DeviceFilterDialog.FIlTER.HOST, location[1], hostTypeVo, v)
                }
            }

            R.id.device_status_view -> {
                mBind.filter = 2
                v!!.getLocationInWindow(location)
                if (mFilterDialog == null) {
                    mFilterDialog = DeviceFilterDialog(requireContext(), this@DeviceFragment)
                }
                mFilterDialog!!.run {
                    if (isShowing) {
                        dismiss()
                    } else show(DeviceFilterDialog.FIlTER.STATUS, location[1], status, v)
                }
            }

            R.id.more_filters_view -> {
                if (deviceFilterPopup == null) {
                    deviceFilterPopup = DeviceFilterPopup(requireContext(), this@DeviceFragment)
                }
                deviceFilterPopup!!.run {
                    if (isShowing) {
                        dismiss()
                    } else {
                        // The popup gets the cached lists for the current ntid, or null when
                        // nothing is cached yet, for example while a request is pending or after
                        // it failed.
                        show(
                            this@DeviceFragment.ntid,
                            if (hostTypes.indexOfKey(this@DeviceFragment.ntid) > -1) hostTypes.get(this@DeviceFragment.ntid) else null,
                            if (installs.indexOfKey(this@DeviceFragment.ntid) > -1) installs.get(this@DeviceFragment.ntid) else null
                        )
                    }
                }
            }

            R.id.iv_sweep -> {
                val bundle = Bundle()
                // This tag must match the check in onScanEvent, or the scan result is ignored.
                bundle.putString("TYPE", "DEVICE_SN") //扫码类型
                navigationFragment(ScanItFragment::class.java, bundle)
            }
        }
    }

    /**
     * Results are filed under ntid as it is when the response arrives, which is the host type
     * chosen most recently.
     */
    override fun parseSuccess(flag: Int, any: Any?, next: Boolean, callBackData: Any?) {
        when (flag) {
            // model list request
            207102935 -> {
                (any as? List<*>)?.filterIsInstance<HostTypeVo>()
                    ?.toMutableList()?.run {
                        hostTypes.put(ntid, this);
                    }
            }

            // install list request
            784084261 -> {
                (any as? List<*>)?.filterIsInstance<InstallVo>()
                    ?.toMutableList()?.run {
                        if (isNotEmpty()) {
                            installs.put(ntid, this);
                        }
                    }
            }
        }
    }

    /**
     * Failures of the two list requests are swallowed, so the cache stays empty and the next host
     * selection retries; all other failures take the base handling.
     */
    override fun onFailSession(flag: Int, failCode: Int, errorInfo: String?, callBackData: Any?) {
        when (flag) {
            207102935, 784084261 -> {}
            else -> super.onFailSession(flag, failCode, errorInfo, callBackData)
        }
    }

    override fun onFilter(filter: DeviceFilterDialog.FIlTER, any: Any?) {
        when (filter) {
            DeviceFilterDialog.FIlTER.HOST -> {
                // A HostTypeVo sets the label and ntid; anything else, including null from
                // clearing, restores the default label and sets ntid to 0.
                hostTypeVo = (any as? HostTypeVo)?.run {
                    mBind.hostType.text = name
                    this@DeviceFragment.ntid = this.ntid
                    this
                } ?: kotlin.run {
                    mBind.hostType.setText(R.string.host_type)
                    ntid = 0
                    null
                }
                deviceAdapter.ntid(ntid)
                if (ntid > 0) {
                    // Fetches only what is not cached; choosing host type 5 twice sends one model
                    // request unless a ModelRefreshEvent removed 5 in between.
                    if (hostTypes.indexOfKey(ntid) <= -1) {
                        ModelListReq(this@DeviceFragment, this@DeviceFragment, ntid)
                    }
                    if (installs.indexOfKey(ntid) <= -1) {
                        InstallListReq(this@DeviceFragment, this@DeviceFragment, ntid)
                    }
                }
            }

            DeviceFilterDialog.FIlTER.STATUS -> {
                // Both the "all" option and null end up as "", while the label still shows the
                // chosen text; choosing "all" displays "all" but filters nothing.
                status = (any as? String).run {
                    this?.run {
                        mBind.deviceStatus.text = this
                        if (TextUtils.equals(this, getString(R.string.all))) "" else this
                    } ?: kotlin.run {
                        mBind.deviceStatus.setText(R.string.device_status)
                        ""
                    }
                }
                deviceAdapter.status(status ?: "")
            }
        }
    }

    override fun onDismiss() {
        mBind.filter = 0
    }

    override fun onDeviceFilter(
        mid: Int,
        ntid: Int,
        height: Float,
        brand: String,
        power: String,
        beginTime: Long,
        endTime: Long,
        city: String
    ) {
        // The first argument is the host type from the dialog, which is separate from the popup's
        // own ntid parameter.
        deviceAdapter.filter(
            hostTypeVo?.ntid ?: 0, mid, ntid, height, brand, power, beginTime, endTime, city
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Cancels any pending search on each keystroke; afterTextChanged schedules a new one.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        debounce?.clear()
    }

    override fun afterTextChanged(s: Editable?) {
        if (debounce == null) {
            debounce = Debounce()
        }
        debounce!!.clear()
        // Waits 500 ms under the "search" key, so quickly typing "abc" runs a single search for
        // "abc"; post runs it on the view's thread.
        debounce!!.debounce("search", {
            mBind.root.post {
                deviceAdapter.search(s.toString())
            }
        }, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceNameEvent(event: DeviceNameEvent) {
        deviceAdapter.refreshName(event.hid, event.name)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanEvent(event: ScanEvent) {
        if (TextUtils.equals(event.type, "DEVICE_SN")) {
            // setText fires the TextWatcher, so a scanned serial goes through the same debounced
            // search as typed text.
            mBind.etSearch.setText(event.data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModelRefreshEvent(event: ModelRefreshEvent) {
        // Dropping the entry makes the next selection of this host type request its models again.
        hostTypes.remove(event.ntid)
    }

    override fun onDestroyView() {
        RawData.get.removeCallback(callback)
        EventBus.getDefault().unregister(this)
        // Clears any pending search so none is posted after the view is destroyed.
        debounce?.clear()
        super.onDestroyView()
    }
}
