/*
 * Runs a two-step identity verification flow in a ViewPager2 that cannot be swiped. The pages come
 * from the personal details passed in the arguments and from the enterprise flag in RawData. Two
 * radio buttons act as a step indicator: page changes call schedule() to update them, and an
 * AccreditationSwitchEvent either moves the pager forward or marks both steps done. The EventBus
 * subscription starts in init and ends in onDestroyView, so the two calls must stay paired.
 */
package com.dalnevik.machinery.general.ui.fragment.enterprise

import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.PagerFragmentAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.databinding.FragmentAccreditationBinding
import com.dalnevik.machinery.general.event.enterprise.AccreditationSwitchEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccreditationFragment : FrameworkFragment<FragmentAccreditationBinding>(), View.OnClickListener {

    private lateinit var fragments: MutableList<Fragment>
    /**
     * After init this stays true only when the personal page alone was added, because adding the
     * enterprise page sets it to false afterwards.
     */
    private var isUser = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_accreditation
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.titleBar.setBackClick(this)
        mBind.root.setPadding(0, DensityUtils.getStatusBarHeight(), 0, 0)
        //获取个人详情
        val userBean =
            if (arguments != null && requireArguments().containsKey("USER_DETAILS"))
                requireArguments().getSerializable("USER_DETAILS") as UserDetailsVo?
            else null
        fragments = mutableListOf()
        //个人实名未开启，进行个人实名认证
        if (userBean == null || TextUtils.isEmpty(userBean.fddOpenUserId)) {
            fragments.add(UserAccreditationFragment().setUserDetails(userBean))
            isUser = true
        }
        //企业实名未开启，进行企业实名认证
        if (!RawData.get.isEnterpriseFdd()) {
            fragments.add(EnterpriseAccreditationFragment())
            isUser = false
        }
        // With swiping off, the page changes only through AccreditationSwitchEvent or the back
        // button.
        mBind.viewPage.isUserInputEnabled = false
        mBind.viewPage.adapter = PagerFragmentAdapter(this, fragments)
        mBind.viewPage.registerOnPageChangeCallback(mPageChangeCallback)
    }

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With one page the position is always 0, so isUser picks the step: a lone enterprise
            // page shows step two through schedule(1).
            if (fragments.size == 1) { //只有一个页面时，个人认证显示第一步，企业认证显示第二步
                schedule(if (isUser) 0 else 1)
                return
            }
            schedule(position)
        }
    }

    /**
     * Position 0 shows both steps unchecked and numbered "1" and "2". Any other position checks
     * step one, clears its number and changes step two's background and text color.
     */
    private fun schedule(position: Int) {
        if (position == 0) {
            mBind.rbOne.isChecked = false
            mBind.rbTwo.isChecked = false
            mBind.rbTwo.setBackgroundResource(R.drawable.ic_certification_pending)
            mBind.rbOne.text = "1"
            mBind.rbTwo.text = "2"
            mBind.rbTwo.setTextColor(AppUtils.getColor(R.color.white))
            return
        }
        mBind.rbOne.text = ""
        mBind.rbOne.isChecked = true
        mBind.rbTwo.isChecked = false
        mBind.rbTwo.setBackgroundResource(R.drawable.radio_accreditation_switch)
        mBind.rbTwo.setTextColor(AppUtils.getColor(R.color.c_fa2d1c))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccreditationSwitchEvent(event: AccreditationSwitchEvent) {
        // Page 1 switches the pager to index 1. Page 2 checks both indicators and clears step
        // two's number without moving the pager. Other values are ignored.
        when (event.page) {
            1 -> mBind.viewPage.currentItem = event.page
            2 -> {
                mBind.rbOne.isChecked = true
                mBind.rbTwo.isChecked = true
                mBind.rbTwo.text = ""
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) {
            // Back leaves the fragment when there is one page or the first page is showing; on the
            // second of two pages it returns to the first.
            if (fragments.size == 1 || mBind.viewPage.currentItem == 0) {
                popBackStack()
            } else if (fragments.size > 1 && mBind.viewPage.currentItem == 1) {
                mBind.viewPage.currentItem = 0
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
