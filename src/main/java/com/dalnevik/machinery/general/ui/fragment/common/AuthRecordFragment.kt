/*
 * Shows two RecordFragment pages, typed 0 and 1, in a ViewPager2 and keeps the page and a
 * RadioGroup of tabs in step. Tapping a radio button moves the pager to the index stored in that
 * button's tag. Swiping the pager checks the radio button whose id resource is named rb_ plus the
 * page position. Both paths count from 0, so tags and id names must follow the same numbering as
 * the fragments list.
 */
package com.dalnevik.machinery.general.ui.fragment.common

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.TabPageAdapter
import com.dalnevik.machinery.general.databinding.FragmentTabPageBinding
import com.dalnevik.machinery.general.ui.fragment.basic.RecordFragment

/**
 * 认证记录
 */
class AuthRecordFragment : FrameworkFragment<FragmentTabPageBinding>(), RadioGroup.OnCheckedChangeListener {

    private lateinit var fragments: MutableList<Fragment>

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_page
    }

    override fun init() {
        mBind.titleBar.setTitle(R.string.auth_record)
        val types = AppUtils.getArray(requireContext(), R.array.auth_record_array)
        mBind.list = types.toMutableList()

        fragments = ArrayList()
        // List order sets the page index, so the type 0 records sit on page 0 and the type 1
        // records on page 1.
        fragments.add(RecordFragment().setType(0))
        fragments.add(RecordFragment().setType(1))

        mBind.viewPage.registerOnPageChangeCallback(mPageChangeCallback)
        mBind.viewPage.adapter = TabPageAdapter(this, fragments)
        mBind.radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The tag holds the page index as text, so a tag of "1" shows the second page; a tag that
        // is not a whole number makes toInt throw.
        val index = group.findViewById<RadioButton>(checkedId)!!.tag.toString().toInt()
        mBind.viewPage.currentItem = index
    }

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The id is looked up by name at run time, so position 1 checks the view with the id
            // rb_1; that check can call onCheckedChanged back with the same index.
            val identifier = AppUtils.getIdentifier(requireContext(), "rb_$position", "id")
            mBind.radioGroup.check(identifier)
        }
    }

}
