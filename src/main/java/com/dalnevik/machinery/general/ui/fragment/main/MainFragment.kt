/*
 * Hosts the main screen: four child pages in a ViewPager2, switched only by a bottom radio group.
 * The rent tab is shown or hidden according to RawData.isLease, both in init and whenever the
 * company changes. A pending notice tap stored in RawData.noticeClick is routed to the matching
 * screen, 100ms after init and again on each NoticeClickEvent. noticeClick clears that field after
 * handling it, so a notice is opened only once.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.os.Bundle
import android.text.TextUtils
import android.widget.RadioGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.IntentUtils
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.PagerFragmentAdapter
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.databinding.FragmentMainBinding
import com.dalnevik.machinery.general.event.NoticeClickEvent
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.ui.fragment.common.NoticeMessageFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ToBeRenewedFragment
import com.dalnevik.machinery.general.weight.dialog.WellComeDialog

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : FrameworkFragment<FragmentMainBinding>(), RadioGroup.OnCheckedChangeListener {

    private var pageAdapter: PagerFragmentAdapter? = null
    /**
     * List order fixes the page indexes 0 to 3 that onCheckedChanged selects.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    private val rawCallback = object : RawData.RawCallback {
        // 修改企业时从新判断显示或隐藏租赁
        override fun onCompany(companyVo: CompanyVo?) {
            // Ignores the argument and reads isLease from RawData: true shows the rent tab, false
            // hides it.
            if (RawData.get.isLease) {
                // 更新租赁显示状态
                mBind.radioRent.isVisible = true
                return
            }
            mBind.radioRent.isVisible = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun init() {
        EventBus.getDefault().register(this)
        RawData.get.addCallback(rawCallback)

        // 添加页面
        fragments.add(HomeFragment())
        // Added even when the rent tab is hidden, so the device and me pages keep positions 2 and
        // 3.
        fragments.add(LeaseFragment())
        // Init only shows the tab here; it never hides it.
        if (RawData.get.isLease) {
            // 更新租赁显示状态
            mBind.radioRent.isVisible = true
        }
        fragments.add(DeviceFragment())
        fragments.add(MeFragment())

        // Swiping is off, so only the radio group changes pages.
        mBind.viewPage.isUserInputEnabled = false
        pageAdapter = PagerFragmentAdapter(requireActivity(), fragments)
        mBind.viewPage.adapter = pageAdapter
        // Keeps one neighbouring page on each side alive.
        mBind.viewPage.offscreenPageLimit = 1

        // The welcome dialog keeps appearing until the isWellCome preference is set.
        if (!GeneralAppApplication.get().preferences.isWellCome) {
            WellComeDialog(requireActivity(), this).show()
        }
        // Runs after 100ms: first the notification permission request, then any pending notice.
        mBind.root.postDelayed({
            val tips = arrayListOf(R.string.notice_permission_tips)
            ApplyPermission.get().cancel().must(false).elements(tips).notice().permission()
            noticeClick()
        }, 100)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // An unmatched id falls back to position 0, the home page; setCurrentItem with false
        // switches without animation.
        var position = 0
        when (checkedId) {
            R.id.radio_home -> {
                position = 0
            }

            R.id.radio_rent -> {
                position = 1
            }

            R.id.radio_device -> {
                position = 2
            }

            R.id.radio_me -> {
                position = 3
            }
        }
        mBind.viewPage.setCurrentItem(position, false)
    }

    override fun onResume() {
        super.onResume()
        // Attached in onResume, so each resume sets this fragment again as the listener.
        mBind.mainGroup.setOnCheckedChangeListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeClickEvent(event: NoticeClickEvent) {
        noticeClick()
    }

    private fun noticeClick() {
        // Returns with nothing to do when no notice is pending; categories not listed below open
        // the plain message list.
        val click = RawData.get.noticeClick ?: return
        when (click.category) {
            "invite",
            "promotion"
            -> {
                // invite opens the message list at POSITION 1, promotion at 4.
                val i = if (TextUtils.equals(click.category, "invite")) 1 else 4
                val bundle = Bundle()
                bundle.putInt("POSITION", i)
                navigationFragment(NoticeMessageFragment::class.java, bundle)
            }

            "renew" -> {
                navigationFragment(ToBeRenewedFragment::class.java)
            }

            "warning" -> {
                val bundle = Bundle()
                // The notice goes to the details screen through the activity intent extra NOTICE,
                // not the bundle, and must be Serializable for the cast to succeed.
                requireActivity().intent.putExtra("NOTICE", click as Serializable)
                navigationFragment(DeviceDetailsFragment::class.java, bundle)
            }

            "http" -> {
                // An empty url opens nothing, but the notice is still cleared below.
                if (!TextUtils.isEmpty(click.url)) {
                    IntentUtils.startBrowser(requireContext(), click.url)
                }
            }

            "h5" -> {
                val bundle = Bundle()
                // The h5 url is relative and is appended to the service domain.
                bundle.putString("URL", ServiceApi.getDomain() + click.url)
                navigationFragment(WebFragment::class.java, bundle)
            }

            else -> {
                navigationFragment(NoticeMessageFragment::class.java)
            }
        }

        // Every branch reaches this line, so a notice handled from init is not opened again by a
        // later event.
        RawData.get.noticeClick = null
    }

    override fun onDestroyView() {
        // Undoes the two registrations made in init before the base class tears down the view.
        RawData.get.removeCallback(rawCallback)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
