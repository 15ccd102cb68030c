/*
 * Sends a lock or unlock command for the device given by nid and hid, expecting a BaseVo of
 * String. The short constructor delegates to the primary one with parmTod 0, rand "", exectTime 0
 * and canVersion 0f, so only sync, nid, lockType and hid are sent. The init block still runs once.
 */
package com.dalnevik.machinery.general.request.device.lock

import android.text.TextUtils
import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * desc：设备锁机(加锁/解锁)接口
 */
class DeviceLockReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?, failSessionObserver: FailSessionObserver?,
                     var nid:Long, var hid:Long, var lockType:Int, var parmTod:Int, var rand:String?, var exectTime:Long, var canVersion:Float):
    BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver){
    companion object {
        const val HASH_CODE = 19129373
    }
    init {
        startRequest()
    }

    constructor(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?, failSessionObserver: FailSessionObserver?,
                nid: Long, hid:Long, lockType:Int)
            : this(loadObserver, parseObserver, failSessionObserver, nid, hid, lockType, 0,"",0L, 0f)

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("sync", true))
        params.add(NameValueParams("nid",nid))
        params.add(NameValueParams("lockType",lockType))
        params.add(NameValueParams("hid", hid))
        //lockType 为 33 时不传附加参数
        if (lockType != 33){
            // This is an exact float comparison: parmTod and rand are added only when canVersion
            // equals 1.0f.
            if (canVersion == 1.0f){
                params.add(NameValueParams("parmTod", parmTod))
                if (!TextUtils.isEmpty(rand)){
                    // rand is parsed as a float, multiplied by ten and truncated, so "2.5" gives
                    // 25 and "1.25" gives 12. A non-numeric string makes toFloat throw
                    // NumberFormatException.
                    params.add(NameValueParams("rand", (rand!!.toFloat()*10).toInt()))
                }
            }

            if (exectTime > 0L){  //有效期矫正
                params.add(NameValueParams("execuTime", exectTime))
            }

        }
    }

    override fun getApi(): String {
        return "device/appDeviceLock.do"
    }

    override fun isDismissDialog() = false
}
