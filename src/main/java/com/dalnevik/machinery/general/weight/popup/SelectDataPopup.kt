/*
 * A wheel picker popup over a list of strings, with a title and an optional unit passed to the
 * wheel adapter. On confirm it reports the selected index and its string. The shorter constructors
 * pass an empty unit and empty data, and empty data means no preselection. show(data) replaces the
 * value used for preselection before showing.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.dalnevik.commons.view.wheelview.adapter.BodyWheelAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.PopupSelectDataBinding

/**
 * 描述：通用数据选择弹窗
 */
class SelectDataPopup(
    context: Context?,
    var title: Int,
    var list: List<String>,
    var data: String,
    var unit: String,
    var listener: OnSelectDataListener
) : BasePopup<PopupSelectDataBinding>(context), View.OnClickListener {
    constructor(
        context: Context?,
        title: Int,
        list: List<String>,
        data: String,
        listener: OnSelectDataListener
    ) : this(context, title, list, data, "", listener)

    constructor(
        context: Context?,
        title: Int,
        list: List<String>,
        listener: OnSelectDataListener
    ) : this(context, title, list, "", listener)

    override fun getLayoutId(): Int {
        return R.layout.popup_select_data
    }

    override fun init() {
        mBind.tvTitle.setText(title)
        mBind.wheelView.adapter = BodyWheelAdapter(list, unit)
        if (!TextUtils.isEmpty(data)) {
            // The wheel moves to the row equal to data. Empty data leaves the wheel on its own
            // starting item.
            mBind.wheelView.currentItem = list.indexOf(data)
        }
    }

    init {
        mBind.click = this
    }

    override fun onClick(v: View?) {
        // Every click closes the popup. Only the confirm button reports a selection.
        dismiss()
        if (v!!.id == R.id.tv_confirm) {
            if (listener != null) {
                // Both values come from the wheel's current item. For example, item 2 of
                // ["a","b","c"] reports (2, "c").
                listener.onSelectData(mBind.wheelView.currentItem, list[mBind.wheelView.currentItem])
            }
        }
    }

    fun show(data: String) {
        // Stores the value that init() uses to preselect, so a popup can be reused with a new
        // starting choice.
        this.data = data
        super.show()
    }

    interface OnSelectDataListener {
        fun onSelectData(position: Int, data: String)
    }
}
