/*
 * Holds a set of counts, totals and percentages as one record, with every property required at
 * construction and still mutable afterwards.
 */
package com.dalnevik.machinery.general.bean.device.track

/**
 * As a data class, its equality, hashing, copy and toString cover all listed properties, including
 * the nested alarmNameCount list.
 */
data class AttendanceVo(
        var alarmCount: Int,
        var alarmNameCount: List<AlarmNameCount>,
        var count: Int,
        var day: Double,
        var lockCount: Int,
        var mouth: Double,
        var mouthWork: Int,
        var mouthWorkPercent: Double,
        var nidCount: Int,
        var onlineCount: Int,
        var outMainTainCount: Int,
        var serviceCount: Int,
        var sevenUnUseCount: Int,
        var timeCount: Double,
        var today: Double,
        var todayWork: Int,
        var unLockCount: Int,
        var userCount: Int,
        var valueCount: Double,
        var weekWorkPercent: Int,
        var yWeekWorkPercent: Int,
        var yWork: Int
)
