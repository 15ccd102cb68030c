/*
 * Lists enterprises as a single-choice list and checks the one whose uscc matches the enterprise
 * given at construction. The constructor attaches the layout manager, loads the data, copies
 * enterpriseVo into the selection and binds itself to the RecyclerView. The invoice flag changes
 * only the label of the body text.
 */
package com.dalnevik.machinery.general.adapter.enterprise

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.databinding.ItemEnterpriseSwitchBinding

/**
 * 企业切换
 */
class EnterpriseSwitchAdapter(recyclerView: RecyclerView, enterprises: List<EnterpriseVo>, enterpriseVo: EnterpriseVo?, var invoice: Boolean) : BaseHolderAdapter<EnterpriseVo, EnterpriseSwitchAdapter.Holder>() {
    var enterpriseVo: EnterpriseVo?
    private var select: EnterpriseVo? = null

    init {
        this.enterpriseVo = enterpriseVo
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        setData(enterprises)
        // select is assigned only here, so later changes to the public enterpriseVo do not move
        // the check mark.
        select = this.enterpriseVo
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_enterprise_switch
    }

    override fun initHolder(holder: Holder, item: EnterpriseVo, position: Int) {
        holder.setContent(item)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemEnterpriseSwitchBinding>(view) {
        init {
            // Runs once for each created holder, so invoice must be set before rows are created
            // for it to take effect.
            if (invoice) {
                mBind!!.tvBody.text = AppUtils.getString(context, R.string.master_enterprise)
            }
        }

        fun setContent(enterprise: EnterpriseVo) {
            mBind!!.cbBusiness.text = enterprise.enterpriseName
            // TextUtils.equals treats two null uscc values as equal, so a selection with a null
            // uscc checks every row whose uscc is also null.
            val isCheck: Boolean = select != null && TextUtils.equals(enterprise.uscc, select!!.uscc)
            mBind!!.cbBusiness.isChecked = isCheck
            mBind!!.tvBody.visibility = if (isCheck) View.VISIBLE else View.GONE
        }
    }
}
