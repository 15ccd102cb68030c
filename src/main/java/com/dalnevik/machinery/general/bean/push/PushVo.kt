/*
 * Holds one push message's data text, ids, timestamp and type, with a hand-written string form.
 */
package com.dalnevik.machinery.general.bean.push

/**
 * 推送实体对象
 */
data class PushVo(
    var data: String,
    var ntid: Int,
    var timestamp: Long,
    var type: String,
    var uid: Int
) {
    override fun toString(): String {
        // Writes the data field name inside backticks and prints each value as is.
        return "PushVo(`data`='$data', ntid=$ntid, timestamp=$timestamp, type='$type', uid=$uid)"
    }
}
