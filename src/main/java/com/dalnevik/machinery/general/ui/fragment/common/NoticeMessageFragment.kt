/*
 * Shows a tabbed pager of five record lists: four notice lists with types 0 to 3, then a promotion
 * list. The tab titles come from a string array. The opening page comes from an optional POSITION
 * argument, and each tab gets a custom label. When the view is destroyed, RawData.get.notice() is
 * called before the base class runs its own teardown.
 */
package com.dalnevik.machinery.general.ui.fragment.common

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.PagerFragmentAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.databinding.FragmentNoticeMessageBinding
import com.dalnevik.machinery.general.ui.fragment.basic.RecordFragment

class NoticeMessageFragment: FrameworkFragment<FragmentNoticeMessageBinding>() {

    private lateinit var pageAdapter: PagerFragmentAdapter

    private var position = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice_message
    }

    private var detailsTitles = mutableListOf<String>()

    override fun init() {
        // toMutableSet drops repeated titles and keeps their first order, so each remaining index
        // must match the page added at the same index below.
        detailsTitles.addAll(AppUtils.getArray(requireContext(), R.array.notice_array).toMutableSet())

        // Missing arguments or a missing key fall back to the first page.
        position = if (arguments != null && requireArguments().containsKey("POSITION"))
            requireArguments().getInt("POSITION") else 0

        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(RecordFragment().setRecord(RecordFragment.RECORD.NOTICE).setType(0))
        fragments.add(RecordFragment().setRecord(RecordFragment.RECORD.NOTICE).setType(1))
        fragments.add(RecordFragment().setRecord(RecordFragment.RECORD.NOTICE).setType(2))
        fragments.add(RecordFragment().setRecord(RecordFragment.RECORD.NOTICE).setType(3))
        fragments.add(RecordFragment().setRecord(RecordFragment.RECORD.PROMOTION))
        pageAdapter = PagerFragmentAdapter(this, fragments)
        mBind.viewPage.adapter = pageAdapter
        // One page on each side of the current page is kept alive by the pager.
        mBind.viewPage.offscreenPageLimit = 1
        mBind.viewPage.currentItem = position
        TabLayoutMediator(
            mBind.tableLayout,
            mBind.viewPage,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val inflate = TextView(tab.view.context)
                // Here position is the tab index given by the mediator, not the field of the same
                // name.
                inflate.text = detailsTitles.get(position)
                inflate.gravity = Gravity.CENTER
                // Each label is centered at 16 with a fake-bold paint, instead of the tab's
                // default text.
                inflate.textSize = 16f
                //是否加粗
                inflate.paint.isFakeBoldText = true
                tab.customView = inflate
            }).attach()
    }

    override fun onDestroyView() {
        // Runs every time the view goes away, including when only the view is rebuilt.
        RawData.get.notice()
        super.onDestroyView()
    }

}
