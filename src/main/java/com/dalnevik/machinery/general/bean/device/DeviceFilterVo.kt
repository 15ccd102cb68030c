/*
 * Groups an Int name and a list of entries with an optional DeviceFilterDataAdapter and a show
 * toggle that starts false.
 */
package com.dalnevik.machinery.general.bean.device

import com.dalnevik.machinery.general.adapter.device.DeviceFilterDataAdapter

class DeviceFilterVo(var name: Int, var list: List<Any>){
    var adapter: DeviceFilterDataAdapter? = null
    var show = false
}
