/*
 * Shows a device's work records, filtered by a radio choice or a custom time range. The device
 * comes from the activity intent extra "DEVICE" 250 ms after init, or later from a DeviceEvent on
 * the bus. Either source builds the adapter through initData. The radio group and the custom-range
 * popup only forward filters to that adapter, so both do nothing until it exists.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import android.view.View
import android.view.View.OnClickListener
import android.widget.RadioGroup

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.details.ConstructionAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.FragmentConstructionBinding
import com.dalnevik.machinery.general.event.device.DeviceEvent
import com.dalnevik.machinery.general.request.device.details.DeviceWorkReq
import com.dalnevik.machinery.general.weight.popup.ConstructionCustomPopup
import com.dalnevik.machinery.general.weight.popup.ConstructionCustomPopup.ConstructionCustomListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 完工展示
 */
class ConstructionFragment : FrameworkFragment<FragmentConstructionBinding>(),
    RadioGroup.OnCheckedChangeListener, ConstructionCustomListener, OnClickListener {

    /**
     * Stays null until the intent extra or a DeviceEvent sets it; initData runs only after one of
     * these.
     */
    private var deviceVo: DeviceVo? = null
    private lateinit var mAdapter: ConstructionAdapter
    override fun getLayoutId(): Int = R.layout.fragment_construction

    override fun init() {
        EventBus.getDefault().register(this)
        mBind?.click = this
        // Without a "DEVICE" extra, the adapter stays unbuilt until a DeviceEvent arrives, which
        // is why the callbacks check isInitialized.
        mBind.root.postDelayed({
            mBind.rgFilter.setOnCheckedChangeListener(this)
            if (requireActivity().intent.hasExtra("DEVICE")) {
                deviceVo = requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo
                initData()
            }
        }, 250)

    }

    private fun initData() {
        // For example, ntid 1045 picks R.string.square and any other value picks R.string.hour as
        // the unit label passed to the adapter.
        val unit = getString(if (deviceVo!!.ntid == 1045) R.string.square else R.string.hour)
        // Each call creates a new adapter and request for the current hid, replacing any earlier
        // one.
        mAdapter = ConstructionAdapter(mBind.swipeRefresh, mBind.recyclerView, DeviceWorkReq(deviceVo!!.hid), unit)
    }


    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (!::mAdapter.isInitialized) return
        // rb_sun sends 0 and rb_month sends 1; any other id changes nothing.
        if (checkedId == R.id.rb_sun) {
            mAdapter.setSearch(0)
        } else if (checkedId == R.id.rb_month) {
            mAdapter.setSearch(1)
        }
    }

    /**
     * The popup reports the chosen begin and end; the range reaches the adapter only if it has
     * been built.
     */
    override fun onConstructionCustom(begin: Long, end: Long) {
        dismissLoading()
        if (::mAdapter.isInitialized) mAdapter.setTime(begin, end)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceEvent(event: DeviceEvent) {
        // A DeviceEvent overrides the device read from the intent and rebuilds the list.
        deviceVo = event.deviceVo
        initData()
    }

    /**
     * Every click on the bound views opens a fresh popup, with this fragment receiving its range.
     */
    override fun onClick(v: View?) {
        val constructionCustomPopup = ConstructionCustomPopup(requireContext(), this)
        constructionCustomPopup.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getPaddingTap(): Int {
        return 0
    }

    override fun onCancel() {

    }


}
