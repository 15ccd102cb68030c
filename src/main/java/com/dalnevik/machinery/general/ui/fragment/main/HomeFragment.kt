/*
 * Shows the home screen: the current company name, a device to-do list run by HomeDeviceAdapter, a
 * banner while the network is lost, and an unread-message dot. Company and unread updates arrive
 * through the RawData callback. Each company update also refreshes the list and starts uploading
 * stored unlock records: unlock asks UnlockManager for them, onUnlockList sends them with
 * SyncBleUnlockLogReq, and parseSuccess deletes them locally once the server answers true.
 * Everything init registers (EventBus, the RawData callback, PingUtils) is released in
 * onDestroyView, so the two must be changed together.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.view.View
import android.widget.PopupWindow

import androidx.core.view.isVisible

import com.vallato.framework.utils.DensityUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.main.HomeDeviceAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.basic.UnreadCountVo
import com.dalnevik.machinery.general.bean.device.lock.UnlockJson
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.databinding.FragmentHomeBinding
import com.dalnevik.machinery.general.db.manager.UnlockManager
import com.dalnevik.machinery.general.event.device.DeviceNameEvent
import com.dalnevik.machinery.general.request.device.DeviceTodoListReq
import com.dalnevik.machinery.general.request.device.lock.SyncBleUnlockLogReq
import com.dalnevik.machinery.general.ui.fragment.common.NoticeMessageFragment
import com.dalnevik.machinery.general.utils.PingUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.HomeMoreDialog
import com.dalnevik.machinery.general.weight.popup.HomeCompanySelectPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseRequestFragment<FragmentHomeBinding>(), View.OnClickListener, PopupWindow.OnDismissListener,
    UnlockManager.OnUnlockListListener {

    private var companySelectPopup: HomeCompanySelectPopup? = null
    private lateinit var homeDeviceAdapter: HomeDeviceAdapter
    private var homeMoreDialog: HomeMoreDialog? = null
    private var pingUtils: PingUtils? = null

    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the tapped view's screen y.
     */
    var location = intArrayOf(0, 0)

    private val pingCallback: PingUtils.PingCallback = object : PingUtils.PingCallback {
        // 网络状态变化时更新提示栏
        override fun onStateChanged(state: PingUtils.State) {
            // Only LOST shows the banner; every other state hides it again.
            mBind.networkNotConnected.isVisible = state == PingUtils.State.LOST
        }
    }

    private var rawCallback: RawData.RawCallback = object : RawData.RawCallback {
        // A null company shows "--" and skips the list refresh and unlock upload; either way it
        // closes the loading shown in init.
        override fun onCompany(companyVo: CompanyVo?) {
            mBind.tvName.text = companyVo?.company ?: "--"
            if (null != companyVo) {
                homeDeviceAdapter.refresh()
                unlock()
            }
            dismissLoading()
        }

        override fun onUnreadCount(unreadCount: UnreadCountVo?) {
            super.onUnreadCount(unreadCount)
            // A null value leaves the dot as it was; a count of 0 hides it and 3 shows it.
            if (null != unreadCount) {
                mBind.ivRemind.isVisible = unreadCount.count > 0
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun init() {
        EventBus.getDefault().register(this)
        // The top padding is the status bar height plus 10dp, so the header sits below the status
        // bar.
        mBind.companyView.setPadding(
            DensityUtils.dip2px("20dp"),
            DensityUtils.getStatusBarHeight() + DensityUtils.dip2px("10dp"),
            DensityUtils.dip2px("20dp"),
            0
        )
        pingUtils = PingUtils(requireContext(), pingCallback)
        pingUtils?.init()
        mBind.click = this
        showLoading()
        RawData.get.addCallback(rawCallback)
        homeDeviceAdapter = HomeDeviceAdapter(mBind.swipeRefresh, mBind.recyclerView, DeviceTodoListReq(1), 0)
    }

    private fun unlock() {
        // All three must hold: attached (requireContext throws otherwise), network available and
        // at least one stored record; the records then come back in onUnlockList.
        if (isAdded && Utils.isNetworkAvailable(requireContext()) && UnlockManager.get().count > 0) {
            UnlockManager.get().load(this)
        }
    }

    override fun parseSuccess(action: Int, data: Any?, loadMore: Boolean, callBackData: Any?) {
        when (action) {
            -1163916322 -> {
                // A true answer to the upload deletes every stored unlock record; false keeps them
                // for the next company update.
                if (data as Boolean) {
                    UnlockManager.get().delete();
                }
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            R.id.iv_logo,
            R.id.tv_name
            -> {
                // The popup is positioned from the tapped view's screen y.
                v?.getLocationOnScreen(location)
                // Created once on first tap and then reused, so the dismiss listener is set only
                // once.
                if (null == companySelectPopup) {
                    companySelectPopup = HomeCompanySelectPopup(this)
                    companySelectPopup?.setOnDismissListener(this)
                }
                companySelectPopup?.show(location[1])
                // The show flag turns on 350ms after opening, and onDismiss turns it off 100ms
                // after closing.
                mBind.root.postDelayed({
                    mBind.show = true
                }, 350)
            }

            R.id.iv_notify -> {
                navigationFragment(NoticeMessageFragment::class.java)
            }

            R.id.iv_add -> {
                // Built lazily on first tap and reused afterwards.
                if (null == homeMoreDialog) {
                    homeMoreDialog = HomeMoreDialog(requireContext(), this)
                }
                homeMoreDialog?.show()
            }
        }
    }

    /**
     * Delivered on the main thread because it updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceNameEvent(event: DeviceNameEvent) {
        homeDeviceAdapter.refreshName(event.hid, event.name)
    }

    override fun onDismiss() {
        mBind.root.postDelayed({
            mBind.show = false
        }, 100)
    }

    override fun onUnlockList(list: List<UnlockJson>) {
        // Passes this fragment as the callback target, so the server's answer reaches
        // parseSuccess.
        SyncBleUnlockLogReq(this, this, list)
    }

    override fun onDestroyView() {
        // Releases, in turn, everything init registered, before the base class tears down the
        // view.
        RawData.get.removeCallback(rawCallback)
        homeDeviceAdapter.destroy()
        pingUtils?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
