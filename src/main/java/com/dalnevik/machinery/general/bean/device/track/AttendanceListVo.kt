/*
 * Flat data class of Int counts, where most ...Work counts come paired with a matching
 * ...WorkPercent Float.
 */
package com.dalnevik.machinery.general.bean.device.track

/**
 * No property has a default, so callers must supply all fifteen values.
 */
data class AttendanceListVo(
    var brand: String,
    var count: Int,
    var countWork: Int,
    var mouthWork: Int,
    var mouthWorkPercent: Float,
    var online: Int,
    var todayWork: Int,
    var todayWorkPercent: Float,
    var uid: Int,
    var weekWork: Int,
    var weekWorkPercent: Float,
    var yWeekWork: Int,
    var yWeekWorkPercent: Float,
    var yWork: Int,
    var yWorkPercent: Float
)
