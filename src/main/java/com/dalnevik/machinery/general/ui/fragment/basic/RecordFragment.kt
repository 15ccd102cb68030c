/*
 * Shows one of three record lists chosen by record, each backed by its own adapter and request and
 * bound to the fragment's swipe-refresh layout and recycler view.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerBinding
import com.dalnevik.machinery.general.adapter.common.AuthRecordAdapter
import com.dalnevik.machinery.general.adapter.notice.NoticeMessageAdapter
import com.dalnevik.machinery.general.adapter.notice.PromotionAdapter
import com.dalnevik.machinery.general.request.common.AppListActivityReq
import com.dalnevik.machinery.general.request.common.NoticeReq
import com.dalnevik.machinery.general.request.device.auth.AuthRecordReq

class RecordFragment : FrameworkFragment<FragmentRecyclerBinding>() {
    private var type = 0

    /**
     * 0.授权记录 1.通知消息 2.推广活动
     */
    private var record = RECORD.AUTH

    /**
     * Both setters return this for chaining and must run before init, which reads record and type
     * to build the list.
     */
    fun setRecord(record: RECORD): RecordFragment {
        this.record = record
        return this
    }

    fun setType(type: Int): RecordFragment {
        this.type = type
        return this
    }

    enum class RECORD {
        AUTH, NOTICE, PROMOTION
    }

    override fun getLayoutId(): Int = R.layout.fragment_recycler

    override fun getPaddingTap(): Int = 0

    override fun init() {
        // type is passed to the auth and notice requests and to the notice adapter, but the
        // promotion list ignores it; the created adapter is not kept in a field.
        when (record) {
            RECORD.AUTH -> AuthRecordAdapter(
                mBind!!.swipeRefresh, mBind!!.recyclerView,
                AuthRecordReq(type)
            )

            RECORD.NOTICE -> NoticeMessageAdapter(
                mBind!!.swipeRefresh, mBind!!.recyclerView,
                NoticeReq(type), type
            )

            RECORD.PROMOTION -> PromotionAdapter(
                mBind!!.swipeRefresh, mBind!!.recyclerView,
                AppListActivityReq()
            )
        }
    }
}
