/*
 * Drop-down dialog under a filter bar that lists either host types or device statuses and
 * pre-marks the current choice. A caller uses show(filter, y, any, view), which stores the mode, a
 * vertical offset, the current value and a view whose area closes the dialog before showing it.
 * onStart then fills the adapter: statuses come from a string array, and host types come from the
 * RawData cache or, when that cache is empty, from a network request whose result is written back
 * to the cache in onParseSuccess. Cancel or the dismiss view reports a null choice, confirm
 * reports the adapter's selection, and every dismissal also fires listener.onDismiss.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.vallato.framework.R
import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.adapter.device.DeviceFilterDataAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.databinding.DialogDeviceFilterBinding
import com.dalnevik.machinery.general.request.device.host.NtidListGetReq

class DeviceFilterDialog(context: Context, var listener: OnDeviceFilterListener) : BaseDialog<DialogDeviceFilterBinding>(context, R.style.dialog_style), DialogInterface.OnDismissListener, ParseObserver<Any?>, FailSessionObserver, View.OnClickListener, View.OnTouchListener {

    private lateinit var mAdapter: DeviceFilterDataAdapter

    /**
     * Chooses which list onStart loads; only show changes it.
     */
    private var filter = FIlTER.HOST
    /**
     * Pixel distance from the top used for the window's y and height.
     */
    private var offsetY = 0

    /**
     * The current choice: a HostTypeVo in HOST mode or a String in STATUS mode, matched in onStart
     * to pick the preselected row.
     */
    private var any: Any? = null
    /**
     * Touches inside this view's on-screen bounds close the dialog.
     */
    private var dismissView: View? = null

    override fun getLayoutId(): Int {
        return com.dalnevik.machinery.general.R.layout.dialog_device_filter
    }

    override fun init() {
        // 设置点击空白处是否可以关闭弹窗
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        setOnDismissListener(this)
        val dlgWmLP = window!!.attributes
        dlgWmLP.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height shrinks by the same offset the window is moved down; for example, a screen
        // height of 2000 with offsetY 300 gives height 1700 at y 300.
        dlgWmLP.height = DensityUtils.getHeight() - offsetY
        dlgWmLP.y = offsetY

        window!!.attributes = dlgWmLP
        // Every touch on the window goes to onTouch, which tests it against dismissView.
        window!!.decorView.setOnTouchListener(this)

        mBind.setClick(this)
        mAdapter = DeviceFilterDataAdapter(mBind.recyclerView, true)
    }

    override fun onStart() {
        super.onStart()

        when (filter) {
            FIlTER.HOST -> {
                val hostTypeVoList = RawData.get.hostTypes
                // A null cache shows nothing and sends no request, while an empty list starts the
                // fetch answered in onParseSuccess.
                if (hostTypeVoList != null) {
                    if (hostTypeVoList.isEmpty()) {
                        NtidListGetReq(null, this, this)
                    } else {
                        // Remains -1 when no ntid matches or the current value is not a
                        // HostTypeVo.
                        var select = -1
                        if (any != null && any is HostTypeVo) {
                            for ((i, hostTypeVo) in hostTypeVoList.withIndex()) {
                                if (hostTypeVo.ntid == (any as HostTypeVo).ntid) {
                                    select = i
                                    break
                                }
                            }
                        }
                        mAdapter.setNewData(hostTypeVoList as MutableList<Any>, select)
                    }
                }
            }

            FIlTER.STATUS -> {
                // 获取设备状态列表
                val deviceStatus = AppUtils.getArray(context, com.dalnevik.machinery.general.R.array.device_filter_status_array)
                // Copies the array into an ArrayList so the adapter receives a mutable list.
                val dataList = ArrayList(deviceStatus.toList())
                var select = -1
                if (any != null && any is String) {
                    for ((i, data) in dataList.withIndex()) {
                        // TextUtils.equals accepts null on either side.
                        if (TextUtils.equals(any as String?, data)) {
                            select = i
                            break
                        }
                    }
                }
                mAdapter.setNewData(dataList as MutableList<Any>, select)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        listener.onDismiss()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == com.dalnevik.machinery.general.R.id.btn_cancel || id == com.dalnevik.machinery.general.R.id.dismiss_view) {
            dismiss()
            // Clears the adapter's selection before a null result is reported, so the list is
            // unmarked the next time it opens.
            mAdapter.reset()
            listener.onFilter(filter, null)
        } else if (id == com.dalnevik.machinery.general.R.id.btn_confirm) {
            // With nothing selected, confirm does nothing and the dialog stays open.
            if (mAdapter.getSelect() != null) {
                dismiss()
                listener.onFilter(filter, mAdapter.getSelect())
            }
        }
    }

    override fun onParseSuccess(requestCode: Int, t: Any?, next: Boolean, callBackData: Any?) {
        when (requestCode) {
            -1385464825 -> {
                // Caches the fetched list in RawData so later openings skip the request;
                // setNewInstance shows it without the select index that onStart computes.
                val hostTypeVoList = t as MutableList<Any>
                RawData.get.hostTypes = hostTypeVoList as MutableList<HostTypeVo>
                mAdapter.setNewInstance(hostTypeVoList)
            }
        }
    }


    fun show(filter: FIlTER, y: Int, any: Any?, view: View?) {
        this.filter = filter
        // Adds a 10dp gap below the given y before init uses the offset.
        this.offsetY = y + DensityUtils.dip2px("10dp")
        this.any = any
        this.dismissView = view
        show()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // rawX and rawY are screen coordinates, matching getLocationOnScreen; returning true
        // consumes the touch.
        if (isTouchPointInView(dismissView, event!!.rawX, event.rawY)) {
            dismiss()
            return true
        }
        return false
    }

    /**
     * Bounds are inclusive and use the measured size, and a null view never matches.
     */
    private fun isTouchPointInView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left && x <= right
    }

    override fun onFailSession(requestCode: Int, failCode: Int, errorInfo: String?, callBackData: Any?) {
    }

    enum class FIlTER {
        HOST, STATUS
    }

    /**
     * onFilter receives null when the filter was cancelled, and the chosen item otherwise.
     */
    interface OnDeviceFilterListener {
        fun onFilter(filter: FIlTER, any: Any?)

        fun onDismiss()
    }
}
