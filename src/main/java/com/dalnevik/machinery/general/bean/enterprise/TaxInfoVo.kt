/*
 * Holds three tax strings, an item plus special and general invoice values, each empty by default.
 */
package com.dalnevik.machinery.general.bean.enterprise

/**
 * @Description 企业税务信息
 *
 */
class TaxInfoVo {
    var item = ""
    var specialInvoice = ""
    var generalInvoice = ""
}
