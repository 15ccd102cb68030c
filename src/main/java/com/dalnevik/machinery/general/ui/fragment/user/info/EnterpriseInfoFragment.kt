/*
 * Shows the current enterprise and its tax types from the shared RawData store, and lets the user
 * switch enterprise or open admin-only screens. init registers a RawData callback and requests a
 * refresh, and onDestroyView removes the callback. Whenever new data arrives, the callback rebinds
 * the enterprise and the tax adapter. onResume refreshes again only when RawData's
 * isRefreshEnterprise flag is set. Picking from the switch popup calls onItemClick, which updates
 * the view and writes the choice back to RawData.
 */
package com.dalnevik.machinery.general.ui.fragment.user.info

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.enterprise.TaxTypeAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.databinding.FragmentEnterpriseInfoBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.enterprise.AccreditationWebFragment
import com.dalnevik.machinery.general.weight.popup.EnterpriseSwitchPopup

class EnterpriseInfoFragment : FrameworkFragment<FragmentEnterpriseInfoBinding>(), OnClickListener, OnItemClickListener {
    private var mAdapter: TaxTypeAdapter? = null
    private var bundle: Bundle? = null
    override fun getLayoutId() = R.layout.fragment_enterprise_info

    override fun init() {
        mBind.click = this
        val enterpriseVo = RawData.get.enterpriseVo
        // The callback is added before refreshEnterprise so that a result from this refresh
        // reaches the fragment.
        RawData.get.addCallback(callback)
        RawData.get.refreshEnterprise()
        // Built from the cached enterprise, with an empty tax string when none is cached; the
        // callback replaces this data later.
        mAdapter = TaxTypeAdapter(mBind.recyclerView, enterpriseVo?.taxInfo ?: "", false)
        mBind.enterprise = enterpriseVo
        mBind.show = RawData.get.isLeaseCn
        // Only leasing admins see the tax edit entry, and onClick checks the same flag again.
        mBind.editTaxCategory.visibility = if (RawData.get.isLeasingAdmin) View.VISIBLE else View.GONE
    }

    private val callback: RawData.RawCallback = object : RawData.RawCallback {
        override fun onEnterprise(enterpriseVo: EnterpriseVo?) {
            mBind.enterprise = enterpriseVo
            mAdapter?.setData(enterpriseVo?.taxInfo ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        if (RawData.get.isRefreshEnterprise) {
            // The flag is cleared before refreshing, so each flagged request leads to one refresh.
            RawData.get.isRefreshEnterprise = false
            RawData.get.refreshEnterprise()
        }
    }

    override fun onClick(v: View?) {
        val enterpriseVo = RawData.get.enterpriseVo
        when (v!!.id) {
            // A null enterprise list becomes an empty mutable list for the popup, and this
            // fragment is its item listener.
            R.id.tv_business -> EnterpriseSwitchPopup(requireContext(), (RawData.get.enterpriseList ?: ArrayList()).toMutableList(), enterpriseVo, false, this).show()
            R.id.business_certification, R.id.electronic_signature -> if (RawData.get.isLeasingAdmin) {
                val bundle = Bundle()
                // With no current enterprise, an empty id is passed to getVerified.
                bundle.putString("URL", ServiceApi.getVerified(2, if (enterpriseVo != null) enterpriseVo.enid.toString() else ""))
                navigationFragment(AccreditationWebFragment::class.java, bundle)
            }
            R.id.edit_tax_category -> if (RawData.get.isLeasingAdmin) {
                bundle = Bundle()
                bundle?.putSerializable("ENTERPRISE", enterpriseVo)
                navigationFragment(TaxTypeFragment::class.java, bundle)
            }
        }
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        // position indexes RawData's enterprise list, the same list given to the popup; if the
        // list or the entry is null, nothing happens.
        RawData.get.enterpriseList?.get(position)?.let { enterpriseVo ->
            mBind.enterprise = enterpriseVo
            mAdapter?.setData(enterpriseVo.taxInfo)
            RawData.get.setEnterprise(enterpriseVo)
        }
    }

    override fun onDestroyView() {
        RawData.get.removeCallback(callback)
        super.onDestroyView()
    }

}
