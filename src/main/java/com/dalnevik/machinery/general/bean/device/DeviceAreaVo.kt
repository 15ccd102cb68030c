/*
 * Data class for one position fix, with three flags read from bits of signal.
 */
package com.dalnevik.machinery.general.bean.device

data class DeviceAreaVo(
    var altitude: Double = 0.0,
    var angle: Int = 0,
    var appid: Int = 0,
    var gpsTime: Int = 0,
    var hid: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var nid: Int = 0,
    var signal: Int = 0,
    var speed: Float = 0f,
    var trackFlag: Int = 0
) {
    /**
     * Prints only five of the eleven fields.
     */
    override fun toString(): String {
        return "angle=$angle, latitude=$latitude, longitude=$longitude,signal=$signal, speed=$speed"
    }

    /**
     * Each flag tests one bit of signal: bit 2 here, bit 3 for isCell and bit 4 for isHigh. For
     * example, signal 12 (binary 1100) makes isGps and isCell true and isHigh false.
     */
    val isGps: Boolean
        get() = signal shr 2 and 1 == 1
    val isCell: Boolean
        get() = signal shr 3 and 1 == 1
    val isHigh: Boolean
        get() = signal shr 4 and 1 == 1
}
