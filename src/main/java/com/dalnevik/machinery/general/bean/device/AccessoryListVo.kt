/*
 * Data class pairing two required strings, atid and sn, with generated equality.
 */
package com.dalnevik.machinery.general.bean.device

data class AccessoryListVo(
    var atid: String,
    var sn: String
){
}
