/*
 * Maps device fields to UI resources: a signal icon and text from status and csq, a location
 * source from single bits of an integer, and a status code to a background drawable.
 */
package com.dalnevik.machinery.general.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.annotation.StringRes
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceVo

data object DataUtils {

    /**
     * Left-pads the binary form to at least eight digits so getGpsSignal can index fixed positions
     * from the end; e.g. 5 gives "101", cha is 5, and the format adds "00000" to make "00000101".
     * Longer strings are returned as they are.
     */
    private fun replaceBinary(function: Int): String {
        var data = Integer.toBinaryString(function)
        val cha = 8 - data.length
        if (cha > 0) {
            data = String.format("%0${cha}d", 0) + data
        }
        return data
    }

    /**
     * 获取信号强度Drawable
     */
    @JvmStatic
    fun getSignal(device: DeviceVo): Drawable {
        // The offline status string wins over csq. Otherwise csq 0-10 is low, 11-24 is middle, and
        // every other value is high.
        val drawable: Int = if (TextUtils.equals(device.status, "离线")) {
            R.drawable.ic_device_offline
        } else {
            when (device.csq) {
                in 0..10 -> R.drawable.ic_signal_low
                in 11..24 -> R.drawable.ic_signal_middle
                else -> R.drawable.ic_signal_high
            }
        }
        return AppUtils.getDrawable(drawable)
    }

    /**
     * 获取信号强度文字
     */
    @JvmStatic
    @StringRes
    fun getSignalText(device: DeviceVo): Int {
        // Uses the same status check and csq bands as getSignal, so the text and the icon agree.
        return if (TextUtils.equals(device.status, "离线")) {
            R.string.offline
        } else {
            when (device.csq) {
                in 0..10 -> R.string.weak_signal
                in 11..24 -> R.string.fair_signal
                else -> R.string.strong_signal
            }
        }
    }

    /**
     * 获取设备信号Icon
     */
    @JvmStatic
    fun getGpsSignal(signal: Int): Drawable? {
        val gps_bs: String = replaceBinary(signal)
        // Index length-3 is bit 2 and length-4 is bit 3; bit 2 is tested first, so a value with
        // both set, such as 12, shows the GPS icon.
        return if (gps_bs[gps_bs.length - 3] == '1') {
            AppUtils.getDrawable(R.drawable.ic_device_gps)
        } else if (gps_bs[gps_bs.length - 4] == '1') {
            AppUtils.getDrawable(R.drawable.ic_device_base_station)
        } else {
            null
        }
    }

    /**
     * 获取设备状态背景
     */
    @JvmStatic
    fun getStatusDraw(code: Int): Drawable? {
        // Codes outside the listed ones fall back to the same background as 1, 3, 5, 6 and 9.
        val res =  when (code) {
                1, 3, 5, 6, 9 -> R.drawable.back_device_status
                2 -> R.drawable.back_device_offline
                4, 7, 8 -> R.drawable.back_device_alarm
                else -> R.drawable.back_device_status
            }
        return if (res != 0) AppUtils.getDrawable(res) else null
    }

    fun getLocationText(status: Int): Int {
        return when {
            // Bit 4 is checked before bits 2 and 3, so the first match wins; e.g. status 8 has
            // only bit 3 set and gives base_station, and 0 means no text.
            status shr 4 and 1 == 1 -> R.string.high_precision
            status shr 2 and 1 == 1 -> R.string.satellite
            status shr 3 and 1 == 1 -> R.string.base_station
            else -> 0
        }
    }

    /**
     * Bits 4 and 2 both give the GPS icon; the result is 0 when none of the three bits is set.
     */
    fun getLocationDraw(status: Int): Int {
        return when {
            status shr 4 and 1 == 1 -> R.drawable.ic_device_gps
            status shr 2 and 1 == 1 -> R.drawable.ic_device_gps
            status shr 3 and 1 == 1 -> R.drawable.ic_device_base_station
            else -> 0
        }
    }

}
