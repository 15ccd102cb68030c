/*
 * A popup that lists enterprises to choose from, with the current one passed to the adapter, and
 * hands a tapped row to the caller's listener after closing itself. In invoice mode it shows a
 * different header text and hides the new-enterprise entry. Otherwise that entry appears only for
 * leasing admins and opens a web page inside AccreditationWebFragment.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.enterprise.EnterpriseSwitchAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.databinding.PopupEnterpriseSwitchBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.enterprise.AccreditationWebFragment

/**
 * 描述：站点选择弹窗
 */
class EnterpriseSwitchPopup(
    val context: Context?,
    enterprises: List<EnterpriseVo>,
    enterpriseVo: EnterpriseVo?,
    var invoice: Boolean,
    var onItemClickListener: OnItemClickListener
) : BasePopup<PopupEnterpriseSwitchBinding>(context), View.OnClickListener, OnItemClickListener {
    /**
     * The adapter gets a new mutable copy of the enterprise list, so changes it makes to its own
     * data leave the caller's list alone. The current enterprise and the invoice flag go with it.
     */
    private var mAdapter: EnterpriseSwitchAdapter = EnterpriseSwitchAdapter(
        mBind.recyclerView,
        enterprises.toMutableList(),
        enterpriseVo,
        invoice
    )

    override fun getLayoutId(): Int {
        return R.layout.popup_enterprise_switch
    }

    override fun init() {
        if (invoice) {
            mBind.body.text = AppUtils.getString(context, R.string.master_enterprise)
            mBind.tvNew.visibility = View.GONE
        }
        mBind.tvNew.visibility = if (!invoice && RawData.get.isLeasingAdmin) View.VISIBLE else View.GONE
    }

    init {
        mBind.click = this
        mAdapter.onItemClickListener = this
    }

    override fun onClick(v: View?) {
        // Every click closes the popup first, so the web page opens only after the popup is gone.
        dismiss()
        when (v?.id) {
            R.id.tv_new -> {
                val bundle = Bundle()
                // The web fragment is opened through the popup's context, which must be a
                // BaseActivity or the cast throws.
                bundle.putString("URL", ServiceApi.getVerified(2, ""))
                (context as BaseActivity<*>).navigationFragment(
                    AccreditationWebFragment::class.java,
                    bundle
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        // The adapter, view and position are passed on unchanged, so the caller reads the chosen
        // enterprise from the adapter's data.
        dismiss()
        onItemClickListener.onItemClick(adapter, view, position)
    }

}
