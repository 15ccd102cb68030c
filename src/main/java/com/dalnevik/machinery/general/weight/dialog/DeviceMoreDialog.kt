/*
 * Small popup menu pinned near the top-right corner of the screen, below the status bar, for one
 * device. Each click first dismisses the menu, then forwards the choice to the listener, except
 * unlock, which posts a DeviceUnLockEvent on the default EventBus. The constructor's follow flag
 * is handed to the binding, and ntId decides whether the sleep item appears.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.vallato.framework.R
import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.databinding.DialogDeviceMoreBinding
import com.dalnevik.machinery.general.event.device.DeviceUnLockEvent
import org.greenrobot.eventbus.EventBus

class DeviceMoreDialog(context: Context, var follow: Boolean, val ntId: Int, var listener: OnDeviceMoreListener) : BaseDialog<DialogDeviceMoreBinding>(context, R.style.dialog_frame), View.OnClickListener {

    override fun getLayoutId(): Int {
        return com.dalnevik.machinery.general.R.layout.dialog_device_more
    }

    override fun init() {
        val dlgWmLP = window!!.attributes
        dlgWmLP.width = WindowManager.LayoutParams.WRAP_CONTENT
        dlgWmLP.height = WindowManager.LayoutParams.WRAP_CONTENT
        // y is the status bar height plus 40dp; with RIGHT|TOP gravity the x below is measured
        // from the right edge.
        dlgWmLP.y = DensityUtils.getStatusBarHeight() + DensityUtils.dip2px("40dp")
        //距离右边20dp
        dlgWmLP.x = DensityUtils.dip2px("20dp")
        dlgWmLP.gravity = Gravity.RIGHT or Gravity.TOP

        window!!.attributes = dlgWmLP

        mBind.setClick(this)
        // The binding receives the follow flag for use by the layout.
        mBind.setFollow(follow)

        // 仅部分设备类型显示休眠选项
        val visibility = if (ntId == 1058 || ntId == 1143 || ntId == 1153 || ntId == 1159 || ntId == 1061) View.VISIBLE else View.GONE
        // Only the five listed ntId values show the sleep item; all others use GONE, so it takes
        // no space.
        mBind.tvSleep.visibility = visibility
    }

    override fun onClick(v: View?) {
        // Dismisses on every click, including ids that match no branch.
        dismiss()
        val id = v?.id
        if (id == com.dalnevik.machinery.general.R.id.tv_attribute) {
            listener.onAttribute()
        } else if (id == com.dalnevik.machinery.general.R.id.tv_feedback) {
            listener.onFeedback()
        } else if (id == com.dalnevik.machinery.general.R.id.tv_restart) {
            listener.onRestart()
        } else if (id == com.dalnevik.machinery.general.R.id.tv_sleep) {
            listener.onSleep()
        } else if (id == com.dalnevik.machinery.general.R.id.tv_follow) {
            listener.onFollow()
        } else if (id == com.dalnevik.machinery.general.R.id.tv_unlock) {
            // Unlock reaches EventBus subscribers instead of the listener, which has no unlock
            // method.
            EventBus.getDefault().post(DeviceUnLockEvent())
        }
    }

    /**
     * Callbacks for each menu item except unlock; each runs after the menu has been dismissed.
     */
    interface OnDeviceMoreListener {
        fun onAttribute()

        fun onRestart()

        fun onSleep()

        fun onFeedback()

        fun onFollow()
    }

}
