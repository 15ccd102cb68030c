package com.dalnevik.machinery.general.adapter.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.lease.LeaseTaskVo
import com.dalnevik.machinery.general.databinding.ItemHomeLeasePendingBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.request.lease.TodoTaskReq
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment

class LeasePendingAdapter(recyclerView: RecyclerView?, request: BaseRequest<*>?) : PageAdapter<LeaseTaskVo, LeasePendingAdapter.Holder>(null, recyclerView, request), View.OnClickListener {
    private var todoTaskReq: TodoTaskReq? = null
    private var seeAll: TextView? = null
    private var leaseCode = ""
    /**
     * Both click paths end here. The cast below fails if the context is not a BaseActivity.
     */
    private fun start(url: String) {
        val highJoin = ServiceApi.getHighJoin(url)
        val bundle = Bundle()
        bundle.putString("URL", highJoin)
        (context as BaseActivity<*>).navigationFragment(WebFragment::class.java, bundle)
    }

    fun setSeeAll(seeAll: TextView?) {
        this.seeAll = seeAll
        seeAll?.setOnClickListener(this)
    }

    override fun onParseSuccess(id: Int, data: Any?, next: Boolean, callbackData: Any?) {
        super.onParseSuccess(id, data, next, callbackData)
        // Example: five tasks under System_Contract make the label visible, while five under
        // System_BillingRecord, or two under any code, hide it.
        seeAll?.visibility =
            if (getData().size >= 3 && !TextUtils.equals(leaseCode, "System_BillingRecord")) View.VISIBLE else View.GONE
        loadMoreComplete(false)
    }

    fun setCode(code: String) {
        leaseCode = code
        // The request is cast once and then cached. A null request, or one of another type, makes
        // this cast throw.
        if (todoTaskReq == null) {
            todoTaskReq = request as TodoTaskReq
        }
        // The new code goes into the request before refresh, so the reload fetches tasks for that
        // category.
        showLoading()
        if (todoTaskReq != null) {
            todoTaskReq!!.setCode(code)
        }
        refresh()
    }

    override fun onClick(v: View?) {
        val url: String
        // Maps the category to a list page. Billing records map to an empty URL, so the check
        // below turns the tap into a no-op.
        url = when (leaseCode) {
            "System_Contract" -> "contract/list?from_app"
            "System_EntryOrder" -> "entry/list?from_app"
            "System_QuitOrder" -> "quit/list?from_app"
            "System_BillingRecord" -> ""
            else -> "todoTask?from_app"
        }
        if (TextUtils.isEmpty(url)) return
        start(url)
    }

    /**
     * This block runs after the property initializers above, so leaseCode is already empty when it
     * is set again here.
     */
    init {
        useEmpty = false
        if (recyclerView != null) recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        leaseCode = ""
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_lease_pending
    }

    override fun initHolder(holder: Holder, item: LeaseTaskVo, position: Int) {
        holder.setContent(item)
    }

    override fun getItemCount(): Int {
        // Caps the rows at three: seven tasks show three rows, and two tasks fall through to the
        // base count.
        return if (getData().size == 0) 0 else if (getData().size >= 3) 3 else super.getItemCount()
    }

    inner class Holder(itemView: View) : BaseBindHolder<ItemHomeLeasePendingBinding>(itemView),
        View.OnClickListener {

        init {
            mBind?.click = this
        }

        fun setContent(lease: LeaseTaskVo) {
            mBind?.lease = lease
            val code: String = lease.processVariables.flowCategoryCode
            var resId: Int
            // Codes that are not listed fall back to the contract icon.
            resId = when (code) {
                "System_Contract" -> R.drawable.ic_system_contract
                "System_EntryOrder" -> R.drawable.ic_system_entry_order
                "System_QuitOrder" -> R.drawable.ic_system_quit_order
                "System_BillingRecord" -> R.drawable.ic_system_billing_record
                else -> R.drawable.ic_system_contract
            }
            // Android only draws a drawable passed to setCompoundDrawables if its bounds are
            // already set.
            mBind?.tvName?.setCompoundDrawables(AppUtils.getDrawable(resId), null, null, null)

            val currentTime = System.currentTimeMillis();
            // Age of the task in whole seconds. A createTime in the future gives a negative value,
            // which is shown as "--".
            val second = (currentTime - lease.createTime) / 1000;
            // Example: 150 seconds shows as 2 minutes ago and 4000 seconds as 1 hour ago. An age
            // of a day or more shows the creation date as month-day.
            mBind?.tvTime?.text =
                if (second < 0) "--"
                else if (0 <= second && second < 60) "$second" + AppUtils.getString(context, R.string.seconds_ago)
                else if (60 <= second && second < 60 * 60) "${second / 60}" + AppUtils.getString(context, R.string.minutes_ago)
                else if (60 * 60 <= second && second < 24 * 60 * 60) "${second / (60 * 60)}" + AppUtils.getString(context, R.string.hours_ago)
                else TimeUtils.formatDate("M-d", lease.createTime)

            // INVISIBLE hides the control but keeps its space in the row layout.
            mBind?.tvControls?.visibility =
                if (TextUtils.isEmpty(lease.h5Path)) View.INVISIBLE else View.VISIBLE
        }

        override fun onClick(v: View?) {
            // Reads the task from the clicked view's tag, so the binding must set that tag to the
            // LeaseTaskVo. A null view, or a tag of another type, throws.
            val h5 = (v!!.tag as LeaseTaskVo).h5Path
            if (TextUtils.isEmpty(h5)) return
            start(h5)
        }
    }

}
