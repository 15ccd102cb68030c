/*
 * Groups warnings, point data and coordinate lists, each null until assigned.
 */
package com.dalnevik.machinery.general.bean.device.track

class TrackVo {
    var warning: List<WarningVo>? = null
    var pointDataList: List<GpsInfoVo>? = null
    var lineArray: List<List<Double>>? = null
}
