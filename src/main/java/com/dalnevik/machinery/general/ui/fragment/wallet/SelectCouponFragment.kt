/*
 * Lets the user choose one coupon from the COUPONS argument. It reuses the recycler operator
 * layout, shows the submit button labelled with the verify string, and turns off pull-to-refresh.
 * SelectCouponAdapter reports changes through onSelect, which enables submit only while a coupon
 * is selected. A click posts a CouponEvent with the selection and leaves the screen.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.view.View
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.wallet.SelectCouponAdapter
import com.dalnevik.machinery.general.bean.enterprise.CouponVo
import com.dalnevik.machinery.general.databinding.FragmentRecyclerOperatorBinding
import com.dalnevik.machinery.general.event.wallet.CouponEvent
import org.greenrobot.eventbus.EventBus

class SelectCouponFragment : FrameworkFragment<FragmentRecyclerOperatorBinding>(),
    SelectCouponAdapter.OnSelectListener,
    View.OnClickListener {

    private lateinit var mAdapter: SelectCouponAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_operator
    }

    override fun init() {
        mBind?.click = this
        mBind.titleBar.setTitle(R.string.electronic_voucher)
        mBind?.btnSubmit?.visibility = View.VISIBLE
        mBind?.btnSubmit?.text = getString(R.string.verify)
        // The list comes only from the arguments, so refreshing has nothing to reload.
        mBind.swipeRefresh.isEnabled = false
        // The cast fails if COUPONS is missing or holds another type.
        val coupons = requireArguments().getSerializable("COUPONS") as MutableList<CouponVo>
        // mAdapter must be set here, before onSelect or onClick can read it.
        mAdapter = SelectCouponAdapter(mBind.recyclerView, coupons, this)
    }

    override fun onSelect() {
        mBind?.btnSubmit?.isEnabled = mAdapter.select != null
    }

    override fun onClick(v: View?) {
        // Any click routed to this listener posts the adapter's current selection, then pops back.
        EventBus.getDefault().post(CouponEvent(mAdapter.select))
        popBackStack()
    }
}
