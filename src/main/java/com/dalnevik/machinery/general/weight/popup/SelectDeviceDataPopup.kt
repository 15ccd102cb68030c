/*
 * Lets the user pick one host type or one device type from a wheel and passes the chosen item to
 * listener. Construction starts a request and fills datas from the list cached in preferences.
 * onParseSuccess then swaps in the fetched list, writes it back to the cache and resets the wheel
 * adapter. show(data) stores an item that init preselects, and confirm passes on the item under
 * the wheel.
 */
package com.dalnevik.machinery.general.weight.popup

import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.view.wheelview.adapter.BodyWheelAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.databinding.PopupSelectDataBinding
import com.dalnevik.machinery.general.request.device.host.ModelListReq
import com.dalnevik.machinery.general.request.device.host.NtidListGetReq

/**
 * @property listener OnSelectDataListener
 * @property datas MutableList<Any>
 * @property enum DATA_ENUM
 * @property title Int
 * @property filter Any?
 * @property any Any?
 */
class SelectDeviceDataPopup(
    fragment: BaseRequestFragment<*>,
    var enum: DATA_ENUM,
    var filter: Any?,
    var listener: OnSelectDataListener
    ) : BasePopup<PopupSelectDataBinding>(fragment.requireContext()),
    View.OnClickListener, ParseObserver<Any> {
    /**
     * Holds the items on the wheel; the cache or a server result replaces the whole list.
     */
    var datas: MutableList<Any> = ArrayList()
    var title: Int = 0
    /**
     * Item to preselect; indexOf matches it against datas by equals.
     */
    var any: Any? = null

    override fun getLayoutId() = R.layout.popup_select_data

    constructor(fragment: BaseRequestFragment<*>, dataenum: DATA_ENUM, listener: OnSelectDataListener) : this(fragment, dataenum, null, listener)

    init {
        mBind.click = this
        when (enum) {
            DATA_ENUM.HOST_TYPE -> {
                title = R.string.please_select_host_type
                NtidListGetReq(null, this, fragment)
                // Falls back to an empty list when nothing is cached, so the wheel can open before
                // the request answers.
                datas = GeneralAppApplication.get().preferences.hostTypeList?.let { it as MutableList<Any> } ?: ArrayList()
            }
            DATA_ENUM.DEVICE_TYPE -> {
                title = R.string.please_select_device_type
                // DEVICE_TYPE needs an Int filter, because it keys both the request and the cache,
                // and the cast throws on anything else. The two-argument constructor passes null,
                // so it suits only HOST_TYPE.
                ModelListReq(this, fragment, filter as Int)
                datas = GeneralAppApplication.get().preferences.getDeviceTypeList(filter as Int)?.let { it as MutableList<Any> } ?: ArrayList()
            }
        }
    }

    override fun init() {
        mBind.tvTitle.setText(title)
        mBind.wheelView.setAdapter(BodyWheelAdapter(datas, ""))
        any?.let {
            mBind.wheelView.currentItem = datas.indexOf(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                val index = mBind.wheelView.currentItem
                // Guards against an empty list or an index past its end; in that case confirm does
                // nothing and the popup stays open.
                if (datas.size > index) {
                    dismiss()
                    // The popup is dismissed before the callback, which receives the raw item from
                    // datas.
                    listener.onSelectData(datas[index])
                }
            }
        }
    }

    override fun onParseSuccess(code: Int, bean: Any?, isEnd: Boolean, callbackData: Any?) {
        when (code) {
            // host type list result
            -1385464825 -> if (null != bean) {
                datas = bean as MutableList<Any>
                GeneralAppApplication.get().preferences.hostTypeList = datas as MutableList<HostTypeVo>
                mBind.wheelView.setAdapter(BodyWheelAdapter(datas, ""))

            }
            // device type list result
            207102935 -> if (null != bean) {
                datas = bean as MutableList<Any>
                // Cached under the same filter key the constructor reads, so the next popup for
                // that filter opens with this list.
                GeneralAppApplication.get().preferences.setDeviceTypeList(filter as Int, datas as MutableList<HostTypeVo>)
                mBind.wheelView.setAdapter(BodyWheelAdapter(datas, ""))
            }
        }
    }

    fun interface OnSelectDataListener {
        fun onSelectData(any: Any?)
    }

    enum class DATA_ENUM { HOST_TYPE, DEVICE_TYPE }

    fun show(data: Any) {
        any = data
        super.show()
    }
}
