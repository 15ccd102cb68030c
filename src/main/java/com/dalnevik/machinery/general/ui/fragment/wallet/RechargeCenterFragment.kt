/*
 * Recharge screen. It shows the cached balance, keeps the recharge button enabled while the amount
 * field is non-empty, and sends RechargeReq with the parsed amount on click. A successful response
 * carries a WechatPayVo, which is handed to WeChatUtils.weChatPay. While the fragment is
 * registered, between init and onDestroyView, each WalletEvent rewrites the balance text.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.wallet.WechatPayVo
import com.dalnevik.machinery.general.databinding.FragmentRechargeCenterBinding
import com.dalnevik.machinery.general.event.wallet.WalletEvent
import com.dalnevik.machinery.general.request.wallet.RechargeReq
import com.dalnevik.machinery.general.utils.WeChatUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值中心
 */
class RechargeCenterFragment : BaseRequestFragment<FragmentRechargeCenterBinding>(),
    TextWatcher, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_center
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.click = this
        mBind.etAmount.addTextChangedListener(this)//添加监听器
        // Shows "0" when there is no cached wallet or its money is null.
        mBind.tvAccount.text = RawData.get.walletVo?.money?.toString() ?: "0"//余额
    }

    override fun onClick(v: View?) {
        RechargeReq(this, this, this, mBind.etAmount.text.toString().toDoubleOrNull() ?: return)
    }

    override fun parseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        when (id) {
            // Only this response id is handled; any other id is ignored.
            1875612759 -> {//充值请求
                val vo = o as WechatPayVo
                WeChatUtils.weChatPay(context, vo)
            }
        }
    }

    /**
     * 钱包更新回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletEvent(event: WalletEvent) {
        mBind.tvAccount.text = event.wallet?.money?.toString() ?: "0"//余额
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The button is enabled for any non-empty text, so a value that won't parse can still be
        // clicked and is dropped in onClick.
        mBind.btnRecharge.isEnabled = !TextUtils.isEmpty(s)
    }
}
