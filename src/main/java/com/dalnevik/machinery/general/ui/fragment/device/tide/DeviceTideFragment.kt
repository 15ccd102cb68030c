/*
 * Hosts the three rank pages in a ViewPager2 and keeps a radio group in step with it both ways. A
 * checked button's tag gives the page index. A page change checks the button whose id is named rb_
 * plus that index. The tab titles come from a string array, and their order must match the
 * fragment list.
 */
package com.dalnevik.machinery.general.ui.fragment.device.tide

import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.TabPageAdapter
import com.dalnevik.machinery.general.databinding.FragmentTabPageBinding

class DeviceTideFragment : FrameworkFragment<FragmentTabPageBinding>(), RadioGroup.OnCheckedChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_page
    }

    /**
     * Order must match the tab titles and button tags: index 0 is attendance, index 1 is work
     * hours and index 2 is the construction rank.
     */
    private val fragments = ArrayList<Fragment>()

    override fun init() {
        mBind.titleBar.setTitle(R.string.data_tide)
        mBind.list = AppUtils.getArray(requireContext(), R.array.data_tide_tab_array).toMutableList()
        fragments.add(AttendanceRankFragment())
        fragments.add(WorkHoursRankFragment())
        fragments.add(ConstructionRankFragment())
        // Registered before the adapter is set, so the first page selection also checks its radio
        // button.
        mBind.viewPage.registerOnPageChangeCallback(mPageChangeCallback)
        mBind.viewPage.adapter = TabPageAdapter(this, fragments)
        mBind.radioGroup.setOnCheckedChangeListener(this)
    }
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The tag must be a String holding the page index, or the cast or toInt throws.
        mBind.viewPage.currentItem = (group.findViewById<RadioButton>(checkedId)!!.tag as String).toInt()
    }
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Looks the id up by name, so for position 2 the layout must contain a view with id
            // rb_2.
            mBind.radioGroup.check(AppUtils.getIdentifier(requireContext(), "rb_${position}", "id"))
        }
    }
}
