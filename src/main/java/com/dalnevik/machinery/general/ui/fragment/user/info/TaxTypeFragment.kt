/*
 * Edits an enterprise's list of tax entries and saves them. The enterprise comes from the fragment
 * arguments, and its tax entries seed the adapter. A base-data request loads tax options, which
 * are cached in preferences and then passed to the adapter. Adding an entry, and every change the
 * adapter reports back, copies the adapter's enabled state onto the save button. Saving sends the
 * whole list; on success it refreshes RawData's enterprise and leaves the screen.
 */
package com.dalnevik.machinery.general.ui.fragment.user.info

import android.view.View
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.enterprise.TaxTypeAdapter
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.bean.enterprise.TaxBasicVo
import com.dalnevik.machinery.general.bean.enterprise.TaxInfoVo
import com.dalnevik.machinery.general.databinding.FragmentTaxTypeBinding
import com.dalnevik.machinery.general.request.enterprise.TaxBasicReq
import com.dalnevik.machinery.general.request.enterprise.UpdateTaxInfoReq
import com.dalnevik.machinery.general.utils.Utils

class TaxTypeFragment : BaseRequestFragment<FragmentTaxTypeBinding>(), View.OnClickListener, TaxTypeAdapter.OnTaxTypeListener {

    private lateinit var mAdapter: TaxTypeAdapter

    private var basic: TaxBasicVo? = null

    private var enterprise: EnterpriseVo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_tax_type
    }


    override fun init() {
        mBind.setClick(this)
        // The "ENTERPRISE" argument is required: requireArguments throws without a bundle, and the
        // save click dereferences enterprise with !!.
        enterprise = getSerializableCompat(requireArguments(), "ENTERPRISE", EnterpriseVo::class.java)
        mAdapter = TaxTypeAdapter(mBind.recyclerView, enterprise?.taxInfo, true, this)
        // The button state is a copy, so it is only as current as the last sync here, in onClick
        // or in onTaxType.
        mBind.btnSave.isEnabled = mAdapter.isEnabled
        TaxBasicReq(this, this, this)
    }


    override fun onClick(v: View) {
        if (v.id == R.id.new_tax_category) {
            // Adds a blank TaxInfoVo row for the user to fill in, then re-reads whether the list
            // may be saved.
            mAdapter.addData(TaxInfoVo())
            mBind.btnSave.isEnabled = mAdapter.isEnabled
        } else if (v.id == R.id.btn_save) {
            // Sends every row the adapter holds, together with the enterprise id.
            UpdateTaxInfoReq(this, this, this, enterprise!!.enid, mAdapter.data)
        }
    }

    override fun parseSuccess(i: Int, o: Any?, next: Boolean, callBackData: Any?) {
        // i identifies the finished request
        when (i) {
            -2005940677 -> {
                // This branch expects a TaxBasicVo payload, which is cached app-wide before the
                // adapter receives it.
                basic = o as TaxBasicVo
                if (basic != null) {
                    GeneralAppApplication.get().preferences.taxBasic = basic!!
                    mAdapter.setTaxBasic(basic)
                }
            }
            -382723922 -> {
                // The payload is a Boolean. False keeps the screen open with a failure tip, and
                // true refreshes RawData's enterprise before popping back.
                if (o as Boolean) {
                    Utils.showToast(requireContext(), R.string.success)
                    RawData.get.refreshEnterprise()
                    popBackStack()
                } else {
                    CommonsUtils.showTips(requireContext(), R.string.failed)
                }
            }
        }
    }

    override fun onTaxType() {
        mBind.btnSave.isEnabled = mAdapter.isEnabled
    }
}
