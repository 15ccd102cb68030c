/*
 * Wraps one DeviceVo, which stays null when built with no argument.
 */
package com.dalnevik.machinery.general.bean.fence

import com.dalnevik.machinery.general.bean.device.DeviceVo

class FenceDeviceListVo() {
    var deviceVO: DeviceVo? = null

    constructor(deviceVo: DeviceVo) : this() {
        deviceVO = deviceVo
    }
}
