/*
 * Lists companies as a single-choice list and marks the one passed to setSelect. The constructor
 * attaches a linear layout manager, loads the data and binds itself to the RecyclerView, so
 * creating the adapter is enough to show the list. Each bind compares the row's appid with the
 * current selection to set the check box and the body text's visibility.
 */
package com.dalnevik.machinery.general.adapter.enterprise

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.databinding.ItemEnterpriseSwitchBinding

/**
 * 公司切换
 */
class CompanySelectAdapter(recyclerView: RecyclerView, companys: List<CompanyVo>?) : BaseHolderAdapter<CompanyVo, CompanySelectAdapter.Holder>() {
    /**
     * Changed only by setSelect; while it is null every row is unchecked and its body hidden.
     */
    private var select: CompanyVo? = null

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        if (companys != null) {
            // A null list leaves the adapter without data; otherwise setData receives a new
            // mutable copy.
            setData(companys.toMutableList())
        }
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_enterprise_switch
    }

    override fun initHolder(holder: Holder, item: CompanyVo, position: Int) {
        holder.setContent(item)
    }

    fun setSelect(select: CompanyVo?) {
        this.select = select
        // Rebinds every row, because both the previously and newly selected rows must update.
        notifyDataSetChanged()
    }

    inner class Holder(view: View) : BaseBindHolder<ItemEnterpriseSwitchBinding>(view) {

        fun setContent(company: CompanyVo) {
            mBind!!.cbBusiness.text = company.company

            mBind!!.cbBusiness.isChecked = select != null && select!!.appid == company.appid
            mBind!!.tvBody.visibility = if (select != null && select!!.appid == company.appid) View.VISIBLE else View.GONE
        }
    }
}
