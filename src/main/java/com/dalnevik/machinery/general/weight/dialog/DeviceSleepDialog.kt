/*
 * Bottom dialog that asks for a six-character verification code before switching a device's sleep
 * mode through the owning DeviceDetailsFragment. code() starts a one-second Timer whose background
 * ticks decrement a shared counter and post messages to a main-looper Handler, which rewrites the
 * code button's text or, at zero, restores it. onStart and onDismiss both cancel any running
 * countdown, so each showing begins with an enabled button.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.DialogDeviceSleepBinding
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment
import com.dalnevik.machinery.general.utils.Utils
import java.util.Timer
import java.util.TimerTask

class DeviceSleepDialog(val fragment: DeviceDetailsFragment) :
    BaseDialog<DialogDeviceSleepBinding>(
        fragment.requireContext(), com.vallato.framework.R.style.dialog_frame
    ), View.OnClickListener,
    DialogInterface.OnDismissListener {

    /**
     * Seconds left in the resend countdown; written by the timer thread and read by the handler on
     * the main thread.
     */
    private var number = 0
    private var mTimer: Timer? = null

    // 0: 倒计时结束, 1: 刷新剩余秒数
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the TimerTask changes tvCode only through these messages;
        // with number 7 the label reads the resend text plus " (07s)".
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    cancelTimer()
                    if (mBind != null && mBind.tvCode != null) {
                        mBind.tvCode.isEnabled = true
                    }
                    if (mBind != null && mBind.tvCode != null) {
                        mBind.tvCode.text = AppUtils.getString(context, R.string.get_captcha)
                    }
                }
                1 -> {
                    if (mBind != null && mBind.tvCode != null) {
                        val duration = AppUtils.getString(
                            context, R.string.resend
                        ) + " (" + "%02d".format(number) + "s)"
                        mBind.tvCode.text = duration
                    }
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_device_sleep
    }

    override fun init() {
        mBind?.setClick(this)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window!!
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
    }

    /**
     * Resets the label and timer each time the dialog starts, so a countdown left from an earlier
     * showing does not carry over.
     */
    override fun onStart() {
        super.onStart()
        cancelTimer()
        if (mBind != null && mBind.tvCode != null) {
            mBind.tvCode.isEnabled = true
        }
        if (mBind != null && mBind.tvCode != null) {
            mBind.tvCode.text = AppUtils.getString(context, R.string.get_captcha)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> dismiss()
            // Only asks the fragment to send a code; the countdown begins when code() is called.
            R.id.tv_code -> fragment.sendSleepModeCode()
            R.id.btn_confirm -> {
                val code = mBind.etCode.text.toString()
                // A code failing StringUtils.isLength(code, 6) gets a toast and the dialog stays
                // open.
                if (!StringUtils.isLength(code, 6)) {
                    Utils.showToast(context, R.string.captcha_tips)
                    return
                }
                // The dialog closes before the fragment receives the code.
                dismiss()
                fragment.controlSleepMode(code)
            }
        }
    }

    /**
     * Starts or restarts the resend countdown; the earlier timer is cancelled first, so one runs
     * at a time.
     */
    fun code() {
        if (mBind != null && mBind.tvCode != null) {
            mBind.tvCode.isEnabled = false
        }
        cancelTimer()
        // Starts at 61 because the first tick runs at once and decrements before sending: ticks
        // show 60 down to 1, and the tick 60 seconds later reaches 0 and sends message 0.
        number = 61
        mTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    number--
                    mHandler.sendEmptyMessage(if (number <= 0) 0 else 1)
                }
            }, 0, 1000)
        }
    }

    /**
     * Cancels the timer and purges its cancelled tasks; does nothing when no timer is set.
     */
    private fun cancelTimer() {
        if (mTimer == null) {
            return
        }
        mTimer?.cancel()
        mTimer?.purge()
        mTimer = null
    }

    override fun onDismiss(dialog: DialogInterface?) {
        cancelTimer()
    }

}
