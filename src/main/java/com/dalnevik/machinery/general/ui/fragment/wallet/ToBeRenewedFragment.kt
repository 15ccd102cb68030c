/*
 * Lists items waiting for renewal, loaded by ToBeRenewedAdapter through RenewalListReq. The title
 * bar's other button is a small state machine read from its own label. Batch renewal turns on
 * selection mode and shows the submit button. From then on the label flips between select all and
 * cancel all. Submit sends the adapter's hids to ConfirmPaymentFragment, and a single tap sends
 * one hid the same way. A PaymentRefreshEvent, received while the fragment is registered from init
 * to onDestroyView, reloads the list.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.wallet.ToBeRenewedAdapter
import com.dalnevik.machinery.general.databinding.FragmentRecyclerOperatorBinding
import com.dalnevik.machinery.general.event.wallet.PaymentRefreshEvent
import com.dalnevik.machinery.general.request.wallet.RenewalListReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class ToBeRenewedFragment : FrameworkFragment<FragmentRecyclerOperatorBinding>(),
    View.OnClickListener, ToBeRenewedAdapter.OnSelectListener {

    private lateinit var mAdapter: ToBeRenewedAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_operator
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.click = this//初始化view
        mBind.titleBar.setTitle(R.string.to_be_renewed)
        // The other button starts as batch renewal, the entry point of the label cycle in onClick.
        mBind.titleBar.setOther(R.string.batch_renewal, R.color.c_fa2d1c, this)
        // Adds 10dp of top padding above the list.
        mBind.swipeRefresh.setPadding(0, DensityUtils.dip2px("10dp"), 0, 0)
        mAdapter = ToBeRenewedAdapter(mBind.swipeRefresh, mBind.recyclerView, RenewalListReq(), this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.other -> {
                // The current mode is taken from the label text, so the three labels must stay
                // distinct strings.
                val text = (v as TextView).text.toString()
                when {
                    text == getString(R.string.batch_renewal) -> {//批量续费
                        mBind.titleBar.setOther(R.string.select_all, R.color.c_fa2d1c, this)
                        mAdapter.setSelect(true)
                        mBind.btnSubmit.visibility = View.VISIBLE
                        // Submit stays disabled until an item is selected, either through onSelect
                        // or through select all.
                        mBind.btnSubmit.isEnabled = false
                    }
                    text == getString(R.string.select_all) -> {//全选
                        mBind.titleBar.setOther(R.string.cancel_all, R.color.c_fa2d1c, this)
                        mBind.btnSubmit.isEnabled = true
                        mAdapter.all(true)
                    }
                    text == getString(R.string.cancel_all) -> {//取消全选
                        mBind.titleBar.setOther(R.string.select_all, R.color.c_fa2d1c, this)
                        mBind.btnSubmit.isEnabled = false
                        mAdapter.all(false)
                    }
                }
            }
            R.id.btn_submit -> {//列表批量续费
                val bundle = Bundle()
                // The cast fails with a ClassCastException if the collection from getHids is not
                // Serializable.
                bundle.putSerializable("HIDS", mAdapter.getHids() as Serializable)
                navigationFragment(ConfirmPaymentFragment::class.java, bundle)
            }
        }
    }

    override fun onSelect() {//多选
        // Keeps the button and the label in step with manual picks. If the last unselected item is
        // picked, the label becomes cancel all. If every item is cleared, the button is disabled.
        mBind.btnSubmit.isEnabled = mAdapter.selects.size > 0
        mBind.titleBar.setOther(
            if (mAdapter.isSelectAll()) R.string.cancel_all else R.string.select_all,
            R.color.c_fa2d1c,
            this
        )
    }

    override fun onSingle(hid: Long) {//单选
        val bundle = Bundle()
        // A single hid is wrapped in an ArrayList, so ConfirmPaymentFragment gets the same HIDS
        // shape as in the batch path.
        val hids = arrayListOf<Long>()
        hids.add(hid)
        bundle.putSerializable("HIDS", hids)
        navigationFragment(ConfirmPaymentFragment::class.java, bundle)
    }

    /**
     * 支付完成后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentRefreshEvent(event: PaymentRefreshEvent) {
        mAdapter.refresh()
    }

    override fun onDestroyView() {
        // Unregistering before super stops refresh events from reaching the adapter after the view
        // is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
