/*
 * Sends payment and login requests to the WeChat app through its OpenSDK, using the app id taken
 * from Constant. Each call creates and registers a new IWXAPI and stores it in the public iwxapi
 * field before it sends its request.
 */
package com.dalnevik.machinery.general.utils

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalnevik.machinery.general.app.Constant
import com.dalnevik.machinery.general.bean.wallet.WechatPayVo
import java.security.SecureRandom

object WeChatUtils {

    var iwxapi: IWXAPI? = null
    var appId: String = Constant.PAY_WECHAT_ID

    /**
     * Copies the prepay fields from payVo into a PayReq, turning timestamp into a string because
     * PayReq holds strings.
     */
    fun weChatPay(context: Context?, payVo: WechatPayVo) {
        iwxapi = WXAPIFactory.createWXAPI(context, appId, false)
        iwxapi?.registerApp(appId)
        val req = PayReq()
        req.appId = appId
        req.partnerId = payVo.partnerid  //微信支付商户号
        req.prepayId = payVo.prepayid //预付款ID
        req.nonceStr = payVo.noncestr  //随机串，防重发
        req.timeStamp = payVo.timestamp.toString()  //时间戳，防重发
        req.packageValue = payVo.packageX  //商家根据财付通文档填写的数据和签名
        req.sign = payVo.sign  // 商户签名
        req.extData = "app data"
        Toast.makeText(context, "正在调起支付", Toast.LENGTH_SHORT).show()
        iwxapi?.sendReq(req)
    }

    fun weChatLogin(context: Context?) {
        iwxapi = WXAPIFactory.createWXAPI(context, appId)
        iwxapi?.registerApp(appId)
        // The 16 random bytes become a 32-character lowercase hex state, two digits per byte; for
        // example, byte 0x0a gives "0a".
        val stateBytes = ByteArray(16)
        SecureRandom().nextBytes(stateBytes) //生成随机数作为授权请求的 state
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = stateBytes.joinToString("") { "%02x".format(it) }
        iwxapi?.sendReq(req)
    }


}
