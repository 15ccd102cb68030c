/*
 * Lets the user pick an hour and a minute on two numeric wheels, starting from a "H:mm"-style
 * string, and returns the pick with the caller's type code. Both wheels start at 0, so each
 * wheel's current index is the hour or minute value itself.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.vallato.framework.dialog.BasePopup
import com.dalnevik.commons.view.wheelview.adapter.NumericWheelAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.PopupSelectTimeBinding

class SelectTimePopup(
    context: Context?,
    var title: Int,
    var time: String,
    var type: Int,
    var listener: OnSelectTimeListener
) : BasePopup<PopupSelectTimeBinding>(context), View.OnClickListener {

    init {
        mBind.click = this
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_select_time
    }

    override fun init() {
        mBind.tvTitle.setText(title)

        // For example, "08:30" splits into "08" and "30", and toInt gives 8 and 30 as wheel
        // positions; a part that is not a number makes toInt throw.
        val list = if (TextUtils.isEmpty(time)) null else time.split(":")
        mBind.wheelHour.setAdapter(NumericWheelAdapter(0, 23))
        if (list != null && list.isNotEmpty()) {
            mBind.wheelHour.setCurrentItem(list[0].toInt())
        }
        mBind.wheelMinute.setAdapter(NumericWheelAdapter(0, 59))
        // A string without a colon sets only the hour and leaves the minute wheel where it starts.
        if (list != null && list.size > 1) {
            mBind.wheelMinute.setCurrentItem(list[1].toInt())
        }
    }

    override fun onClick(v: View?) {
        dismiss()
        if (v!!.id == R.id.tv_confirm) {
            // type is passed back unchanged alongside the two indices.
            listener.onSelectTime(type, mBind.wheelHour.currentItem, mBind.wheelMinute.currentItem)
        }
    }

    interface OnSelectTimeListener {
        fun onSelectTime(type: Int, hour: Int, minute: Int)
    }
}
