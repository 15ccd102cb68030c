/*
 * Lets a user bind an enterprise from a photo of its business licence. A picked photo goes to an
 * OCR request, and the result fills the name, credit code and legal-person fields. Submitting
 * copies those fields, the licence image and the phone and bank inputs into the enterprise object,
 * then sends a bind request. After a bind, the screen may fetch an authorisation URL and open it
 * in a browser; on returning, it refetches the enterprise by uscc. Every request result comes back
 * through parseSuccess, keyed by request code, and the TYPE argument decides how the screen
 * finishes.
 */
package com.dalnevik.machinery.general.ui.fragment.enterprise

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.IntentUtils
import com.vallato.framework.utils.PhotosUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseORCVo
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.bean.user.CardImageVo
import com.dalnevik.machinery.general.databinding.FragmentEnterpriseAccreditationBinding
import com.dalnevik.machinery.general.event.enterprise.AccreditationSwitchEvent
import com.dalnevik.machinery.general.request.enterprise.BindEnterpriseReq
import com.dalnevik.machinery.general.request.enterprise.BizLicenseOCRReq
import com.dalnevik.machinery.general.request.enterprise.EnterpriseUsccGetReq
import com.dalnevik.machinery.general.request.enterprise.FddCorpAuthUrlGetReq
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.Utils
import java.io.File
import org.greenrobot.eventbus.EventBus

class EnterpriseAccreditationFragment : BaseRequestFragment<FragmentEnterpriseAccreditationBinding>(),
    View.OnClickListener, PhotosUtils.OnPhotosListener, TipsDialog.OnTipsListener {
    /**
     * Filled in init from the activity extra, else from RawData when the arguments lack
     * ENTERPRISE, else from the argument. It falls back to a new EnterpriseVo, so it is non-null
     * after init.
     */
    private var enterprise: EnterpriseVo? = null

    /**
     * Only the arguments route reads TYPE; otherwise it stays 0. A value of 1 gives a Save button
     * and skips authorisation, 2 shows the title tip, and any value above 0 adds status-bar
     * padding.
     */
    private var type = 0
    /**
     * Once set, submit takes the name, code, legal person and image URL from this result instead
     * of the enterprise's own values.
     */
    private var enterpriseOrc: EnterpriseORCVo? = null
    /**
     * Kept so the OCR success branch can show the local photo rather than a downloaded one.
     */
    private var file: File? = null
    /**
     * Set when the authorisation page opens, so the next onResume refetches once.
     */
    private var isRefresh = false
    /**
     * Index 0 holds the licence image; submit replaces it, or appends it when the list is empty.
     */
    var images: MutableList<CardImageVo> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_enterprise_accreditation
    }

    override fun init() {
        mBind.click = this
        enterprise = if (requireActivity().intent.hasExtra("ENTERPRISE")) {
            requireActivity().intent.getSerializableExtra("ENTERPRISE") as EnterpriseVo
        } else if (arguments == null || !requireArguments().containsKey("ENTERPRISE")) {
            RawData.get.enterpriseVo
        } else {
            // Only the arguments route inflates the title stub and changes the background.
            val stub = mBind.titleStub.viewStub
            val title = stub?.inflate()
            mBind.layoutView.setBackgroundResource(R.drawable.ic_me_background)
            val vo = requireArguments().getSerializable("ENTERPRISE") as EnterpriseVo?
            type = requireArguments().getInt("TYPE", 0)
            if (type == 2 && title != null) {
                val textView = title.findViewById<TextView>(R.id.tv_tip)
                textView?.visibility = View.VISIBLE
            }
            // Marks the record as bound whenever the argument already carries a uscc.
            mBind.hide = vo != null && !TextUtils.isEmpty(vo.uscc)
            mBind.btnNext.setText(if (type == 1) R.string.save else R.string.next)
            vo
        }
        if (enterprise == null) {
            enterprise = EnterpriseVo()
        }
        initData()
    }

    private fun initData() {
        // A record counts as complete only with both a uscc and an ID-card image. In that case the
        // stored licence JSON is parsed and the Next button starts enabled.
        if (!TextUtils.isEmpty(enterprise!!.uscc)
            && !TextUtils.isEmpty(
                enterprise!!.legalPersonIdCardImage
            )
        ) {
            mBind.info = true
            mBind.hide = true
            images = Gson().fromJson(
                enterprise!!.bizLicenseImage,
                object : TypeToken<MutableList<CardImageVo?>?>() {}.type
            )
            Utils.loadImage(mBind.ivBusinessLicense, images[0].url, R.drawable.ic_business_license)
            mBind.btnNext.isEnabled = true
        }
        mBind.enterprise = enterprise
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the delayed request, so another resume during the wait does
        // not queue a second fetch.
        if (isRefresh) {
            isRefresh = false
            showLoading()
            // The loading shown above is dismissed in the fetch-by-uscc branch of parseSuccess.
            mBind.root.postDelayed({
                EnterpriseUsccGetReq(
                    this, this,
                    enterprise!!.uscc
                )
            }, 1000)
        }
    }

    override fun getPaddingTap(): Int =
        if (type > 0) DensityUtils.getStatusBarHeight() else 0

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The chosen photo arrives in onPhoto, which starts OCR.
            R.id.iv_business_license -> PhotoSelectUtils.get().listener(this).pickPhoto()
            R.id.btn_next -> submit()
        }
    }

    private fun submit() {
        if (enterprise == null) enterprise = EnterpriseVo()
        // Without a new OCR result, the existing enterprise values and images are submitted
        // unchanged.
        if (enterpriseOrc != null) {
            if (enterprise != null) enterprise!!.enterpriseName = enterpriseOrc!!.ocr!!.Name
            if (enterprise != null) enterprise!!.uscc = enterpriseOrc!!.ocr!!.RegNum
            if (enterprise != null) enterprise!!.legalPersonName = enterpriseOrc!!.ocr!!.Person
            if (images.size > 0) images[0] = CardImageVo(enterpriseOrc!!.url) else images.add(
                CardImageVo(
                    enterpriseOrc!!.url
                )
            )
        }
        // Serialised on every submit, so an already stored licence image is sent back even when no
        // new photo was taken.
        if (enterprise != null) enterprise!!.bizLicenseImage = Gson().toJson(images)
        if (enterprise != null) enterprise!!.legalPersonMobile =
            mBind.etLegalPersonPhone.text.toString()
        if (enterprise != null) enterprise!!.bankName = mBind.etBankOpenAccount.text.toString()
        if (enterprise != null) enterprise!!.bankAccountNum = mBind.etBankAccount.text.toString()
        if (enterprise != null) enterprise!!.bankAccount = mBind.etAccountName.text.toString()
        // Its outcome arrives as a Boolean in the bind branch of parseSuccess.
        BindEnterpriseReq(this, this, this, enterprise!!)
    }

    override fun onPhoto(file: File?) {
        this.file = file
        // The stored file is what the success branch loads into the image view.
        BizLicenseOCRReq(this, this, this, file!!)
    }

    override fun parseSuccess(requestCode: Int, data: Any?, next: Boolean, callBackData: Any?) {
        when (requestCode) {
            // business licence OCR result
            1535321102 -> {
                enterpriseOrc = data as EnterpriseORCVo
                if (enterpriseOrc != null) {
                    Utils.loadImage(mBind.ivBusinessLicense, file!!, R.drawable.ic_business_license)
                    mBind.tvBusinessName.text = enterpriseOrc!!.ocr!!.Name
                    mBind.tvUnifiedSocialCreditCode.text = enterpriseOrc!!.ocr!!.RegNum
                    mBind.tvLegalPersonName.text = enterpriseOrc!!.ocr!!.Person
                    mBind.btnNext.isEnabled = true
                    mBind.info = true
                } else {
                    CommonsUtils.showTips(requireContext(), R.string.failed)
                }
            }
            // enterprise bound
            1493048352 -> if (data as Boolean) {
                // When TYPE is not 1 and the enterprise has no fddOpenCorpId, the next step is
                // fetching an authorisation URL. Otherwise the shared enterprise is refreshed and
                // the screen closes.
                if (type != 1 && TextUtils.isEmpty(enterprise!!.fddOpenCorpId)) FddCorpAuthUrlGetReq(
                    this,
                    this,
                    this,
                    enterprise!!.uscc
                ) else {
                    RawData.get.refreshEnterprise()
                    Utils.showSuccess(requireContext(), R.string.success)
                    popBackStack()
                }
            } else {
                CommonsUtils.showTips(requireContext(), R.string.failed)
            }
            // corporate authorisation url
            1261850815 -> {
                val url = data as String
                if (!TextUtils.isEmpty(url)) {
                    // Set before the browser opens so the refetch runs when the user comes back to
                    // this screen.
                    this.isRefresh = true
                    IntentUtils.startBrowser(requireContext(), url)
                } else {
                    CommonsUtils.showTips(requireContext(), R.string.failed)
                }
            }
            // enterprise fetched by uscc
            -392468249 -> {
                dismissLoading()
                isRefresh = false
                // Replaces the local record with the server copy, which the isFdd check below
                // reads.
                enterprise = data as EnterpriseVo
                RawData.get.refreshEnterprise()
                if (enterprise != null && enterprise!!.isFdd) {
                    CommonsUtils.showTips(
                        requireContext(),
                        R.string.enterprise_accreditation_title,
                        R.string.enterprise_accreditation_data,
                        R.string.i_know,
                        0,
                        this
                    )
                    // Only replaces the shared enterprise when this one matches the enterprise id
                    // stored in preferences.
                    if (enterprise != null && enterprise!!.enid == GeneralAppApplication.get().preferences.enterpriseId) RawData.get.setEnterprise(
                        enterprise
                    )
                    // With TYPE 0 the screen posts switch event 2 and closes when onConfirm fires
                    // on the notice. With any other TYPE it closes at once.
                    if (type == 0) {
                        EventBus.getDefault().post(AccreditationSwitchEvent(2))
                    } else popBackStack()
                } else Utils.showFailed(requireContext(), R.string.failed)
            }
        }
    }

    /**
     * The parameter hides the field of the same name; this closes the screen once the
     * authorisation notice is acknowledged, unless a non-zero TYPE already closed it.
     */
    override fun onConfirm(type: Int) {
        // Acknowledging the notice closes the screen only for TYPE 0, because other types have
        // already popped it in parseSuccess.
        if (this.type == 0) popBackStack()
    }

    override fun onCancel() {}
}
