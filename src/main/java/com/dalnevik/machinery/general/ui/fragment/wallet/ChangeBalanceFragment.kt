/*
 * Hosts three BalanceRecordFragment pages in a ViewPager2 that is kept in step with a RadioGroup,
 * and drives the title bar's right-hand action. The pages hold bill types 0, 2 and 1, in that
 * order. The type 2 page is kept in mFragment so the select-all action can reach it. An
 * InvoicingEvent from a record page sets status, which decides whether the action reads select all
 * or is empty. Clicking the action flips isAll and forwards it to mFragment.setAll.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.TabPageAdapter
import com.dalnevik.machinery.general.databinding.FragmentTabPageBinding
import com.dalnevik.machinery.general.event.wallet.InvoicingEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 * @desc {余额变动明细}
 */
class ChangeBalanceFragment : FrameworkFragment<FragmentTabPageBinding>(),
    RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Set to false on every InvoicingEvent, so the next click always starts with select all.
     */
    private var isAll = false
    /**
     * Status from the last InvoicingEvent; 1 means the type 2 page is selecting.
     */
    private var status = 0
    private lateinit var mFragment: BalanceRecordFragment
    private lateinit var fragments: MutableList<Fragment>

    //ViewPage监听事件
    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Radio button ids must follow the rb_<position> pattern, e.g. page 1 checks rb_1;
                // checking a button calls onCheckedChanged, which sets currentItem to the page
                // already shown.
                val identifier = AppUtils.getIdentifier(requireContext(), "rb_$position", "id")
                mBind.radioGroup.check(identifier)
                // The action shows select all only on page 1, the type 2 page, while status is 1;
                // other pages get an empty label.
                mBind.titleBar.setOther(
                    getOther(if (status == 1 && position == 1) status else 0),
                    R.color.c_fa2d1c, this@ChangeBalanceFragment
                )
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_page
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.titleBar.setTitle(R.string.breakdown_changes_balances)

        val stringArray = AppUtils.getArray(requireContext(), R.array.electronic_coupon_deduction_array).toMutableList()
        mBind.setList(stringArray)

        fragments = arrayListOf()
        fragments.add(BalanceRecordFragment().setBillType(0))
        mFragment = BalanceRecordFragment().setBillType(2)
        fragments.add(mFragment)
        fragments.add(BalanceRecordFragment().setBillType(1))
        mBind.viewPage.registerOnPageChangeCallback(mPageChangeCallback)
        mBind.viewPage.adapter = TabPageAdapter(this, fragments)
        mBind.radioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * RadioGroup监听事件
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each radio button's tag must be a string holding its page index, or the cast or toInt
        // throws.
        mBind.viewPage.currentItem = (group.findViewById<RadioButton>(checkedId)!!.tag as String).toInt()
    }

    /**
     * 开票//展开
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoicingEvent(event: InvoicingEvent) {
        status = event.status
        isAll = false
        // Status 0 clears the action and status 1 shows select all.
        mBind.titleBar.setOther(getOther(status), R.color.c_fa2d1c, this)
    }

    /**
     * Status 2 comes only from onClick and gives cancel; 0 and any unknown value give an empty
     * string.
     */
    private fun getOther(status: Int): String {
        when (status) {
            1 -> return getString(R.string.select_all)
            2 -> return getString(R.string.cancel)
            0 -> return ""
            else -> return ""
        }
    }

    /**
     * 全选/取消全选
     */
    override fun onClick(v: View) {
        // The first click sets isAll to true and shows cancel (status 2); the next click shows
        // select all again.
        isAll = !isAll
        mBind.titleBar.setOther(
            getOther(if (isAll) 2 else 1),
            R.color.c_fa2d1c,
            this
        )
        // Only the type 2 page receives the select-all state.
        mFragment.setAll(isAll)
    }

    override fun onDestroyView() {
        mBind.viewPage.removeAllViews()
        // Matches the registration made in init.
        mBind.viewPage.unregisterOnPageChangeCallback(mPageChangeCallback)
        fragments.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
