/*
 * Lists paged expense records and lets the user delete one after confirming. Each Holder shows an
 * expense's type label, amount and time, and tags its delete view with the ExpenseVo. A click
 * opens a tips dialog; confirming stores the item in deleteExpense and builds
 * DeviceExpenseDeleteReq with this adapter as its listeners. onParseSuccess then catches that
 * response and removes the stored item on success, so deleteExpense must be set before the request
 * is built.
 */
package com.dalnevik.machinery.general.adapter.device.expense

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.ExpenseVo
import com.dalnevik.machinery.general.databinding.ItemDeviceExpenseBinding
import com.dalnevik.machinery.general.request.device.expense.DeviceExpenseDeleteReq
import com.dalnevik.machinery.general.utils.Utils

/**
 * 费用记录列表适配器
 */
class DeviceExpenseAdapter(
    swipeRefresh: SwipeRefreshLayout, mRecycler: RecyclerView, request: BaseRequest<*>
) : PageAdapter<ExpenseVo, DeviceExpenseAdapter.Holder>(swipeRefresh, mRecycler, request) {
    /**
     * Holds the item waiting for its delete response. Only one is tracked, so a second confirm
     * before the first reply replaces it.
     */
    private var deleteExpense : ExpenseVo?=null
    override fun getLayoutId(): Int {
        return R.layout.item_device_expense
    }

    override fun initHolder(holder: Holder?, item: ExpenseVo?, position: Int) {
        item?.let { holder?.setContent(it)}
    }

    override fun onParseSuccess(what: Int, response: Any?, isCache: Boolean, netState: Any?) {
        // Responses with this what value are handled as the delete outcome and return early, so
        // super's paging logic never sees them. All other responses go to super.
        if (what == 1959277585) {
            if (response as Boolean) {
                // On true, success is shown and the item is removed only when context is non-null.
                // On false, failure is shown with context force-unwrapped.
                context?.let { Utils.showSuccess(it, R.string.success); remove(deleteExpense) }
            } else Utils.showFailed(context!!, R.string.failed)
            return;
        }
        super.onParseSuccess(what, response, isCache, netState)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceExpenseBinding>(view),
        View.OnClickListener {
        /**
         * The listener is attached once per holder. The item it acts on comes from the view tag
         * set in setContent, so a recycled holder acts on its current item.
         */
        init {
            (mBind as ItemDeviceExpenseBinding?)?.tvDelete?.setOnClickListener(this)
        }

        /**
         * Loaded once per holder and indexed by the expense type, which is treated as 1-based.
         */
        val array: Array<String> =AppUtils.getArray(context, R.array.expense_item_array)
        fun setContent(item: ExpenseVo) {
            (mBind as ItemDeviceExpenseBinding?)?.expense = item
            (mBind as ItemDeviceExpenseBinding?)?.tvDelete?.tag = item

            // Type 1 maps to array[0], so a type of 0 or one above the array size throws. For
            // example, type 2 with amount 150 shows array[1] followed by "(￥150)".
            val type = item.type
            (mBind as ItemDeviceExpenseBinding?)?.tvExecute?.text = array[type - 1] + "(￥" + item.amount + ")"
            (mBind as ItemDeviceExpenseBinding?)?.tvTime?.text = TimeUtils.getTime(item.posttime)
        }

        /**
         * The tag cast relies on setContent having already run for this holder.
         */
        override fun onClick(p0: View?) {
            (p0?.tag as ExpenseVo).let { vo ->
                CommonsUtils.showTips(context, R.string.delete_expense_item,
                    object : TipsDialog.OnTipsListener {
                        override fun onConfirm(type: Int) {
                            // Stored before the request is created so onParseSuccess knows which
                            // item to remove.
                            deleteExpense= vo
                            DeviceExpenseDeleteReq(this@DeviceExpenseAdapter, this@DeviceExpenseAdapter, this@DeviceExpenseAdapter, vo.id)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }

    }

}
