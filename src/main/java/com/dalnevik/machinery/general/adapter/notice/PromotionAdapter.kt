/*
 * Feeds promotions into a paged list by handing the swipe-refresh layout, recycler view and
 * request straight to PageAdapter. Rows are inflated from item_promotion, and initHolder passes
 * each PromotionVo to Holder.setContent to fill them. The adapter also listens to its own row
 * clicks. A click reads the tapped promotion from data by position and navigates only when linkUrl
 * has text.
 */
package com.dalnevik.machinery.general.adapter.notice

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.push.PromotionVo
import com.dalnevik.machinery.general.databinding.ItemPromotionBinding
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.utils.Utils

/**
 * Paged list of promotions; a row with a link opens it in WebFragment.
 */
class PromotionAdapter(swipeRefresh: SwipeRefreshLayout?, recyclerView: RecyclerView?,
                       request: BaseRequest<*>) : PageAdapter<PromotionVo, PromotionAdapter.Holder>(swipeRefresh, recyclerView, request),
    OnItemClickListener {

    /**
     * Registering itself here is what routes row taps to onItemClick below.
     */
    init {
        setOnItemClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_promotion
    }

    /**
     * The safe call skips a null holder, which leaves that row unfilled instead of throwing.
     */
    override fun initHolder(holder: Holder?, item: PromotionVo, position: Int) {
        holder?.setContent(item)
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val promotion = data[position]
        // TextUtils.isEmpty is true for both null and an empty linkUrl, so a tap on such a row
        // does nothing.
        if (!TextUtils.isEmpty(promotion.linkUrl)) {
            val bundle = Bundle()
            // The link reaches WebFragment only through the "URL" entry of this bundle, and
            // navigation goes through the context taken as a BaseActivity.
            bundle.putString("URL", promotion.linkUrl)
            (context!! as BaseActivity<*>).navigationFragment(WebFragment::class.java, bundle)
        }
    }

    inner class Holder(view: View) : BaseBindHolder<ItemPromotionBinding>(view) {

        /**
         * The time text comes from TimeUtils applied to posttime, and title and content go
         * straight into their text views.
         */
        fun setContent(promotion: PromotionVo) {
            mBind?.tvTime?.text = TimeUtils.getTime(promotion.posttime)
            mBind?.tvTitle?.text = promotion.title
            mBind?.tvInfo?.text = promotion.content
            Utils.loadRounded(mBind!!.ivImage, promotion.imageUrl, 10)
        }
    }
}
