/*
 * Holds one device record as a Serializable, data-binding-observable bean: setting hostname,
 * status or statusCode raises a change event for its BR id so bound views refresh, while the other
 * fields are plain storage. Derived values such as avatar, isLock and isGoogle are computed from
 * the stored fields on each read, so they are never stale but are also not observable. The
 * areaMuCount field is marked transient, so Java serialization leaves it out.
 */
package com.dalnevik.machinery.general.bean.device

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dalnevik.machinery.general.BR
import com.dalnevik.machinery.general.bean.device.area.AreaRecordVo
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.RegionUtils
import java.io.Serializable

/**
 * 设备Vo
 */
class DeviceVo : BaseObservable(), Serializable {
    //hid
    var hid = 0L

    //设备SN号
    var sn = ""

    //设备名称
    @get:Bindable
    var hostname = ""
        set(hostname) {
            field = hostname
            // The event is raised after the backing field is written, so a bound view that reads
            // the getter in response sees the new value.
            notifyPropertyChanged(BR.hostname)
        }

    var hsn = ""

    //发动机号
    var engineNumber = ""

    var vin = ""

    //最终地址
    var address = ""
        get() {
            return if (TextUtils.isEmpty(field)) "" else field
        }

    var other = ""

    //头像
    var image: MutableList<String>? = null
    /**
     * Takes the first image entry, or null when the list is null or empty; for example, image =
     * [a, b] gives a.
     */
    val avatar get() = if (!image.isNullOrEmpty()) image!![0] else null

    //状态
    @get:Bindable
    var status = ""
        set(status) {
            field = status
            notifyPropertyChanged(BR.status)
        }

    //机型
    var ntid = 0
    var ntidName = ""

    //编号
    var nickname = ""


    //字段状态码
    @get:Bindable
    var statusCode = 1
        set(statusCode) {
            // isLock reads this value on each call and treats 4 as locked, alongside lockByAdmin
            // equal to 1.
            field = statusCode
            notifyPropertyChanged(BR.statusCode)
        }

    //设备锁定
    val isLock: Boolean
        get() = statusCode == 4 || lockByAdmin == 1

    //判断推送报警是否可点击
    fun isInfoMore(diagnose_track: Boolean): Boolean {
        // Returns true only when diagnose_track is set and ntid is one of the four listed values;
        // with diagnose_track false the result is false whatever ntid holds.
        if (diagnose_track) {
            return ntid == 1049 || ntid == 1112 || ntid == 1124 || ntid == 1142
        }
        return false
    }

    /**
     * 围栏名称是否为空
     */
    fun isFence() = TextUtils.isEmpty(fencename)

    /**
     * 围栏名称
     */
    var fencename = ""

    var isWaitService = 0


    var isOut = 0

    //管理员锁定 1锁定
    var lockByAdmin = 0

    var appid = 0

    //CAN版本
    var canVersion = 0f

    //名称
    var name = ""

    var uid = 0L
    var nid = 0L

    //gps信号
    var gpsCsq = 0

    //csq信号强度
    var csq = 0

    //经纬度
    var latitude = 0.0
    var longitude = 0.0

    var isWarning = 0

    //更新时间
    var posttime = 0L

    //电池电压
    var voltage = 0f

    //锁机时间戳
    var effectiveTime = 0L

    /**
     * 是否展开详细信息
     */
    var follow = false

    /**
     * 区域面积与亩数
     */
    @Transient
    var areaMuCount: AreaRecordVo? = null

    /**
     * 锁机状态
     */
    var renewStatus : Int = 0

    var midName = ""

    /**
     * nid对应的机型
     */
    var syctNtid = 0

    var areaMu = 0

    var theoillevel = 0f

    /**
     * 定位时间
     */
    var locationTime = 0L

    /**
     * 围栏
     */
    var geoFence: FencedDetailsVo? = null
    fun isGoogle(context: Context): Boolean {
        // True only when the stored position is outside China and Play Services is available;
        // because of &&, the Play Services check runs only for positions outside China. Longitude
        // is passed before latitude.
        return !RegionUtils.IsInsideChina(longitude, latitude) &&
                GoogleUtils.checkGooglePlayServices(context)
    }
}
