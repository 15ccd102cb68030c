/*
 * Mutable data class of a device's time and status values; equals, hashCode and copy cover all
 * nine fields.
 */
package com.dalnevik.machinery.general.bean.device.xxl

data class XXLInfoVo(
    var appid: Int,
    var deliveryTime: Long,
    var hid: Int,
    var processStatus: Int,
    var produceTime: Long,
    var stockTime: Long,
    var warrantyStatus: Int,
    var warrantyTime: Long,
    var warrantyYear: Int
)
