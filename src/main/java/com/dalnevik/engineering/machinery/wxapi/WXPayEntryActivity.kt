/*
 * Receives WeChat payment results: init hands the launching intent to the WeChat API, and
 * onNewIntent does the same for later intents, which leads to onResp. onResp posts a WeChatEvent
 * carrying 1 for success or 0 otherwise, shows a matching toast and closes the screen.
 */
package com.dalnevik.engineering.machinery.wxapi

import android.content.Intent
import com.elvishew.xlog.XLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.ActivityFragmentBinding
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.app.Constant
import com.dalnevik.machinery.general.event.wallet.WeChatEvent
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : BaseActivity<ActivityFragmentBinding>(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    private var isSucess = false

    override fun getLayoutId(): Int = R.layout.activity_fragment

    override fun init() {
        api = WXAPIFactory.createWXAPI(this, Constant.PAY_WECHAT_ID, false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before that intent is handed to
        // the API.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // The response is asserted non-null here. An errCode of 0 counts as success, and every
        // other code counts as failure.
        XLog.d("WXPayEntryActivity", "微信支付type:${baseResp!!.errCode}--errStr:${baseResp.errStr}")
        val textId: Int
        if (baseResp.errCode == 0) {
            isSucess = true
            textId = com.dalnevik.machinery.general.R.string.payment_successful
        } else {
            textId = com.dalnevik.machinery.general.R.string.payment_failed
        }
        // The flag is set only on success and is never cleared in this class, so the event value
        // follows it.
        EventBus.getDefault().post(WeChatEvent(if (isSucess) 1 else 0))
        showShortToast(textId)
        finishRight()
    }


}
