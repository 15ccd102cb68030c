/*
 * Serializable to-do record for a device, whose avatar getter falls back to parsing modelImg as a
 * JSON list of strings.
 */
package com.dalnevik.machinery.general.bean.device

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * 功    能：待办事件
 */
data class TodoVo(
    var deviceName: String,
    var hid: Long,
    var hsn: String,
    var lockDays: Double,
    var modelImg: String,
    var ntid: Int,
    var serviceDays: Double,
    var sn: String,
    var appid: Int
) : Serializable {

    //未设置时取 modelImg（JSON 图片地址列表）中的第一张
    var avatar: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                val imgList =
                    Gson().fromJson<List<String>>(modelImg, object : TypeToken<List<String>>() {}.type)
                if (!imgList.isNullOrEmpty()) {
                    // The first image is cached in the backing field, so later reads skip parsing;
                    // an empty or null list leaves avatar blank, so each read parses again.
                    field = imgList[0]
                }
            }
            return field
        }
}
