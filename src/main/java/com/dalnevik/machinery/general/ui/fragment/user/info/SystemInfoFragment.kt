/*
 * Shows the company stored in preferences, with its name and logo, and opens a company selection
 * popup from the switch button. The popup is created on the first tap and reused after that.
 */
package com.dalnevik.machinery.general.ui.fragment.user.info

import android.view.View
import android.view.View.OnClickListener

import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.databinding.FragmentSystemInfoBinding
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.CompanySelectPopup

class SystemInfoFragment : BaseRequestFragment<FragmentSystemInfoBinding>(), OnClickListener {
    /**
     * Read once in init; when preferences hold no company it stays null and the header is left
     * unset.
     */
    private var company: CompanyVo? = null
    private var companySelectPopup: CompanySelectPopup? = null
    /**
     * Overrides the base fragment's top padding with 0.
     */
    override fun getPaddingTap(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_system_info
    }

    override fun init() {
        mBind.click = this
        company = GeneralAppApplication.get().preferences.company
        if (company != null) {
            setCompany()
        }
    }

    private fun setCompany() {
        mBind.currentMasterEnterprise.text =
            getString(R.string.current_master_enterprise) + "：" + company?.company
        mBind.tvName.text = company?.company
        // company!! is only reached from init after its null check.
        Utils.loadImage(mBind.ivAvatar, company!!.appLogo, R.mipmap.ic_login_logo)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.switch_enterprise -> {
                if (companySelectPopup == null) {
                    // Created lazily and kept in the field, so later taps show the same popup
                    // instance.
                    companySelectPopup = CompanySelectPopup(requireContext(), this)
                }
                companySelectPopup?.show()
            }
        }
    }

    /**
     * This screen sends no requests of its own, so there are no results to handle.
     */
    override fun parseSuccess(what: Int, `object`: Any?, cache: Boolean, callBackData: Any?) {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
