/*
 * Bundles a mutable device list, a followList and a DeviceStatisticVo of counts, all starting
 * empty.
 */
package com.dalnevik.machinery.general.bean.device

class DeviceListVo {
    var list: java.util.ArrayList<DeviceVo> = java.util.ArrayList()
    var followList: List<DeviceVo> = java.util.ArrayList()
    var appDeviceSNum: DeviceStatisticVo = DeviceStatisticVo()
}
