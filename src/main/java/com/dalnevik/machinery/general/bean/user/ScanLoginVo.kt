/*
 * Holds the province, city and browser name for a scan login.
 */
package com.dalnevik.machinery.general.bean.user

class ScanLoginVo {
    var province: String = ""
    var city: String = ""
    var browserName: String = ""
}
