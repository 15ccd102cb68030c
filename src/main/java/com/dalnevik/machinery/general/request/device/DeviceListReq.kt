/*
 * Builds the query for a paged device list. Callers set a status, a search text and filter fields
 * through the setters and the filter overloads, and addPageParams turns each value that is set
 * into a request parameter. Numbers count as unset at zero or below, and strings count as unset
 * when empty, so reset and the one-argument filter clear fields by writing those values. isFilter
 * lets a caller check whether new filter values differ from the stored ones before applying them.
 * The isPure flag, fixed at construction, picks one of two endpoints.
 */
package com.dalnevik.machinery.general.request.device

import android.content.Context
import android.text.TextUtils
import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.DeviceListVo
import com.dalnevik.machinery.general.request.base.BeanListRequest
import com.dalnevik.machinery.general.utils.Utils

class DeviceListReq : BeanListRequest<BaseVo<DeviceListVo>> {

    val context: Context = GeneralAppApplication.get().applicationContext
    var status: String = ""
    /**
     * Set only through the constructors; getApi reads it to choose the endpoint.
     */
    private var isPure = false

    var mid = 0
    var ntid = 0
    /**
     * reset and the one-argument filter set this to -1; addPageParams sends it only when it is
     * above zero, so both -1 and 0 mean no filter.
     */
    var equipmentNtid = 0
    var height = 0F
    var modelBrand: String = ""
    var powerSource: String = ""
    var beginTime = 0L
    var endTime = 0L
    var city: String = ""
    var searchx = ""

    constructor() : super()

    constructor(status: String, isPure: Boolean) : super() {
        this.status = status
        this.isPure = isPure

    }

    constructor(isPure: Boolean) : super() {
        this.isPure = isPure
    }

    /**
     * Registers the three observers before calling startRequest, so they are in place when the
     * request begins; every filter field still has its default here, so addPageParams adds none of
     * its own parameters.
     */
    constructor(
        loadObserver: LoadObserver,
        parseObserver: ParseObserver<in BaseVo<DeviceListVo>>,
        failSessionObserver: FailSessionObserver
    ) : super() {
        loadObserver(loadObserver)
        parseObserver(parseObserver)
        failSessionObserver(failSessionObserver)
        startRequest()
    }

    fun ntid(ntid: Int) {
        this.ntid = ntid
    }

    fun status(status: String) {
        this.status = status
    }

    /**
     * Keeps only the type filter: every other filter field goes back to its unset value, while
     * mid, status and searchx stay as they are.
     */
    fun filter(ntid: Int) {
        this.ntid = ntid
        equipmentNtid = -1
        height = 0f
        modelBrand = ""
        powerSource = ""
        beginTime = 0L
        endTime = 0L
        this.city = ""
    }

    fun filter(
        ntid: Int,
        mid: Int,
        equipmentNtid: Int,
        height: Float,
        modelBrand: String?,
        powerSource: String?,
        beginTime: Long,
        endTime: Long,
        city: String
    ) {
        this.mid = mid
        this.ntid = ntid
        this.equipmentNtid = equipmentNtid
        this.height = height
        this.modelBrand = modelBrand!!
        this.powerSource = powerSource!!
        this.beginTime = beginTime
        this.endTime = endTime
        this.city = city
    }

    /**
     * Returns true as soon as any one of the nine values differs from its stored field; strings
     * are compared with TextUtils.equals. For example, with a stored height of 0f, passing 3.5f
     * with all other values the same gives true.
     */
    fun isFilter(
        ntid: Int,
        mid: Int,
        equipmentNtid: Int,
        height: Float,
        modelBrand: String?,
        powerSource: String?,
        beginTime: Long,
        endTime: Long,
        city: String
    ): Boolean {
        return this.ntid != ntid
                || this.mid != mid
                || this.equipmentNtid != equipmentNtid
                || this.height != height
                || !TextUtils.equals(this.modelBrand, modelBrand)
                || !TextUtils.equals(this.powerSource, powerSource)
                || this.beginTime != beginTime
                || this.endTime != endTime
                || !TextUtils.equals(this.city, city)
    }

    /**
     * Same as the nine-value filter, except that mid is left unchanged.
     */
    fun filter(
        ntid: Int,
        equipmentNtid: Int,
        height: Float,
        modelBrand: String?,
        powerSource: String?,
        beginTime: Long,
        endTime: Long,
        city: String?
    ) {
        this.ntid = ntid
        this.equipmentNtid = equipmentNtid
        this.height = height
        this.modelBrand = modelBrand!!
        this.powerSource = powerSource!!
        this.beginTime = beginTime
        this.endTime = endTime
        this.city = city!!
    }

    fun search(searchx: String) {
        this.searchx = searchx
    }

    /**
     * Clears the same fields as filter(ntid) and also sets ntid back to 0; mid, status and searchx
     * are kept.
     */
    fun reset() {
        this.ntid = 0
        equipmentNtid = -1
        height = 0f
        modelBrand = ""
        powerSource = ""
        beginTime = 0L
        endTime = 0L
        city = ""
    }

    // Localized filter values are mapped back to the Chinese labels the server expects
    override fun addPageParams(params: MutableList<NameValueParams>) {
        if (!TextUtils.isEmpty(searchx)) {
            params.add(NameValueParams("searchx", searchx))
        }

        if (!TextUtils.isEmpty(status)) {
            // The converted text is written back into the field, so later pages send it without
            // converting again.
            if (!StringUtils.isChinese(status)) {
                status =
                    Utils.getStringChina(R.array.device_filter_status_array, status)
            }
            params.add(NameValueParams("status", status))
        }

        // Ids, height and times are sent only when they are above zero.
        if (ntid > 0) {
            params.add(NameValueParams("ntid", ntid))
        }

        if (mid > 0) {
            params.add(NameValueParams("mid", mid))
        }

        if (equipmentNtid > 0) {
            params.add(NameValueParams("equipmentNtid", equipmentNtid))
        }

        if (height > 0) {
            params.add(NameValueParams("platformHeight", height))
        }

        if (!TextUtils.isEmpty(modelBrand)) {
            // After conversion the field holds the converted text, so a later isFilter call
            // compares against that text rather than the value the caller passed.
            if (!StringUtils.isChinese(modelBrand)) {
                modelBrand = Utils.getStringChina(R.array.brand_array, modelBrand)
            }
            params.add(NameValueParams("modelBrand", modelBrand))
        }

        if (!TextUtils.isEmpty(powerSource)) {
            if (!StringUtils.isChinese(powerSource)) {
                powerSource = Utils.getStringChina(R.array.power_source_array, powerSource)
            }
            params.add(NameValueParams("powerSource", powerSource))
        }

        if (beginTime > 0) {
            params.add(NameValueParams("beginTime", beginTime))
        }

        if (endTime > 0) {
            params.add(NameValueParams("endTime", endTime))
        }

        if (!TextUtils.isEmpty(city)) {
            params.add(NameValueParams("city", city))
        }
    }

    /**
     * isPure, fixed at construction, chooses which of the two list endpoints the request goes to.
     */
    override fun getApi(): String {
        return if (isPure) {
            "device/getAppDeviceListPure.do"
        } else {
            "device/getAppDeviceList.do"
        }
    }

    companion object {
        const val HASH_CODE = -137601078
    }
}
