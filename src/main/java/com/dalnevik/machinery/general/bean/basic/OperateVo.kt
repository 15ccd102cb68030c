package com.dalnevik.machinery.general.bean.basic

import android.content.Context
import android.graphics.drawable.Drawable
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.device.DeviceStatisticVo
import com.dalnevik.machinery.general.bean.device.DeviceVo

/**
 * Item for a grid or menu: a title, optional data text, an icon drawable and an optional color.
 * Fields that are not set stay as empty text, a null drawable and zero.
 */
class OperateVo() {
    var title : String = ""
    var data : String = ""
    var draw : Drawable? = null
    var color : Int = 0
    var count : Int = 0

    /**
     * The icon resource is turned into a drawable right away, and color stays 0.
     */
    constructor(title : String,data : String, image: Int) : this(){
        this.title = title
        this.data = data
        this.draw = AppUtils.getDrawable(image)
    }

    constructor(title : String,image: Int) : this(){
        this.title = title
        this.draw = AppUtils.getDrawable(image)
    }

    /**
     * color takes a color resource id and stores the color value it resolves to, not the id.
     */
    constructor(title : String,image: Int,color: Int) : this(){
        this.title = title
        this.draw = AppUtils.getDrawable(image)
        this.color = AppUtils.getColor(color)
    }

    companion object{
        /**
         * Every branch adds a state entry first, so the list is never empty before the index-1
         * insert below.
         */
        fun getDeviceOperates(context: Context, deviceVo: DeviceVo):List<OperateVo>{
            val operates =  mutableListOf<OperateVo>()
            when(deviceVo.ntid){
                1049,1061 ->{
                    operates.add(OperateVo(AppUtils.getString(context, if(deviceVo.isLock) R.string.unlock else  R.string.lock),if(deviceVo.isLock) R.drawable.ic_device_unlock else R.drawable.ic_device_lock))
                    operates.add(OperateVo(AppUtils.getString(context,R.string.performance_mode),R.mipmap.ic_device_performance))
                }
                1093 -> {
                    // For this model isLock picks the on/off text and the open/close icons instead
                    // of lock/unlock.
                    operates.add(OperateVo(AppUtils.getString(context, if(deviceVo.isLock) R.string.on else  R.string.off),if(deviceVo.isLock) R.drawable.ic_device_open else R.drawable.ic_device_close))
                    operates.add(OperateVo(AppUtils.getString(context,R.string.set_rmp),R.drawable.ic_device_set_rpm))
                }
                1143 -> {
                    operates.add(OperateVo(AppUtils.getString(context, if(deviceVo.isLock) R.string.unlock else  R.string.lock),if(deviceVo.isLock) R.drawable.ic_device_unlock else R.drawable.ic_device_lock))
                    operates.add(OperateVo(AppUtils.getString(context,R.string.performance_mode),R.mipmap.ic_device_performance))
                }
                else -> {
                    operates.add(OperateVo(AppUtils.getString(context, if(deviceVo.isLock) R.string.unlock else  R.string.lock),if(deviceVo.isLock) R.drawable.ic_device_unlock else R.drawable.ic_device_lock))
                }
            }
           operates.add(OperateVo(AppUtils.getString(context,R.string.auth),R.drawable.ic_device_auth))
           operates.add(OperateVo(AppUtils.getString(context,R.string.renewal),R.drawable.ic_device_renewal))
            // This runs after auth and renewal are appended, but index 1 still puts it right after
            // the first state entry and before any model-specific second entry. For ntid 1093 the
            // order becomes on/off, area measure, set rpm, auth, renewal.
            if(deviceVo.areaMu==1){
                operates.add(1,OperateVo(AppUtils.getString(context,R.string.land_area_measure),R.drawable.ic_device_acres_measure))
            }
            // 1157 has no branch above, so it gets the lock entry, then auth and renewal, with
            // this entry last.
            if(deviceVo.ntid==1157){
                operates.add(OperateVo(AppUtils.getString(context,R.string.expense_item),R.drawable.ic_expense_item))
            }
            return operates
        }

        /**
         * The six entries are always in this order. Each count is shown as its plain text, so 12
         * becomes "12".
         */
        fun getDeviceStatistic(context: Context, statistic: DeviceStatisticVo):List<OperateVo>{
            val operates =  mutableListOf<OperateVo>()
            operates.add(OperateVo(AppUtils.getString(context, R.string.total),statistic.count.toString(),R.drawable.ic_device_statistic_total))
            operates.add(OperateVo(AppUtils.getString(context, R.string.work),statistic.work.toString(),R.drawable.ic_device_statistic_work))
            operates.add(OperateVo(AppUtils.getString(context, R.string.wait),statistic.wait.toString(),R.drawable.ic_device_statistic_wait))
            operates.add(OperateVo(AppUtils.getString(context, R.string.alarm),statistic.warin.toString(),R.drawable.ic_device_statistic_alarm))
            operates.add(OperateVo(AppUtils.getString(context, R.string.to_be_served),statistic.waitService.toString(),R.drawable.ic_device_statistic_to_be_served))
            operates.add(OperateVo(AppUtils.getString(context, R.string.offline),statistic.offline.toString(),R.drawable.ic_device_statistic_offline))
            return operates
        }

        /**
         * Each entry carries a color resolved from its resource id.
         */
        fun getNoticeType(context: Context):MutableList<OperateVo>{
            val operates =  mutableListOf<OperateVo>()
            operates.add(OperateVo(AppUtils.getString(context, R.string.auth_notice),R.mipmap.ic_auth_notice,R.color.c_3bc23e))
            operates.add(OperateVo(AppUtils.getString(context, R.string.invitation_notice),R.mipmap.ic_invitation_notice,R.color.c_f8ab30))
            operates.add(OperateVo(AppUtils.getString(context, R.string.alarm_notice),R.mipmap.ic_alarm_notice,R.color.c_fb5345))
            operates.add(OperateVo(AppUtils.getString(context, R.string.renewal_notice),R.mipmap.ic_renewal_notice,R.color.c_0096ff))
            return operates
        }

        fun getHomeAddDevice(context: Context):MutableList<OperateVo>{
            val operates =  mutableListOf<OperateVo>()
            operates.add(OperateVo(AppUtils.getString(context, R.string.sweep),R.drawable.ic_home_sweep))
            operates.add(OperateVo(AppUtils.getString(context, R.string.create_host),R.drawable.ic_home_create_host))
            operates.add(OperateVo(AppUtils.getString(context, R.string.add_cat),R.drawable.ic_home_add_cat))
            operates.add(OperateVo(AppUtils.getString(context, R.string.bind_device),R.drawable.ic_home_bind_device))
            return operates
        }

        fun getHomeLeasingBusiness(context: Context):MutableList<OperateVo>{
            val operates =  mutableListOf<OperateVo>()
            operates.add(OperateVo(AppUtils.getString(context, R.string.new_contract),R.drawable.ic_home_new_contract))
            operates.add(OperateVo(AppUtils.getString(context, R.string.my_contract),R.drawable.ic_home_my_contract))
            operates.add(OperateVo(AppUtils.getString(context, R.string.new_client),R.drawable.ic_home_new_client))
            // The fourth entry is added only when the current user is a leasing admin.
            if(RawData.get.isLeasingAdmin){
                operates.add(OperateVo(AppUtils.getString(context, R.string.new_stores),R.drawable.ic_home_new_stores))
            }
            return operates
        }

        fun getMeasureInfo(context: Context):MutableList<OperateVo>{
            val operates =  mutableListOf<OperateVo>()
            // These zero texts are the values shown before any measurement.
            operates.add(OperateVo(AppUtils.getString(context, R.string.area),"0.00亩",R.drawable.ic_measure_area))
            operates.add(OperateVo(AppUtils.getString(context, R.string.speed),"0.0km/h",R.drawable.ic_measure_area_speed))
            return operates
        }
    }

}
