/*
 * Holds one fence group for data binding, and fills the principal and phone from the current user
 * in RawData when one exists. Only deviceCount notifies bound views when it changes. startTime and
 * endTime split the comma-separated time and fall back to a whole day.
 */
package com.dalnevik.machinery.general.bean.fence

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dalnevik.machinery.general.BR
import com.dalnevik.machinery.general.app.RawData
import java.io.Serializable

/**
 * 围栏
 */
class FenceListVo : BaseObservable, Serializable {

    var gid: Long = 0                   //围栏组id

    var name: String = ""               //围栏组名称

    var principal: String = ""          //负责人
    var pmobile: String = ""

    var deviceCount: Int = 0          //设备数量
        @Bindable get() = field
        set(value) {
            field = value
            // Without this, bound views keep showing the old device count.
            notifyPropertyChanged(BR.deviceCount)
        }

    var isOutCount: Int = 0           //超出状态设备数量

    var desc: String = ""               //备注

    var time: String = ""               //有效时间

    var fenceDetailsVo: FencedDetailsVo = FencedDetailsVo()

    var alarm: String = ""

    var alarmNames: String = ""

    var alarmPhones: String = ""

    constructor() : super() {
        // When RawData holds no userVo, principal and pmobile stay empty.
        RawData.get.userVo?.let {
            principal = it.nickname
            pmobile = it.name
        }
    }

    constructor(fenceDetailsVo: FencedDetailsVo) : super() {
        this.fenceDetailsVo = fenceDetailsVo
        RawData.get.userVo?.let {
            principal = it.nickname
            pmobile = it.name
        }
    }

    //返回负责人
    fun getPersons(): String =
            "$principal${if (TextUtils.isEmpty(pmobile)) "" else ("(${pmobile})")}"

    //返回开始时间
    val startTime: String get() {
        // Example: a time of "08:00,18:00" gives a start of "08:00"; a time with no comma returns
        // the whole string.
        if (!TextUtils.isEmpty(time)) {
            val list = time.split(",")
            if (list.isNotEmpty()) return list[0]
        }
        return "00:00"
    }

    val endTime: String get() {
        if (!TextUtils.isEmpty(time)) {
            val list = time.split(",")
            // A time with no second part, such as "08:00", ends at "23:59".
            if (list.size > 1) return list[1]
        }
        return "23:59"
    }
}
