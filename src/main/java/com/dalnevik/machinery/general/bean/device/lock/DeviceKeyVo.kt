/*
 * Data class carrying appkey, masterSecret and canLock, with sn set separately after construction.
 */
package com.dalnevik.machinery.general.bean.device.lock

data class DeviceKeyVo (
    var appkey: String,
    var masterSecret: String,
    var canLock: Boolean
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var sn  = ""
}
