/*
 * Shows one or two accreditation step pages in a ViewPager2 and keeps two step radio buttons in
 * line with the current step. The pages are chosen from the passed user details and the cached
 * enterprise record. Page changes call schedule to restyle the buttons. An
 * AccreditationSwitchEvent either moves to the second page or marks both steps done. The back
 * button steps back a page or leaves. The fragment registers on EventBus in init and unregisters
 * in onDestroyView, so those two calls must stay paired.
 */
package com.dalnevik.machinery.general.ui.fragment.enterprise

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

class ForeignAccreditationFragment : FrameworkFragment<FragmentAccreditationBinding>(),
    View.OnClickListener {

    private lateinit var fragments: MutableList<Fragment>
    /**
     * Set to false whenever the enterprise page is added, even after the user page. With a single
     * page it tells which step that page is.
     */
    private var isUser = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_accreditation
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.titleBar.setBackClick(this)
        mBind.root.setPadding(0, DensityUtils.getStatusBarHeight(), 0, 0)
        // Without arguments or the key, user is null and the user step is still required.
        val user = if (arguments != null && requireArguments().containsKey("USER_DETAILS"))
            requireArguments().getSerializable("USER_DETAILS") as UserDetailsVo?
        else null
        fragments = ArrayList()
        // The user page is needed when there are no details or idCardNum is null or empty.
        if (user == null || user.idCardNum.isNullOrEmpty()) {
            fragments.add(ForeignUserAccreditationFragment().setUserDetails(user))
            isUser = true
        }
        val enterprise = RawData.get.enterpriseVo
        // The enterprise page is needed when the cached record is null or has no uscc. If neither
        // check passes, fragments stays empty.
        if (enterprise?.uscc.isNullOrEmpty()) {
            fragments.add(ForeignEnterpriseAccreditationFragment())
            isUser = false
        }
        // Swiping is off, so pages change only through the event or the back button.
        mBind.viewPage.isUserInputEnabled = false
        mBind.viewPage.adapter = PagerFragmentAdapter(this, fragments)
        mBind.viewPage.registerOnPageChangeCallback(mPageChangeCallback)
    }

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With one page the position is always 0, so the step comes from isUser. An
            // enterprise-only flow calls schedule(1) and shows step one as done.
            if (fragments.size == 1) {
                schedule(if (!isUser) 1 else 0)
            } else {
                schedule(position)
            }
        }
    }

    /**
     * Position 0 shows both steps unchecked, numbered "1" and "2", with step two pending. Any
     * other value checks step one, clears its number and switches step two to the active style and
     * colour.
     */
    private fun schedule(position: Int) {
        if (position == 0) {
            mBind.rbOne.isChecked = false
            mBind.rbTwo.isChecked = false
            mBind.rbTwo.setBackgroundResource(R.drawable.ic_certification_pending)
            mBind.rbOne.text = "1"
            mBind.rbTwo.text = "2"
            mBind.rbTwo.setTextColor(AppUtils.getColor(R.color.white))
        } else {
            mBind.rbOne.text = ""
            mBind.rbOne.isChecked = true
            mBind.rbTwo.isChecked = false
            mBind.rbTwo.setBackgroundResource(R.drawable.radio_accreditation_switch);
            mBind.rbTwo.setTextColor(AppUtils.getColor(R.color.c_fa2d1c))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccreditationSwitchEvent(event: AccreditationSwitchEvent) {
        // Page 1 moves to the enterprise page. Page 2 checks both buttons and clears step two's
        // number. Other values are ignored.
        if (event.page == 1) {
            mBind.viewPage.currentItem = event.page
        } else if (event.page == 2) {
            mBind.rbOne.isChecked = true
            mBind.rbTwo.isChecked = true
            mBind.rbTwo.text = ""
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) {
            // With one page, or on the first page, back leaves the fragment. On the second of two
            // pages it returns to the first.
            if (fragments.size == 1 || mBind.viewPage.currentItem == 0) {
                popBackStack()
            } else if (fragments.size > 1 && mBind.viewPage.currentItem == 1) {
                mBind.viewPage.setCurrentItem(0)
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
