/*
 * Wraps one DeviceVo in a mutable property that the secondary constructor sets.
 */
package com.dalnevik.machinery.general.event.device

import com.dalnevik.machinery.general.bean.device.DeviceVo

class DeviceEvent {
    var deviceVo: DeviceVo
    constructor(deviceVo: DeviceVo) {
        this.deviceVo = deviceVo
    }
}
