/*
 * Gson-mapped WeChat payment parameters, where each property matches its JSON key by name except
 * packageX.
 */
package com.dalnevik.machinery.general.bean.wallet

import com.google.gson.annotations.SerializedName

/**
 * 微信支付数据
 */
class WechatPayVo {
    var appid: String = ""
    /**
     * Maps the JSON key "package", a Kotlin keyword, onto packageX.
     */
    @SerializedName("package")
    var packageX: String = ""
    var partnerid: String = ""
    var noncestr: String = ""
    var timestamp: Int = 0
    var prepayid: String = ""
    var sign: String = ""
}
