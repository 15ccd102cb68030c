/*
 * Wraps a Bluetooth broadcast intent and exposes its payload by type.
 */
package com.dalnevik.machinery.general.event.device

import android.content.Intent
import com.dalnevik.ble.BleConstant
import com.dalnevik.ble.BleVo

/**
 * @desc 蓝牙服务广播：扫描到的外设或读取到的数据
 */
class BleEvent(var action: String, intent: Intent) {
    /**
     * Both bleVo and bytes stay null when the extras are absent or the payload is another type.
     */
    private val data: Any? = intent.extras?.get(BleConstant.EXTRA_DATA)
    var bleVo: BleVo? = data as? BleVo
    var bytes: ByteArray? = data as? ByteArray
}
