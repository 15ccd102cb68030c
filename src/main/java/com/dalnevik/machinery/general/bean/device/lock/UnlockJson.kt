/*
 * Data class pairing nid with a mutable list of Long values; equality compares the list contents.
 */
package com.dalnevik.machinery.general.bean.device.lock

data class UnlockJson(
    var nid: Long,
    var timeList: MutableList<Long>
)
