/*
 * Registers the device given by nid for online-status monitoring and repeats that registration on
 * a timer. The fragment serves as both the parse and the fail observer. A positive nid sends the
 * first request at once and starts polling, while zero or a negative nid sends nothing.
 */
package com.dalnevik.machinery.general.request.device.details

import android.os.Handler
import android.os.Looper

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.request.base.BeanRequest

import java.util.Timer
import java.util.TimerTask

/**
 * - Describe: 设备监测在线状态请求
 */
class MonitorAddReq(
    fragment: BaseRequestFragment<*>,
    val nid: Long
) : BeanRequest<BaseVo<Boolean>>(null, fragment, fragment) {

    companion object {
        const val HASH_CODE = 2090460695
    }

    override fun getApi() = "device/addMonitor.do"

    override fun addParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("nid", nid))
    }

    // 轮询
    private var mTimer: Timer? = null
    /**
     * Looper.myLooper()!! throws if the object is built on a thread without a Looper, and posting
     * to it runs each repeat request on that thread instead of the Timer's thread.
     */
    private var mHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * This block must stay below mTimer and mHandler, because Kotlin runs initializers in order
     * and start needs the handler to be set already.
     */
    init {
        if (nid > 0) {
            startRequest()
            start()
        }
    }

    /**
     * 取消监测
     */
    fun cancel() {
        mTimer?.let {
            it.cancel()
            it.purge()
            mTimer = null
        }
    }

    /**
     * 开始监测
     */
    fun start() {
        cancel()
        // 每150秒在当前线程重新发送一次请求
        mTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    mHandler.post { startRequest() }
                }
            }, 150000, 150000)
        }
    }
}
