/*
 * Carries a read-only List of DeviceVo, though the property reference stays reassignable.
 */
package com.dalnevik.machinery.general.event.fence

import com.dalnevik.machinery.general.bean.device.DeviceVo

class FenceDeviceEvent(var list: List<DeviceVo>)
