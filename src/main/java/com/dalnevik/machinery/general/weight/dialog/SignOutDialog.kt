/*
 * Asks the user to confirm closing their account, with the confirm button locked behind a
 * ten-second countdown. init fills in the texts and starts a Timer. Each tick of that Timer is
 * posted back to the view thread, where it counts down and finally enables confirm. timerCancel
 * stops and clears the Timer; both clicks and onDismiss call it. Confirming builds a close-account
 * request and passes the fragment for all three of its arguments.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.DialogInterface
import android.view.View

import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.DialogReminderBinding
import com.dalnevik.machinery.general.request.user.CloseAccountReq

import java.util.Timer
import java.util.TimerTask

class SignOutDialog(var fragment: BaseRequestFragment<*>) :
    BaseDialog<DialogReminderBinding>(fragment.requireContext(), com.vallato.framework.R.style.dialog_frame),
    View.OnClickListener, DialogInterface.OnDismissListener {

    private var mTimer: Timer? = null
    /**
     * Seconds left before confirm is enabled. The label shows the count in brackets, so at the
     * start the button reads the confirm text followed by (10).
     */
    private var count = 10

    override fun getLayoutId(): Int {
        return R.layout.dialog_reminder
    }

    override fun init() {
        initDialogSize(1.2f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBind.tipsTitle.setText(R.string.cancel_account)
        mBind.tipsContent.setText(R.string.cancel_account_tips)
        mBind.tipsCancel.visibility = View.VISIBLE
        mBind.cancelLine.visibility = View.VISIBLE
        mBind.tipsConfirm.isEnabled = false
        mBind.tipsConfirm.text = AppUtils.getString(context, R.string.confirm) + "(${count})"
        mBind.tipsCancel.setOnClickListener(this)
        mBind.tipsConfirm.setOnClickListener(this)
        // Confirm stays disabled until the countdown reaches zero
        mTimer = Timer()
        // The first tick comes after 1000 ms, then one every 1000 ms. Ticks run on the Timer's own
        // thread, so each is posted to the view's thread, where the button may change.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mBind.root.post {
                    count--
                    if (count == 0) {
                        timerCancel()
                        mBind.tipsConfirm.text = AppUtils.getString(context, R.string.confirm)
                        mBind.tipsConfirm.isEnabled = true
                    } else {
                        mBind.tipsConfirm.text =
                            AppUtils.getString(context, R.string.confirm) + "(${count})"
                    }
                }
            }
        }, 1000, 1000)
    }

    /**
     * Does nothing when no timer is held, so the repeated calls from onClick and onDismiss do no
     * harm. purge drops cancelled tasks, and setting the field to null marks the timer as gone.
     */
    private fun timerCancel() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer!!.purge()
            mTimer = null
        }
    }

    override fun onClick(v: View?) {
        // Both buttons stop the countdown and close the dialog. Only confirm sends the
        // close-account request.
        timerCancel()
        dismiss()
        when (v?.id) {
            R.id.tips_confirm -> {
                // The fragment fills all three constructor parameters. By this point the countdown
                // is stopped and the dialog is already dismissed.
                CloseAccountReq(
                    fragment,
                    fragment,
                    fragment
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        timerCancel()
    }
}
