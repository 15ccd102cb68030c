/*
 * A popup anchored to the top of the screen that lists the companies the user has joined, with the
 * current company and a count in its header, and asks before switching to another company. show(y)
 * pads the content down to y, fills the header from RawData's current values, and registers a
 * callback that refreshes the count and list while the popup shows. A tap on a different company
 * closes the popup and opens a tips dialog. Confirming that dialog calls RawData.changeBindApp
 * with the chosen company.
 */
package com.dalnevik.machinery.general.weight.popup

import android.view.Gravity
import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.enterprise.CompanySelectAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.databinding.PopupHomeCompanySelectBinding

/**
 * 描述：机械租赁-站点列表
 */
class HomeCompanySelectPopup(
    var fragment: BaseRequestFragment<*>
) : BasePopup<PopupHomeCompanySelectBinding>(
    fragment.requireContext()
), View.OnClickListener, OnItemClickListener,
    TipsDialog.OnTipsListener {
    /**
     * Snapshots taken from RawData in init(). companyVo is the company bound when the popup
     * opened, and companyList feeds the header count.
     */
    private var companyList: List<CompanyVo>? = null
    private var companyVo: CompanyVo? = null
    /**
     * The adapter starts from RawData's list, or from an empty list when that list is null, until
     * the callback delivers a newer one.
     */
    private var mAdapter: CompanySelectAdapter? = CompanySelectAdapter(
        mBind.recyclerView,
        RawData.get.companyList ?: ArrayList()
    )
    private var callback = object : RawData.RawCallback {
        override fun onCompanyList(companyList: List<CompanyVo>?) {
            // Only a showing popup applies updates to its header and rows.
            if (isShowing()) {
                mBind.enterpriseSelectTip.text = AppUtils.format(
                    context,
                    R.string.joined_company_format,
                    companyList?.size
                )
                if (mAdapter != null) {
                    // A null list is handed to the adapter as null rather than as an empty list.
                    mAdapter!!.setNewInstance(if (companyList != null) companyList.toMutableList() else null)
                }
            }
        }
    }
    private var select: CompanyVo? = null

    override fun getLayoutId(): Int {
        return R.layout.popup_home_company_select
    }

    override fun init() {
        // The refresh is requested before the snapshots are read. Results that arrive later reach
        // the popup through the callback that show registers.
        RawData.get.refreshAppIds()
        companyVo = RawData.get.companyVo
        companyList = RawData.get.companyList
        if (mAdapter != null) {
            mAdapter!!.setSelect(companyVo)
        }
        select = companyVo
        // With no current company the header shows "--" and a count of 0, even when companyList
        // has entries.
        if (select != null) {
            mBind.tvCompany.text = AppUtils.getString(
                context,
                R.string.current_master_enterprise
            ) + "：" + companyVo?.company
            mBind.enterpriseSelectTip.text = AppUtils.format(
                context,
                R.string.joined_company_format,
                companyList?.size
            )
        } else {
            mBind.tvCompany.text =
                AppUtils.getString(context, R.string.current_master_enterprise) + "：--"
            mBind.enterpriseSelectTip.text = AppUtils.format(context, R.string.joined_company_format, 0)
        }
    }

    init {
        mBind.click = this
        // The adapter was created in its declaration, so the !! here cannot fail.
        mAdapter!!.setOnItemClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_view -> dismiss()
        }
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val vo = adapter.data[position] as CompanyVo
        // Tapping the company that is already bound (same appid) does nothing and leaves the popup
        // open.
        if (companyVo != null && companyVo!!.appid == vo.appid) {
            return
        }
        dismiss()
        // select keeps the choice until onConfirm reads it. A cancelled dialog leaves it set until
        // the next init() resets it to the current company.
        select = vo
        // The dialog is given deny and are as its button texts, type 0, and this popup as its
        // listener.
        CommonsUtils.showTips(
            context,
            AppUtils.format(context, R.string.company_switch_format, select!!.company),
            R.string.deny, R.string.are, 0, this
        )
    }

    fun show(y: Int) {
        // Top padding is y minus 5dp. For example, y = 300px at density 3 gives 300 − 15 = 285px.
        mBind.popupView.setPadding(0, y - DensityUtils.dip2px("5dp"), 0, 0)
        setContentView(mBind.root)
        init()
        // The callback is added after init(), so the first fill comes from the snapshots and only
        // later changes come from the callback.
        RawData.get.addCallback(callback)
        setAnimationStyle(com.vallato.framework.R.style.anim_top)
        showAtLocation(window.decorView, Gravity.TOP, 0, 0)
    }

    /**
     * The callback is held only while the popup shows, so the app-wide RawData keeps no hidden
     * popup or its screen.
     */
    override fun dismiss() {
        RawData.get.removeCallback(callback)
        super.dismiss()
    }

    override fun onConfirm(type: Int) {
        // The type argument is ignored, and the switch always uses select.
        RawData.get.changeBindApp(select)
    }

    override fun onCancel() {
    }
}
