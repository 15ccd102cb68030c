/*
 * Pages through scheduled lock tasks and lets the user delete one after confirming. The adapter
 * itself is the dialog listener: a cancel tap stores the row's LockVo in lockVo and shows the tips
 * dialog. onConfirm sends DeleteLockTaskReq with the adapter as callbacks, and a reply with the
 * matching id removes lockVo from the list. Every other reply is handed to PageAdapter.
 */
package com.dalnevik.machinery.general.adapter.common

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
import com.dalnevik.machinery.general.bean.device.lock.LockVo
import com.dalnevik.machinery.general.databinding.ItemReserveLockBinding
import com.dalnevik.machinery.general.request.device.lock.DeleteLockTaskReq

class ReserveLockAdapter(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView,
                         request: BaseRequest<*>
) : PageAdapter<LockVo, ReserveLockAdapter.Holder>(swipeRefresh, recyclerView,
    request
), TipsDialog.OnTipsListener {

    /**
     * The last tapped task, shared across holders, waiting for confirmation.
     */
    private var lockVo: LockVo? = null

    override fun getLayoutId(): Int {
        return R.layout.item_reserve_lock
    }

    override fun initHolder(holder: Holder?, item: LockVo?, position: Int) {
        // Null items are skipped, so their holder keeps whatever it last showed.
        if (item != null) {
            holder?.setContent(item)
        }
    }

    inner class Holder(view: View) : BaseBindHolder<ItemReserveLockBinding>(view), View.OnClickListener {

        init {
            mBind?.setClick(this)
        }

        fun setContent(lock: LockVo){
            // The tag lets onClick recover this task without holding a position.
            mBind?.tvCancel?.tag = lock
            mBind?.tvName?.text = lock.hostName
            mBind?.tvTime?.text = AppUtils.format(context, R.string.locking_task_tips, lock.hostName,
                TimeUtils.getTime(lock.executionTime))
        }

        override fun onClick(v: View?) {
            lockVo = v?.tag as LockVo
            // The adapter, not the holder, receives the confirm or cancel callback.
            CommonsUtils.showTips(context, R.string.reserve_locker_cancel_tips, 0, this@ReserveLockAdapter)
        }

    }

    override fun onConfirm(type: Int) {
        if(lockVo != null){
            // The request starts on construction; the adapter gets its result through
            // onParseSuccess.
            DeleteLockTaskReq(this, this, this, lockVo!!.tid)
        }
    }

    override fun onCancel() {
    }

    override fun onParseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        // delete-lock-task request
        if(id == 1981535843){
            // The row is removed for any reply to this request, without checking its payload.
            remove(lockVo)
        }else{
            super.onParseSuccess(id, o, next, callBackData)
        }
    }
}
