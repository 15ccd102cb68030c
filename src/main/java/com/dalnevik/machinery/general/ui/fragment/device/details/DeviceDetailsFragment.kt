/*
 * Shows one machine's details as swipeable tabs and runs the actions from the title bar's more
 * menu. init reads the machine from the host activity's intent, builds a page list and a parallel
 * title list, and binds both to the ViewPager2 through a TabLayoutMediator. EventBus events let
 * other code lock swiping, jump to a page or replace the current DeviceVo, which later menu
 * actions and requests read. Follow, restart and sleep-mode requests report back through
 * parseSuccess, keyed by result code. init registers with EventBus and onDestroyView unregisters,
 * so the two must stay paired.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.PagerFragmentAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.TodoVo
import com.dalnevik.machinery.general.bean.push.NoticeClickVo
import com.dalnevik.machinery.general.databinding.FragmentDeviceDetailsBinding
import com.dalnevik.machinery.general.event.device.DeviceEvent
import com.dalnevik.machinery.general.event.device.DevicePageCurrentEvent
import com.dalnevik.machinery.general.event.device.DevicePageEnabledEvent
import com.dalnevik.machinery.general.request.device.details.ControlSleepModeReq
import com.dalnevik.machinery.general.request.device.details.RestartReq
import com.dalnevik.machinery.general.request.device.details.SendSleepModeCodeReq
import com.dalnevik.machinery.general.ui.fragment.common.FeedbackFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.BoomerRealInfoFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.FuZoomRealInfoFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.PumperRealTimeFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.ScissorLiftRealInfoFragment
import com.dalnevik.machinery.general.ui.fragment.device.measure.MeasureRecordFragment
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.DeviceMoreDialog
import com.dalnevik.machinery.general.weight.dialog.DeviceSleepDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceDetailsFragment : BaseRequestFragment<FragmentDeviceDetailsBinding>(), View.OnLongClickListener,
    View.OnClickListener, DeviceMoreDialog.OnDeviceMoreListener {
    private var device: DeviceVo? = null
    /**
     * Kept index-aligned with the page list built in init, because the tab mediator reads titles
     * by page position.
     */
    private var detailsTitles: MutableList<String> = ArrayList()
    private var deviceSleepDialog: DeviceSleepDialog? = null
    private lateinit var pageAdapter: PagerFragmentAdapter
    private var todoVo: TodoVo? = null
    override fun getLayoutId(): Int = R.layout.fragment_device_details

    override fun init() {
        EventBus.getDefault().register(this)
        val ntid: Int = if (requireActivity().intent.hasExtra("DEVICE")) {
            device = requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo
            device!!.ntid
        } else if (requireActivity().intent.hasExtra("TODO")) {
            todoVo = requireActivity().intent.getSerializableExtra("TODO") as TodoVo
            todoVo!!.ntid
        } else if (requireActivity().intent.hasExtra("NOTICE")) {
            val noticeClickVo = requireActivity().intent.getSerializableExtra("NOTICE") as NoticeClickVo
            noticeClickVo.ntid
        } else {
            0
        }
        mBind.titleBar.setOtherDraw(R.drawable.ic_device_more, this)
        val titles = AppUtils.getArray(requireContext(), R.array.device_details_titles)
        // toMutableSet keeps first-seen order but drops repeated titles.
        detailsTitles.addAll(titles.toMutableSet())
        val detailsFragments = mutableListOf<Fragment>()
        detailsFragments.add(DeviceOverviewFragment())
        // areaMu 1 swaps the second page for measurement records and renames its tab, which needs
        // at least two entries in the titles array or the index write throws.
        if (device != null && device!!.areaMu == 1) {
            detailsFragments.add(MeasureRecordFragment().setInfo(device!!))
            detailsTitles[1] = getString(R.string.record)
        } else {
            detailsFragments.add(ConstructionFragment())
        }
        detailsFragments.add(DeviceTrackFragment())
        detailsFragments.add(RiskControlFragment())
        detailsFragments.add(DeviceWarningFragment())
        // ntid picks an optional real-time page: 1112 or 1124 give the boomer page, 1157, 1049 and
        // 1142 each give their own page, and any other value gives none.
        val realInfoFragment: FrameworkFragment<*>? = when (ntid) {
            1112, 1124 -> BoomerRealInfoFragment()
            1157 -> {
                FuZoomRealInfoFragment()
            }

            1049 -> ScissorLiftRealInfoFragment()
            1142 -> {
                PumperRealTimeFragment()
            }

            else -> null
        }
        // Inserting at index 2 in both lists keeps titles aligned; e.g. ntid 1049 without areaMu 1
        // gives overview, construction, real time, track, risk, warning, shifting the last three
        // pages up by one.
        realInfoFragment?.let {
            detailsTitles.add(2, AppUtils.getString(context, R.string.real_time))
            detailsFragments.add(2, it)
        }
        pageAdapter = PagerFragmentAdapter(this, detailsFragments)
        mBind.viewPage.adapter = pageAdapter
        // Keeps one page on each side of the visible one built.
        mBind.viewPage.offscreenPageLimit = 1
        // Each tab gets a centred 16sp fake-bold TextView holding the title at the same position,
        // so the title list must be at least as long as the page list.
        val tabLayoutMediator =
            TabLayoutMediator(mBind.tableLayout, mBind.viewPage) { tab: TabLayout.Tab, position: Int ->
                val textView = TextView(tab.view.context)
                textView.text = detailsTitles[position]
                textView.gravity = Gravity.CENTER
                textView.textSize = 16f
                textView.paint.isFakeBoldText = true
                tab.customView = textView
            }
        tabLayoutMediator.attach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePageEnabledEvent(event: DevicePageEnabledEvent) {
        // Turns swiping between pages on or off.
        mBind.viewPage.isUserInputEnabled = event.enabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePageCurrentEvent(event: DevicePageCurrentEvent) {
        // ViewPager2 clamps the index to the page range, and indices from 2 on point at different
        // pages depending on whether a real-time page was inserted.
        mBind.viewPage.currentItem = event.page
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceEvent(event: DeviceEvent) {
        // Later menu, follow, restart and sleep actions use this replaced machine.
        device = event.deviceVo
    }

    override fun onLongClick(v: View): Boolean {
        // Removes any tooltip from the pressed view and consumes the long press by returning true.
        TooltipCompat.setTooltipText(v, null)
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // R.id.other is the title bar's extra icon set in init; the more dialog opens only
            // once a device is known, and its follow flag must be non-null.
            R.id.other -> if (device != null) {
                DeviceMoreDialog(
                    requireContext(),
                    device?.follow!!, device!!.ntid, this
                ).show()
            }
        }
    }

    override fun onAttribute() {
        navigationFragment(DeviceMoreFragment::class.java)
    }

    override fun onFeedback() {
        val bundle = Bundle()
        // Passes the current device, possibly null, under the same DEVICE key the activity intent
        // uses.
        bundle.putSerializable("DEVICE", device)
        navigationFragment(FeedbackFragment::class.java, bundle)
    }

    override fun onFollow() {
        // Sends the current follow flag; the local flag is flipped only when the Boolean reply in
        // parseSuccess is true.
        device?.let { FollowDeviceReq(this, this, this, it.hid, it.follow) }
    }

    override fun onRestart() {
        device?.let {
            // Type 0 goes to the tips dialog; the restart request is sent only on confirm, using
            // the device captured when the menu action fired.
            CommonsUtils.showTips(requireContext(), R.string.restart_device, R.string.restart_device_tips, 0, object : TipsDialog.OnTipsListener {
                override fun onConfirm(type: Int) {
                    RestartReq(this@DeviceDetailsFragment, this@DeviceDetailsFragment, this@DeviceDetailsFragment, it.nid)
                }

                override fun onCancel() {
                }

            })
        }
    }

    override fun onSleep() {
        // Created once and reused, then dismissed in onDestroyView.
        if (deviceSleepDialog == null) {
            deviceSleepDialog = DeviceSleepDialog(this)
        }
        deviceSleepDialog!!.show()
    }

    /**
     * Does nothing while no device is known; the reply arrives in parseSuccess.
     */
    fun sendSleepModeCode() {
        device?.let {
            SendSleepModeCodeReq(this, this, this, it.hid)
        }
    }

    /**
     * Sends the given code with the machine's hid; does nothing without a device.
     */
    fun controlSleepMode(code: String) {
        device?.let {
            ControlSleepModeReq(this, this, this, it.hid, code)
        }
    }

    override fun parseSuccess(code: Int, obj: Any?, success: Boolean, callBackData: Any?) {
        // Request result codes
        when (code) {
            -173953641 -> {
                // This branch expects a Boolean reply; on true it flips the local follow flag, so
                // the next more dialog is built with the new state.
                if (obj as Boolean) {
                    device!!.follow = !device!!.follow
                    Utils.showIconToast(requireContext(), true, R.string.success)
                } else {
                    Utils.showToast(requireContext(), R.string.failed)
                }
            }

            202429631 -> {
                // A non-empty String reply calls code() on the sleep dialog if one exists; an
                // empty one shows the failure toast.
                if (!TextUtils.isEmpty(obj as String)) {
                    deviceSleepDialog?.code()
                } else {
                    Utils.showToast(requireContext(), R.string.failed)
                }
            }

            -838846719 -> {
                // Both this branch and the next treat only the exact string success as success.
                if (TextUtils.equals(obj as String, "success")) {
                    Utils.showIconToast(requireContext(), true, R.string.success)
                } else {
                    Utils.showToast(requireContext(), R.string.failed)
                }
            }

            218271791 -> {
                if (TextUtils.equals(obj as String, "success")) {
                    Utils.showIconToast(requireContext(), true, R.string.success)
                } else {
                    Utils.showToast(requireContext(), R.string.failed)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The pages live in this fragment's own manager, which has torn them down already. The
        // list is cleared before the sleep dialog is dismissed.
        mBind.viewPage.removeAllViews()
        (pageAdapter.fragments as MutableList).clear()
        if (deviceSleepDialog != null) {
            deviceSleepDialog!!.dismiss()
        }
        requireActivity().intent.removeExtra("DEVICE")
        requireActivity().intent.removeExtra("DEVICE_INFO")
        requireActivity().intent.removeExtra("TODO")
        // Balances the register call in init; without it this fragment would keep receiving events
        // after its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
