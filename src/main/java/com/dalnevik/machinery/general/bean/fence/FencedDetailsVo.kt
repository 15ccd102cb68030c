/*
 * Describes one fence as either a circle, given by center and radius, or a polygon, given by
 * points. isCenter tells them apart by whether center is non-empty.
 */
package com.dalnevik.machinery.general.bean.fence

import android.text.TextUtils
import java.io.Serializable

class FencedDetailsVo () : Serializable {

    var appid: Int = 0
    var enable: Boolean = false
    var gid: Int = 0
    var name: String = ""           //围栏名称
    var organizationid: Int = 0
    var center: String = ""
    var radius: String = ""         //半径
    var points: String = ""         //点
    var uid: Int = 0
    var alertCondition: String = "leave"
    var repeat: String = ""         //报警周期
    var validTime: String = ""      //有效时间
    var desc: String = ""           //备注
    var time: String = ""           //工作时间
    var fixedDate:String = ""

    constructor(center: String, radius: String) : this() {
        this.center = center
        this.radius = radius
        // Points are cleared so a circle carries no polygon data.
        this.points = ""
    }

    constructor(points: String) : this() {
        this.points = points
        // Clearing center makes isCenter false, so the fence reads as a polygon.
        center = ""
        radius = "0"
    }

    /**
     * true 圆形围栏 false 多边形围栏
     */
    val isCenter: Boolean get() {
        return !TextUtils.isEmpty(center)
    }
}
