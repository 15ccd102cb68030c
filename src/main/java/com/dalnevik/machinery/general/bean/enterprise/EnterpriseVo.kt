/*
 * Serializable enterprise record with legal-person, tax and bank fields; isFdd is computed from
 * fddOpenCorpId on every read rather than stored.
 */
package com.dalnevik.machinery.general.bean.enterprise

import android.text.TextUtils

import java.io.Serializable

class EnterpriseVo : Serializable {
    // 法大大账户id为空表示非法大大登记实名
    val isFdd: Boolean
        get() = !TextUtils.isEmpty(fddOpenCorpId)
    var corpId = 0//企业账户id
    var enterpriseName = ""//企业名称
    var uscc = ""//企业统一社会信用代码
    var legalPersonIdCardImage = ""//法人身份证照片
    var bizLicenseImage = ""//营业执照-org图片
    var update = false
    var legalPersonName = ""//法人姓名
    var legalPersonMobile = ""//法人手机号
    var legalPersonIdCardNum = ""//法人身份证号码
    var enid = 0
    /**
     * isFdd reads this value, so any non-empty value here makes isFdd true and the default empty
     * string makes it false.
     */
    var fddOpenCorpId = ""
    var taxInfo = "" //税务登记
    var bankName = "" //登记银行
    var bankAccountNum = "" //银行账号
    var bankAccount = "" //银行账户
}
