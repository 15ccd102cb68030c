/*
 * Shows a paged list of notices and draws each row for the adapter's current noticeType. Tapping a
 * row button stores that row's NoticeVo and the accept/refuse choice in adapter fields, then
 * starts a request. When the response arrives, onParseSuccess reads those same fields to update
 * the row's readSymbol and redraw it, so a click must come before its response. setType switches
 * the list to another type by clearing the rows, retyping the shared NoticeReq and refreshing.
 */
package com.dalnevik.machinery.general.adapter.notice

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.basic.NoticeVo
import com.dalnevik.machinery.general.databinding.ItemNoticeMessageBinding
import com.dalnevik.machinery.general.request.common.InviteReq
import com.dalnevik.machinery.general.request.common.NoticeReq
import com.dalnevik.machinery.general.request.device.auth.CancelAuthReq
import com.dalnevik.machinery.general.ui.fragment.wallet.ToBeRenewedFragment
import com.dalnevik.machinery.general.utils.Utils

/**
 * The request passed in is the page request that PageAdapter loads rows from. When setType is
 * used, it must also be a NoticeReq.
 */
class NoticeMessageAdapter(
    swipeRefresh: SwipeRefreshLayout?,
    recyclerView: RecyclerView?,
    request: BaseRequest<*>,
    noticeType: Int
) : PageAdapter<NoticeVo, NoticeMessageAdapter.Holder>(swipeRefresh, recyclerView, request) {

    /**
     * Filled on the first setType call by casting the page request, then reused by later calls.
     */
    private var noticeReq: NoticeReq? = null
    /**
     * The default of 1 is overwritten at once by the constructor value in init.
     */
    private var noticeType = 1

    /**
     * The notice whose button was tapped last, taken from the view tag in onClick; confirm and
     * onParseSuccess act on it.
     */
    private var notice: NoticeVo? = null
    /**
     * True after a confirm tap and false after a cancel tap; the response branch for id 102951093
     * uses it to pick readSymbol 2 or 3.
     */
    private var isAccept = false

    init {
        this.noticeType = noticeType
    }

    override fun getLayoutId(): Int {
        return R.layout.item_notice_message
    }

    /**
     * Rows are cleared before refresh so no rows of the old type are drawn with the new type's
     * layout.
     */
    fun setType(type: Int) {
        noticeType = type
        if (null == noticeReq) noticeReq = request as NoticeReq
        data.clear()
        noticeReq?.setType(type)
        refresh()
    }

    fun getNoticeType(): Int {
        return noticeType
    }

    fun setNoticeType(noticeType: Int) {
        this.noticeType = noticeType
    }

    override fun initHolder(holder: Holder?, item: NoticeVo, position: Int) {
        holder?.setContent(item)
    }

    /**
     * Handles results by request id and passes all other ids to the paging superclass. For
     * 1475599836, o is a Boolean: true sets readSymbol 4, and setAuth then shows a disabled
     * cancelled label; false shows a failure toast.
     */
    override fun onParseSuccess(i: Int, o: Any?, hasMore: Boolean, callBackData: Any?) {
        when (i) {
            1475599836 -> {
                val resolve = o as Boolean
                if (resolve) {
                    notice?.readSymbol = 4
                    notifyItemChanged(data.indexOf(notice))
                } else Utils.showIconToast(context!!, false, R.string.failed)
            }
            102951093 -> {
                // Example: tapping agree on an invite row sets isAccept to true, so readSymbol
                // becomes 2 and setInvite shows the disabled approved label.
                notice?.readSymbol = if (isAccept) 2 else 3
                notifyItemChanged(data.indexOf(notice!!))
            }
            else -> super.onParseSuccess(i, o, hasMore, callBackData)
        }
    }

    /**
     * Runs for the confirm button. Type 0 sends CancelAuthReq with auid and messageId. Type 1
     * sends InviteReq with the accept flag true. Type 3 opens ToBeRenewedFragment. Type 2 has no
     * branch, which matches setAlarm hiding the confirm button.
     */
    private fun confirm() {
        when (noticeType) {
            0 -> CancelAuthReq(
                this, this, this, notice!!.auid, notice!!.messageId
            )
            1 -> InviteReq(
                this, this, this, notice!!.messageId,
                notice!!.typeCode == 1004, true
            )
            3 -> (context as BaseActivity<*>).navigation(ToBeRenewedFragment::class.java)
        }
    }

    inner class Holder(view: View) :
        BaseBindHolder<ItemNoticeMessageBinding?>(view), View.OnClickListener {

        init {
            // Gives the binding this holder as its click variable, so the bound layout can send
            // button clicks to onClick.
            mBind?.click = this
        }

        /**
         * Holders are recycled between rows, so each set method sets the visibility of every view
         * it uses instead of relying on earlier state.
         */
        fun setContent(notice: NoticeVo) {
            mBind?.tvTitle?.text = getTitle(notice)
            mBind?.tvData?.text = getData(notice)
            // 0: auth, 1: invite, 2: alarm, 3: renewal
            when (noticeType) {
                0 -> setAuth(notice)
                2 -> setAlarm(notice)
                1 -> setInvite(notice)
                3 -> setRenewal(notice)
            }
        }

        private fun setAuth(notice: NoticeVo) {
            mBind?.line?.visibility = View.GONE

            mBind?.tvType?.text = AppUtils.getString(context, R.string.auth_notice)
            mBind?.tvType?.setCompoundDrawables(
                AppUtils.getDrawable(R.mipmap.ic_auth_notice),
                null, null, null
            )

            mBind?.tvChange?.visibility = View.VISIBLE
            mBind?.tvChange?.text = AppUtils.getString(context, R.string.auth_time)
                .toString() + "：" + TimeUtils.getTime(notice.posttime)
            mBind?.tvTime?.text = ""

            // 4 is the value onParseSuccess writes after a successful cancel-auth response.
            if (notice.readSymbol == 4) {
                mBind?.tvConfirmed?.visibility = View.GONE
                mBind?.tvCancel?.visibility = View.VISIBLE
                mBind?.tvCancel?.text = AppUtils.getString(context, R.string.cancelled)
                mBind?.tvCancel?.isEnabled = false
            } else {
                // The tag carries the row's NoticeVo to onClick.
                mBind?.tvConfirmed?.tag = notice
                mBind?.tvCancel?.visibility = View.GONE
                mBind?.tvConfirmed?.visibility = View.VISIBLE
                mBind?.tvConfirmed?.text = AppUtils.getString(context, R.string.cancel_auth)
            }
        }

        private fun setInvite(notice: NoticeVo) {
            mBind?.tvType?.text = AppUtils.getString(context, R.string.invitation_notice)
            mBind?.tvType?.setCompoundDrawables(
                AppUtils.getDrawable(R.mipmap.ic_invitation_notice),
                null, null, null
            )
            mBind?.tvChange?.visibility = View.VISIBLE
            mBind?.tvChange?.text = AppUtils.getString(context, R.string.inviter)
                .toString() + "：没有数据"//邀请者
            mBind?.tvTime?.text = AppUtils.getString(context, R.string.invitation_time)
                .toString() + "：" + TimeUtils.getTime(notice.posttime)//邀请时间
            // 2 and 3 are written after an invite response: 2 when accepted, 3 when refused. Both
            // show a disabled result label in place of the buttons.
            if (notice.readSymbol == 2
                || notice.readSymbol == 3
            ) {
                mBind?.line?.visibility = View.GONE
                mBind?.tvConfirmed?.visibility = View.GONE
                mBind?.tvCancel?.visibility = View.VISIBLE
                mBind?.tvCancel?.text = AppUtils.getString(
                    context,
                    if (notice.readSymbol == 2) R.string.approved else R.string.rejected
                )
                mBind?.tvCancel?.isEnabled = false
            } else {
                // Both buttons are tagged here because both stay clickable while the invite has no
                // answer.
                mBind?.tvCancel?.tag = notice
                mBind?.tvConfirmed?.tag = notice
                mBind?.line?.visibility = View.VISIBLE
                mBind?.tvConfirmed?.visibility = View.VISIBLE
                mBind?.tvCancel?.visibility = View.VISIBLE
                // This is set again here because a recycled holder may have disabled tvCancel for
                // an answered row.
                mBind?.tvCancel?.isEnabled = true
                mBind?.tvCancel?.text = AppUtils.getString(context, R.string.refuse)
                mBind?.tvConfirmed?.text = AppUtils.getString(context, R.string.agree)
            }
        }

        private fun setAlarm(notice: NoticeVo) {
            mBind?.line?.visibility = View.GONE
            mBind?.tvConfirmed?.visibility = View.GONE
            mBind?.tvCancel?.visibility = View.GONE
            mBind?.tvChange?.visibility = View.GONE

            mBind?.tvType?.text = AppUtils.getString(context, R.string.alarm_notice)
            mBind?.tvType?.setCompoundDrawables(
                AppUtils.getDrawable(R.mipmap.ic_alarm_notice),
                null, null, null
            )

            mBind?.tvTime?.text = AppUtils.getString(context, R.string.alarm_time)
                .toString() + "：" + (if (notice.warning != null) TimeUtils.getTime(notice.warning!!.posttime) else "--")//预警时间
        }

        private fun setRenewal(notice: NoticeVo) {
            // Only the confirm button is visible and tagged, and for type 3 confirm navigates to
            // ToBeRenewedFragment.
            mBind?.tvConfirmed?.tag = notice
            mBind?.tvType?.text = AppUtils.getString(context, R.string.renewal_notice)
            mBind?.tvType?.setCompoundDrawables(
                AppUtils.getDrawable(R.mipmap.ic_renewal_notice),
                null, null, null
            )
            mBind?.line?.visibility = View.GONE
            mBind?.tvChange?.visibility = View.GONE
            mBind?.tvCancel?.visibility = View.GONE
            mBind?.tvConfirmed?.visibility = View.VISIBLE
            mBind?.tvConfirmed?.text = AppUtils.getString(context, R.string.go_renew)
            mBind?.tvTime?.text = AppUtils.getString(context, R.string.expiry_date)
                .toString() + "：" + TimeUtils.getTime(notice.posttime)
        }

        private fun getTitle(notice: NoticeVo): String {
            // Alarm rows use the notice name as the title. Every other type shows the honorable
            // string followed by sourceNickname in 【】 brackets.
            return if (getNoticeType() == 2) {
                notice.name
            } else AppUtils.getString(context, R.string.honorable).toString() + "【" +
                    notice.sourceNickname + "】"
        }

        private fun getData(notice: NoticeVo): String {
            return if (getNoticeType() == 2) {
                // Alarm rows fill alarm_notice_format with hsn and getAlarm(); other types show
                // messageDesc.
                AppUtils.format(context, R.string.alarm_notice_format, notice.hsn, notice.getAlarm())!!
            } else notice.messageDesc
        }

        override fun onClick(v: View?) {
            // The tag is stored in the adapter field before the request starts, so the response
            // branch knows which row to update.
            notice = v?.tag as NoticeVo
            val id = v?.id
            when (id) {
                // tvCancel is only clickable on unanswered invite rows, so this always sends
                // InviteReq with accept false; the response then sets readSymbol 3.
                R.id.tv_cancel -> {
                    isAccept = false
                    InviteReq(
                        this@NoticeMessageAdapter, this@NoticeMessageAdapter,
                        this@NoticeMessageAdapter, notice!!.messageId,
                        notice!!.typeCode == 1004, false
                    )
                }
                R.id.tv_confirmed -> {
                    isAccept = true
                    confirm()
                }
            }
        }
    }
}
