/*
 * A single-field text popup whose title and hint depend on one of four modes. It opens showing the
 * given value, takes focus, raises the keyboard, and checks the text on confirm according to the
 * mode. It passes the text to the listener only when the text is valid. Any other click just
 * closes it, and dismissal hides the keyboard.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.PopupInputBinding
import com.dalnevik.machinery.general.utils.Utils

/**
 * 描述：输入弹窗（输入用户昵称、设置转速、设置设备名称）
 */
class InputPopup(
    context: Context?,
    var input: INPUT,
    var value: String,
    var inputListener: OnInputListener
) : BasePopup<PopupInputBinding>(context), View.OnClickListener {
    /**
     * String resource ids. They stay 0 until the init block sets them from the mode.
     */
    var title = 0
    var hint = 0

    enum class INPUT {
        USER_NAME, SET_RMP, DEVICE_NAME, DEBUG_MODE
    }

    init {
        // Each mode maps to its own title and hint here, before init() reads them.
        when (input) {
            INPUT.USER_NAME -> {
                title = R.string.modify_nickname
                hint = R.string.nickname_hint
            }
            INPUT.SET_RMP -> {
                title = R.string.set_rmp
                hint = R.string.set_rmp_hint
            }
            INPUT.DEVICE_NAME -> {
                title = R.string.modify_device_name
                hint = R.string.device_name_hint
            }
            INPUT.DEBUG_MODE -> {
                title = R.string.debug_title
                hint = R.string.debug_enter_hint
            }
        }

        mBind.click = this
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_input
    }

    override fun init() {
        // The popup needs the input method and uses resize mode, so the keyboard can open and the
        // window shrinks instead of covering the field.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mBind.tvTitle.setText(title)
        mBind.etInput.setHint(hint)
        if (!TextUtils.isEmpty(value)) {
            mBind.etInput.setText(value)
            // The cursor is placed after the prefilled text. For example, "abc" gives selection 3.
            mBind.etInput.setSelection(value.length)
        }
        mBind.etInput.isFocusable = true
        mBind.etInput.isFocusableInTouchMode = true
        mBind.etInput.requestFocus()
        // The keyboard is shown 200 ms after the focus request, posted on the root view.
        mBind.root.postDelayed({ AppUtils.showKeyboard(mBind.etInput) }, 200)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_confirm) {
            val value = mBind.etInput.text.toString()
            when (input) {
                INPUT.SET_RMP -> {
                    // The speed must lie between 0 and 3600 inclusive. For example, "3600" passes,
                    // while "3601" shows the hint as a toast and keeps the popup open.
                    if (TextUtils.isEmpty(value) || value.toInt() < 0 || value.toInt() > 3600) {
                        Utils.showToast(context, R.string.set_rmp_hint)
                        return
                    }
                }

                INPUT.DEBUG_MODE -> {
                    // Debug mode accepts only an exact match with the fixed string. Any other text
                    // shows a toast, and the popup stays open.
                    if (TextUtils.isEmpty(value) || !TextUtils.equals(value, "yooaidebug")) {
                        Utils.showToast(context, R.string.debug_enter_tips)
                        return
                    }
                }

                else -> {
                    // The other modes need non-empty text. Empty input keeps the popup open
                    // without any message.
                    if (TextUtils.isEmpty(value)) return
                }
            }
            // The popup closes before the listener runs, so the listener sees it already
            // dismissed.
            dismiss()
            inputListener.onInput(value)
        } else {
            dismiss()
        }
    }

    /**
     * After the base dismissal, focus is cleared and the keyboard hidden. The window's soft input
     * state is then set to always hidden so the keyboard stays down.
     */
    override fun dismiss() {
        super.dismiss()
        mBind.etInput.clearFocus()
        AppUtils.hideKeyboard(mBind.etInput)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    interface OnInputListener {
        fun onInput(value: String)
    }
}
