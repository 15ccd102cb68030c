/*
 * Lets the user choose devices and attach them to one fence. init adapts the shared
 * recycler-and-title layout and creates a selection adapter backed by a device list request. The
 * title's add action sends the selected hsns with the fence gid from the arguments. When the
 * response is true, it posts FenceDeviceEvent with the selection, which FenceDetailsFragment uses
 * to add markers, and then returns to the previous screen.
 */
package com.dalnevik.machinery.general.ui.fragment.fence

import android.view.View
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerTitleBinding
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.adapter.fence.FenceSelectDeviceAdapter
import com.dalnevik.machinery.general.event.fence.FenceDeviceEvent
import com.dalnevik.machinery.general.request.device.DeviceListReq
import com.dalnevik.machinery.general.request.fence.FenceAddDeviceReq
import com.dalnevik.machinery.general.utils.Utils
import org.greenrobot.eventbus.EventBus

class FenceDeviceFragment : BaseRequestFragment<FragmentRecyclerTitleBinding>(), View.OnClickListener {
    private lateinit var mAdapter: FenceSelectDeviceAdapter

    override fun getLayoutId() = R.layout.fragment_recycler_title

    override fun init() {
        mBind.fragmentView.setBackgroundResource(com.dalnevik.machinery.general.R.drawable.ic_me_background)
        mBind.titleBar.setTitle(com.dalnevik.machinery.general.R.string.fence_add_devices)
        mBind.titleBar.setOther(com.dalnevik.machinery.general.R.string.add, com.dalnevik.machinery.general.R.color.c_fa2d1c, this)
        // Twenty dp converted to pixels, used for the side padding of both views and the top
        // padding of the refresh layout.
        val dimen = DensityUtils.dip2px("20dp")
        mBind.swipeRefresh.setPadding(dimen, dimen, dimen, 0)
        mBind.recyclerView.setBackgroundResource(com.dalnevik.machinery.general.R.drawable.back_business_switch)
        mBind.recyclerView.setPadding(dimen, 0, dimen, 0)
        mAdapter = FenceSelectDeviceAdapter(
            mBind.swipeRefresh,
            mBind.recyclerView,
            DeviceListReq(false)
        )
    }

    override fun onClick(v: View?) {
        // With nothing selected, a tip is shown and no request is sent.
        if (mAdapter.selects.size <= 0) {
            Utils.showToast(requireContext(), com.dalnevik.machinery.general.R.string.select_device_tips)
            return
        }
        // GID falls back to 0 when the argument is missing.
        FenceAddDeviceReq(this, this, this, requireArguments().getLong("GID", 0), mAdapter.getHsns())
    }

    override fun parseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        // The response is treated as a Boolean; only true notifies the details screen and leaves,
        // while false keeps the screen open with a failure toast.
        if (o as Boolean) {
            Utils.showToast(requireContext(), com.dalnevik.machinery.general.R.string.success)
            EventBus.getDefault().post(FenceDeviceEvent(mAdapter.selects))
            popBackStack()
        } else {
            Utils.showToast(requireContext(), com.dalnevik.machinery.general.R.string.failed)
        }
    }
}
