/*
 * Edits one device expense and saves it; the expense is either new, built from a DeviceVo, or an
 * existing ExpenseVo. init reads the arguments and fills the form. The type popup and the amount
 * watcher keep the Save button's enabled state current. onClick copies the form back into the
 * expense and starts DeviceExpenseSetReq, and parseSuccess handles its Boolean result. On success
 * it posts DeviceExpenseRefresh so the expense list reloads, then leaves the screen.
 */
package com.dalnevik.machinery.general.ui.fragment.device.expense

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.ExpenseVo
import com.dalnevik.machinery.general.databinding.FragmentDeviceExpenseBinding
import com.dalnevik.machinery.general.event.device.DeviceExpenseRefresh
import com.dalnevik.machinery.general.request.device.expense.DeviceExpenseSetReq
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.SelectDataPopup
import org.greenrobot.eventbus.EventBus

class DeviceExpenseFragment : BaseRequestFragment<FragmentDeviceExpenseBinding>(), View.OnClickListener, TextWatcher {

    private var selectDataPopup: SelectDataPopup? = null
    /**
     * Labels from R.array.expense_item_array; an expense's type is its position here plus one, so
     * the type mapping depends on the array's order.
     */
    private lateinit var expenseTypes: Array<String>

    private var expense: ExpenseVo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_expense
    }

    override fun init() {
        mBind?.click = this
        expenseTypes = AppUtils.getArray(requireContext(), R.array.expense_item_array)
        // DEVICE wins when both keys are present and yields a fresh ExpenseVo for that device;
        // with neither key, expense stays null, the form stays blank and Save does nothing.
        expense = if (requireArguments().containsKey("DEVICE")) {
            ExpenseVo(getSerializableCompat(requireArguments(), "DEVICE", DeviceVo::class.java)!!)
        } else if (requireArguments().containsKey("EXPENSE")) {
            getSerializableCompat(requireArguments(), "EXPENSE", ExpenseVo::class.java)
        } else {
            null
        }
        expense?.let {
            mBind?.run {
                // An id above zero marks an already stored expense, so the title reads edit rather
                // than create.
                titleBar.setTitle(if (it.id > 0) R.string.edit_expense_item else R.string.create_expense_item)
                tvHostName.text = it.name
                tvHostSn.text = it.hsn
                // expense types are stored 1-based
                tvExpenseType.text = expenseTypes[it.type - 1]
                // A missing amount shows as an empty field, which keeps Save disabled.
                etExpenseAmount.setText(it.amount?.toString() ?: "")
                etRemark.setText(it.remarks)
            }
        }
        // The watcher is attached after the form is filled, so the next line sets the starting
        // state itself.
        mBind!!.etExpenseAmount.addTextChangedListener(this)
        mBind!!.btnSave.isEnabled = isEnabled()
    }

    private fun expenseType() {
        // Built on the first tap and reused after that; its listener writes the chosen label and
        // rechecks Save.
        if (selectDataPopup == null) {
            selectDataPopup = SelectDataPopup(
                requireContext(),
                R.string.select_expense_type,
                expenseTypes.toMutableList(),
                object : SelectDataPopup.OnSelectDataListener {
                    override fun onSelectData(position: Int, data: String) {
                        mBind!!.tvExpenseType.text = data
                        mBind!!.btnSave.isEnabled = isEnabled()
                    }

                })
        }
        // The label currently on screen is handed to show, and is empty if no type has been picked
        // yet.
        val type = mBind!!.tvExpenseType.text.toString()
        selectDataPopup?.show(type)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_expense_type -> expenseType()
            R.id.btn_save -> {
                expense?.let {
                    val index = expenseTypes.indexOf(mBind!!.tvExpenseType.text.toString())
                    // Maps the label back to a 1-based type, e.g. the third label (index 2)
                    // becomes type 3; a label not in the array gives 0.
                    it.type = if (index >= 0) index + 1 else 0
                    // Text that is not a number, such as "12,5", becomes 0F; "12.5" becomes 12.5F.
                    it.amount = mBind!!.etExpenseAmount.text.toString().toFloatOrNull() ?: 0F
                    it.remarks = mBind!!.etRemark.text.toString()
                    DeviceExpenseSetReq(this, this, this, it)
                }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        mBind!!.btnSave.isEnabled = isEnabled()
    }

    override fun parseSuccess(requestCode: Int, data: Any?, next: Boolean, callBackData: Any?) {
        // The request's result is read as a Boolean; false shows a failure toast and keeps the
        // screen open for another try.
        if (data as Boolean) {
            Utils.showSuccess(requireContext(), R.string.success)
            EventBus.getDefault().post(DeviceExpenseRefresh())
            popBackStack()
        } else {
            Utils.showFailed(requireContext(), R.string.failed)
        }
    }

    private fun isEnabled(): Boolean {
        // Save needs both an amount and a type. This is recomputed at init and after each amount
        // edit.
        return !TextUtils.isEmpty(mBind!!.etExpenseAmount.text.toString()) && !TextUtils.isEmpty(mBind!!.tvExpenseType.text.toString())
    }
}
