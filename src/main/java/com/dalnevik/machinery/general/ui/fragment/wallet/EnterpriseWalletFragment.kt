/*
 * Shows the enterprise wallet screen: the balance, a bill list, and links to recharge, all bills,
 * vouchers, invoices and renewals. On init it registers on EventBus, shows loading, and asks
 * RawData to query the wallet after 500 ms. The result comes back as a WalletEvent, which
 * dismisses loading, keeps the wallet and writes the balance. A WeChatEvent with status 1 calls
 * popBackStack and queries the wallet again. Tapping a bill opens BillDetailsFragment with that
 * BalanceVo. The register in init must be paired with the unregister in onDestroyView.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.wallet.BalanceAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.wallet.BalanceVo
import com.dalnevik.machinery.general.bean.wallet.WalletVo
import com.dalnevik.machinery.general.databinding.FragmentEnterpriseWalletBinding
import com.dalnevik.machinery.general.event.wallet.WalletEvent
import com.dalnevik.machinery.general.event.wallet.WeChatEvent
import com.dalnevik.machinery.general.request.wallet.BillRecordListReq
import com.dalnevik.machinery.general.ui.fragment.basic.RecyclerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterpriseWalletFragment : FrameworkFragment<FragmentEnterpriseWalletBinding>(),
    View.OnClickListener, OnItemClickListener {

    /**
     * 钱包实例
     */
    private var wallet: WalletVo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_enterprise_wallet
    }

    override fun init() {
        // Registered before the delayed query is posted, so the WalletEvent it triggers can reach
        // this fragment.
        EventBus.getDefault().register(this)
        mBind.click = this
        showLoading()
        //延时500毫秒查询钱包
        mBind?.root?.postDelayed({ RawData.get.queryWallet() }, 500L)
        // The adapter instance is not kept here; only this fragment is attached as its item click
        // listener.
        BalanceAdapter(null, mBind.recyclerView, BillRecordListReq(0)).setOnItemClickListener(
            this
        )
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            // Recharge only opens after a WalletEvent has set wallet; before that, taps are
            // ignored.
            R.id.tv_recharge -> if (wallet != null) navigationFragment(RechargeCenterFragment::class.java, null)
            // 查询全部账单
            R.id.tv_all -> navigationFragment(ChangeBalanceFragment::class.java)
            R.id.electronic_voucher, R.id.electronic_invoice -> {//查询优惠券和发票
                val bundle = Bundle()
                // Both views share this branch and differ only by their tag, whose string is
                // passed on as FRAGMENT_TYPE.
                bundle.putSerializable("FRAGMENT_TYPE", v.tag.toString())
                navigationFragment(RecyclerFragment::class.java, bundle)
            }
            // 到期待续费
            R.id.to_be_renewed -> navigationFragment(ToBeRenewedFragment::class.java)
        }
    }

    /**
     * 支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatEvent(event: WeChatEvent) {
        // Only status 1 is acted on; any other status leaves the screen and the wallet unchanged.
        if (event.status == 1) {
            popBackStack()
            //更新钱包
            RawData.get.queryWallet()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletEvent(event: WalletEvent) {
        dismissLoading()
        wallet = event.wallet
        //更新余额
        mBind.tvWalletBalance.text = wallet?.money.toString()
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        //查询点击item
        val bundle = Bundle()
        // The cast assumes every item in the adapter's data is a BalanceVo.
        bundle.putSerializable("BALANCE", adapter.data[position] as BalanceVo)
        navigationFragment(BillDetailsFragment::class.java, bundle)
    }

    override fun onDestroyView() {
        // Unregistering before super stops events from reaching a fragment whose view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
