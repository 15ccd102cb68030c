/*
 * Mutable invoice record holding its linked wallet balance records and a contact label that
 * prefers the mobile over the mail value.
 */
package com.dalnevik.machinery.general.bean.enterprise

import android.text.TextUtils

import java.util.ArrayList

class InvoiceVo {
    var cid = 0
    var appid = 0
    var iaid = 0
    var amount = 0f
    var mobile = ""
    var mail = ""
    var uid = 0
    var status = 0
    var invoiceUrl = ""
    var nickname = ""
    var enid = 0
    var enterpriseName = ""
    /**
     * Starts as an empty list, not null, so it can be iterated without a check.
     */
    var billRecords: List<com.dalnevik.machinery.general.bean.wallet.BalanceVo> = ArrayList()
    var bids = ""
    var posttime: Long = 0
    var path = ""

    /**
     * Example: mobile empty and mail "x" gives "(x)"; mobile "y" gives "(y)" whatever mail holds;
     * both empty gives "".
     */
    val contact: String
        get() = if (!TextUtils.isEmpty(mobile)) "($mobile)" else if (!TextUtils.isEmpty(mail)) "($mail)" else ""
}
