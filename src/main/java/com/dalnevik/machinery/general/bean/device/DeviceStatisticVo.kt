/*
 * Serializable tally of device counts by state, all starting at zero.
 */
package com.dalnevik.machinery.general.bean.device

import java.io.Serializable

class DeviceStatisticVo : Serializable {
    var count: Int = 0
    var work: Int = 0
    var online = 0
    var wait: Int = 0
    var offline = 0
    var warin = 0
    var waitService = 0
    /**
     * Joins the counts with commas in the order count, work, wait, online, offline, warin,
     * waitService and ends with ')', so all zeros give 0,0,0,0,0,0,0).
     */
    override fun toString(): String {
        return count.toString() + "," + work + "," + wait + "," + online + "," + offline + "," + warin + "," + waitService + ")"
    }
}
