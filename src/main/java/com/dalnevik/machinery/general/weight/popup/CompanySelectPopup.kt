/*
 * Shows the companies held by the app-wide RawData in a popup list and lets the user switch the
 * bound company. The constructor reads the current company and list, then asks RawData to refresh
 * them. init() registers a callback that replaces the list and count text when RawData reports new
 * data, and dismiss() unregisters it. Tapping a different company closes the popup and opens a
 * confirm dialog, whose confirm hands the choice to RawData.changeBindApp.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.enterprise.CompanySelectAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.databinding.PopupCompanySelectBinding

/**
 * 选择企业
 */
class CompanySelectPopup(context: Context?, var fragment: BaseRequestFragment<*>) : BasePopup<PopupCompanySelectBinding>(context),
    View.OnClickListener, OnItemClickListener, TipsDialog.OnTipsListener {
    /**
     * Company currently bound in RawData, read once at construction; a tap on an item with the
     * same appid is ignored.
     */
    private var companyVo: CompanyVo? = null
    /**
     * Company tapped last, held while the confirm dialog is open so that onConfirm can pass it on.
     */
    private var select: CompanyVo? = null
    private var companyList: List<CompanyVo>? = null
    private var mAdapter: CompanySelectAdapter? = null

    init {
        companyVo = RawData.get.companyVo
        companyList = RawData.get.companyList
        mBind.click = this
        // An empty list lets the adapter and the count text work before RawData holds any
        // companies.
        if (companyList == null) companyList = ArrayList()
        mAdapter = CompanySelectAdapter(mBind.recyclerView, companyList).apply {
            setOnItemClickListener(this@CompanySelectPopup)
        }
        // The refreshed list is not returned here; it comes back through the RawCallback below.
        RawData.get.refreshAppIds()
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_company_select
    }

    override fun init() {
        RawData.get.addCallback(callback)
        mAdapter?.setSelect(companyVo)
        mBind.enterpriseSelectTip.text = AppUtils.format(context, R.string.enterprise_select_tip, companyList?.size)
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    /**
     * init adds the callback again at each show, so the app-wide RawData keeps no hidden popup or
     * its screen.
     */
    override fun dismiss() {
        RawData.get.removeCallback(callback)
        super.dismiss()
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val vo = adapter.data[position] as CompanyVo
        // Tapping the company already bound does nothing and leaves the popup open; when no
        // company is bound, every tap goes through.
        if (companyVo != null && companyVo!!.appid == vo.appid) return
        dismiss()
        select = adapter.data[position] as CompanyVo?
        CommonsUtils.showTips(context, AppUtils.format(context, R.string.company_switch_format, select!!.company), R.string.deny, R.string.are, 0, this)
    }

    /**
     * The type argument is ignored; the switch always uses the company stored by onItemClick.
     */
    override fun onConfirm(type: Int) {
        RawData.get.changeBindApp(select)
    }

    override fun onCancel() {
    }

    private val callback = object : RawData.RawCallback {
        override fun onCompanyList(companyList: List<CompanyVo>?) {
            // A null list is skipped, so the shown list and count stay as they were.
            if (companyList != null) {
                mBind.enterpriseSelectTip.text = AppUtils.format(context, R.string.enterprise_select_tip, companyList.size)
                mAdapter?.setNewInstance(companyList.toMutableList())
            }
        }
    }
}
