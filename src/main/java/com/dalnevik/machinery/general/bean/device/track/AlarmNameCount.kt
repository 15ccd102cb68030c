/*
 * Data class pairing a name with its count, both required on construction.
 */
package com.dalnevik.machinery.general.bean.device.track

data class AlarmNameCount(
    var count: Int,
    var name: String,
)
