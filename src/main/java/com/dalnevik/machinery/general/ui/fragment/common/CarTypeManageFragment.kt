/*
 * Lists host models through CarTypeManageAdapter, which is given the swipe-refresh layout, the
 * recycler view and a ModelListReq to load from. The title bar's add icon opens
 * CreateDeviceTypeFragment with no arguments to create a model. A tapped HostTypeVo opens the same
 * fragment with that item under DEVICE_TYPE so it can be edited. Between init and onDestroyView
 * the fragment is subscribed to the default EventBus, and a ModelRefreshEvent makes the adapter
 * reload.
 */
package com.dalnevik.machinery.general.ui.fragment.common

import android.os.Bundle
import android.view.View
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerTitleBinding
import com.dalnevik.machinery.general.adapter.device.CarTypeManageAdapter
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.event.device.ModelRefreshEvent
import com.dalnevik.machinery.general.request.device.host.ModelListReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车型管理
 */
class CarTypeManageFragment : FrameworkFragment<FragmentRecyclerTitleBinding>(), View.OnClickListener,
    CarTypeManageAdapter.OnHostTypeListener {

    private lateinit var adapter: CarTypeManageAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_title
    }

    override fun init() {
        // This registration is paired with the unregister in onDestroyView, so events are only
        // received while the view exists.
        EventBus.getDefault().register(this)
        mBind.titleBar.setOtherDraw(com.dalnevik.machinery.general.R.drawable.ic_host_type_add, this)
        mBind.fragmentView.setBackgroundResource(com.dalnevik.machinery.general.R.drawable.ic_me_background)
        mBind.fragmentView.setPadding(0, DensityUtils.dip2px("10dp"), 0, 0)
        mBind.titleBar.setTitle(com.dalnevik.machinery.general.R.string.car_type_manage)
        adapter = CarTypeManageAdapter(mBind.swipeRefresh, mBind.recyclerView, ModelListReq(), this)
    }

    override fun onClick(v: View?) {
        navigationFragment(CreateDeviceTypeFragment::class.java)
    }

    override fun onHostType(hostType: HostTypeVo) {
        val bundle = Bundle()
        // The key must match the one CreateDeviceTypeFragment reads; when it is present, that
        // fragment opens in edit mode.
        bundle.putSerializable("DEVICE_TYPE", hostType)
        navigationFragment(CreateDeviceTypeFragment::class.java, bundle)
    }

    /**
     * MAIN delivery makes the adapter reload on the UI thread even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModelRefreshEvent(event: ModelRefreshEvent) {
        adapter.refresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
