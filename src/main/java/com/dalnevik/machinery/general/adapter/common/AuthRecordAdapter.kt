/*
 * Pages through device authorization records and lets the user cancel one after a confirmation
 * dialog. A cancel tap stores the row's AuthVo in the shared authVo field and opens the tips
 * dialog. On confirm, the holder sends CancelAuthReq with the adapter as every callback. The
 * result comes back through onParseSuccess, which removes that record when the server returns
 * true. Other responses go to PageAdapter's paging logic.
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
import com.dalnevik.machinery.general.bean.device.AuthVo
import com.dalnevik.machinery.general.databinding.ItemAuthRecordBinding
import com.dalnevik.machinery.general.request.device.auth.AuthRecordReq
import com.dalnevik.machinery.general.request.device.auth.CancelAuthReq

class AuthRecordAdapter(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView,
                        request: BaseRequest<*>) : PageAdapter<AuthVo, AuthRecordAdapter.Holder>(swipeRefresh, recyclerView,
    request
) {

    /**
     * Holds the most recently tapped record, shared by all holders; a later tap replaces it before
     * any earlier confirm is handled.
     */
    private var authVo: AuthVo? = null

    override fun getLayoutId(): Int {
        return R.layout.item_auth_record
    }

    override fun initHolder(holder: Holder?, item: AuthVo?, position: Int) {
        // Items are assumed non-null; a null item throws here.
        holder?.setContent(item!!)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemAuthRecordBinding>(view), View.OnClickListener, TipsDialog.OnTipsListener {

        /**
         * The request must be an AuthRecordReq, and type 0 selects the "authorized to account"
         * wording instead of "owner authorized me".
         */
        var isAuth = (request as AuthRecordReq).type == 0

        init {
            mBind?.setClick(this)
        }

        override fun onClick(v: View?) {
            // The cancel button's tag, set in setContent, supplies the record.
            authVo = v?.tag as AuthVo
             CommonsUtils.showTips(context, R.string.cancel_authorize_tips, 0, this)
        }

        fun setContent(auth: AuthVo){
            mBind?.tvCancel?.tag = auth
            mBind?.tvName?.text = auth.hsn
            mBind?.tvAuth?.text = if(isAuth){
                AppUtils.getString(context, R.string.authorize_account) + auth.nickname
            }else {
                auth.ownerNickname + AppUtils.getString(context, R.string.authorize_me)
            }
            // Both time lines put a full-width colon between the label and the formatted time.
            mBind?.tvOperationTime?.text = AppUtils.getString(context, R.string.operation_time) + "：" + TimeUtils.getTime(auth.posttime)
            mBind?.tvExpirationDate?.text = AppUtils.getString(context, R.string.expiration_date) + "：" + TimeUtils.getTime(auth.effectiveTime)
        }

        override fun onConfirm(type: Int) {
            if(authVo != null){
                // Constructing the request is enough to send it; its reply arrives in
                // onParseSuccess below.
                CancelAuthReq(this@AuthRecordAdapter, this@AuthRecordAdapter, this@AuthRecordAdapter, authVo!!.auid)
            }
        }

        override fun onCancel() {
        }

    }

    override fun onParseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        when(id){
            // cancel-authorization request
            1475599836 -> {
                // A missing record means there is nothing to remove, so the reply is ignored.
                if(authVo == null){
                    return
                }
                // The payload is read as a Boolean success flag; false shows a failure tip and
                // keeps the row.
                if(o as Boolean){
                    remove(authVo)
                }else{
                    CommonsUtils.showTips(context, R.string.failed)
                }
            }
            else -> super.onParseSuccess(id, o, next, callBackData)
        }
    }

}
