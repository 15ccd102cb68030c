/*
 * Hosts the user's info pages in a ViewPager2 with a radio-button tab row that stays in step with
 * it both ways. The pages are the user info page, an enterprise info page for company users, and a
 * system info page. For a company, the business tab label is inserted at position 1 to match the
 * extra page. Choosing a radio button moves the pager to the index in that button's tag, and
 * swiping checks the button whose id is "rb_" plus the page index.
 */
package com.dalnevik.machinery.general.ui.fragment.user.info

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.TabPageAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.databinding.FragmentTabPageBinding

class UserPageFragment : FrameworkFragment<FragmentTabPageBinding>(), RadioGroup.OnCheckedChangeListener {

    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_page
    }

    override fun init() {
        mBind.titleBar.setTitle(R.string.my_info)
        fragments.add(UserInfoFragment())
        val tabs = listOf(
            *AppUtils.getArray(
                requireContext(), R.array.user_info_tab_array
            )
        )
        // Copied into a mutable list because a label may be inserted.
        val list: MutableList<String?> = ArrayList(tabs)
        val userVo = RawData.get.userVo
        if (userVo != null) {
            if (userVo.isCompany) {
                list.add(1, getString(R.string.business_info))
                fragments.add(EnterpriseInfoFragment())
            }
        }
        mBind.setList(list)
        fragments.add(SystemInfoFragment())
        // The page callback is registered before the adapter is set.
        mBind.viewPage.registerOnPageChangeCallback(mPageChangeCallback)
        mBind.viewPage.setAdapter(TabPageAdapter(this, fragments))
        mBind.radioGroup.setOnCheckedChangeListener(this)
    }


    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // the radio button's tag holds the page index
        val key =
            (group.findViewById<RadioButton>(checkedId)!!.tag as String).toInt()
        mBind.viewPage.currentItem = key
    }

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val key =
                AppUtils.getIdentifier(requireContext(), "rb_$position", "id")
            // Checking a button fires onCheckedChanged, which sets the pager to the page it is
            // already on.
            mBind.radioGroup.check(key)
        }
    }
}
