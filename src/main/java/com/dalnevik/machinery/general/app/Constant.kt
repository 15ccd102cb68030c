/*
 * Holds app-wide constants: an app id, a payment app id, and two arrays of three UUIDs each, which
 * UUIDS gathers into one list in that order.
 */
package com.dalnevik.machinery.general.app

import java.util.UUID

object Constant {

    val APPID = 0

    val PAY_WECHAT_ID = "YOUR_WECHAT_APP_ID"

    val UUID_ARRAY_1 = arrayOf<UUID>(
        UUID.fromString("000018fe-0000-1000-8000-00805f9b89f5"),
        UUID.fromString("1111fffe-0000-1000-8000-00805f9b89f5"),
        UUID.fromString("1111fffe-0000-1000-8000-00805f9b89f5")
    )

    val UUID_ARRAY_2 = arrayOf<UUID>(
        UUID.fromString("000018fe-0000-1000-8000-00805f9b34fb"),
        UUID.fromString("0000fffe-0000-1000-8000-00805f9b34fb"),
        UUID.fromString("0000fffe-0000-1000-8000-00805f9b34fb")
    )

    val UUIDS = arrayListOf(UUID_ARRAY_1, UUID_ARRAY_2)
}
