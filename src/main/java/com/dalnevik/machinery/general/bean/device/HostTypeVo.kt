/*
 * Describes a machine type as a wheel-picker entry whose label, via getWheel, is its name,
 * together with its key, icon list and numeric specifications.
 */
package com.dalnevik.machinery.general.bean.device

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevik.commons.view.wheelview.WheelVo
import java.io.Serializable

/**
 * 机型Vo
 */
class HostTypeVo : WheelVo(), Serializable {
    //机型键
    var ntid = 0

    //图标
    var image = ""
    val avatar: String get() {
        // Parses image as a JSON array of strings on every read and returns its first entry, or an
        // empty string when the parsed list is null or empty; for example, ["a.png"] gives a.png,
        // while malformed JSON makes Gson throw.
        val defImage = Gson().fromJson<List<String>>(
            image,
            object : TypeToken<List<String?>?>() {}.type
        )
        return if (!defImage.isNullOrEmpty()) defImage[0] else ""
    }

    //名称
    var name = ""
    override fun getWheel(): String {
        return name
    }

    //类型
    var cid = 0

    //车台品牌
    var mid = 0

    //马力
    var power = 0f

    //平台高度
    var platformHeight = 0f

    //排量
    var displacement = 0f

    //车重
    var selfWeight = 0f

    //装载重量
    var loadWeight = 0f

    var deivceSize: Any? = null
    var del = 0
    var appid = 0
    var powerSource = ""

    //机型名称
    var ntidName = ""
}
