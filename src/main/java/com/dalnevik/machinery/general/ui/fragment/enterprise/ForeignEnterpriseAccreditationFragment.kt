/*
 * Collects a foreign enterprise's details and a business-license photo, then submits them through
 * request objects whose results return to parseSuccess by numeric code. The EnterpriseVo is taken
 * from the activity intent, else from the fragment arguments, else from the cached RawData record,
 * else created empty. The arguments path also shows a title stub and background and reads TYPE.
 * The Next button's enabled state is recomputed after every text change and photo pick. If a photo
 * was picked, submitting uploads it first and sends the bind request only when the upload result
 * arrives. Otherwise it binds directly. When the bind succeeds, the cache is refreshed and the
 * fragment pops.
 */
package com.dalnevik.machinery.general.ui.fragment.enterprise

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.PhotosUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.bean.user.CardImageVo
import com.dalnevik.machinery.general.databinding.FragmentForeignEnterpriseAccreditationBinding
import com.dalnevik.machinery.general.request.basic.UploadImageReq
import com.dalnevik.machinery.general.request.enterprise.BindEnterpriseReq
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.Utils

import java.io.File

class ForeignEnterpriseAccreditationFragment : BaseRequestFragment<FragmentForeignEnterpriseAccreditationBinding>(),
    View.OnClickListener, PhotosUtils.OnPhotosListener, TipsDialog.OnTipsListener, TextWatcher {

    private var enterprise: EnterpriseVo? = null

    /**
     * Holds the last picked photo. When it is non-null, submit uploads it before binding.
     */
    private var file: File? = null

    /**
     * Read from the TYPE argument. Any value above 0 adds status-bar padding in getPaddingTap.
     */
    private var type: Int = 0


    /**
     * Parsed from the bizLicenseImage JSON. Index 0 is the license image that an upload replaces.
     */
    var images: MutableList<CardImageVo> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.fragment_foreign_enterprise_accreditation
    }

    override fun init() {
        mBind.setClick(this)
        mBind.etBusinessName.addTextChangedListener(this)
        mBind.etRegistrationNumber.addTextChangedListener(this)
        mBind.etLegalPersonName.addTextChangedListener(this)
        if (requireActivity().intent.hasExtra("ENTERPRISE")) {
            enterprise = getSerializable("ENTERPRISE", EnterpriseVo::class.java)
        } else if (arguments != null && requireArguments().containsKey("ENTERPRISE")) {
            mBind.titleStub.viewStub?.inflate()
            mBind.layoutView.setBackgroundResource(R.drawable.ic_me_background);
            enterprise = getSerializableCompat(requireArguments(), "ENTERPRISE", EnterpriseVo::class.java)
            type = requireArguments().getInt("TYPE", 0)
        } else {
            enterprise = RawData.get.enterpriseVo
        }
        if (enterprise == null) enterprise = EnterpriseVo()
        initData()
    }

    private fun initData() {
        // When the record already has images, the license JSON is parsed and the first entry's url
        // is loaded, with a placeholder drawable.
        if (!enterprise!!.legalPersonIdCardImage.isNullOrEmpty()) {
            val gson = Gson()
            images = gson.fromJson(enterprise!!.bizLicenseImage, object : TypeToken<List<CardImageVo?>?>() {}.type)
            Utils.loadImage(mBind.ivBusinessLicense, images[0].url, R.drawable.ic_business_license)
        }
        // Sets the data-binding variable, then computes the button state.
        mBind.enterprise = enterprise
        mBind.btnNext.isEnabled = isEnabled()
    }

    override fun getPaddingTap(): Int {
        return if (type > 0) DensityUtils.getStatusBarHeight() else 0
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_business_license -> {
                PhotoSelectUtils.get().listener(this).pickPhoto()
            }

            R.id.btn_next -> submit()
        }
    }

    private fun submit() {
        showLoading()
        if (enterprise == null) enterprise = EnterpriseVo()
        // Copies every field, including phone and bank fields that isEnabled does not require.
        enterprise?.enterpriseName = mBind.etBusinessName.text.toString()
        enterprise?.uscc = mBind.etRegistrationNumber.text.toString()
        enterprise?.legalPersonName = mBind.etLegalPersonName.text.toString()
        enterprise?.legalPersonMobile = mBind.etLegalPersonPhone.text.toString()
        enterprise?.bankName = mBind.etBankOpenAccount.text.toString()
        enterprise?.bankAccountNum = mBind.etBankAccount.text.toString()
        enterprise?.bankAccount = mBind.etAccountName.text.toString()
        val list: MutableList<File> = ArrayList()
        if (file != null) {
            list.add(file!!)
        }
        // Binding waits for the upload: parseSuccess sends the bind request after the uploaded
        // path comes back.
        if (list.isNotEmpty()) {
            UploadImageReq(this, this, list)
        } else {
            BindEnterpriseReq(this, this, this, enterprise!!)
        }
    }


    override fun onPhoto(file: File?) {
        this.file = file
        // Assumes the picker always passes a non-null file. Picking a photo alone can enable Next.
        Utils.loadImage(mBind.ivBusinessLicense, file!!, R.drawable.ic_coat_arms)
        mBind.btnNext.isEnabled = isEnabled()
    }

    override fun parseSuccess(code: Int, obj: Any?, isCache: Boolean, callBackData: Any?) {
        when (code) {
            // image upload finished
            1899954820 -> if (obj != null) {
                // Only String elements are kept, so ["a.jpg", 3] becomes ["a.jpg"]. A non-list
                // result gives null.
                val filePaths: MutableList<String>? = if (obj is List<*>)
                    obj.filterIsInstance<String>().toMutableList() else null
                if (filePaths != null && filePaths.isNotEmpty()) {
                    // Replacing index 0 keeps a single license entry, so [old] becomes [new]
                    // rather than [old, new].
                    if (images.isNotEmpty()) {
                        images[0] = CardImageVo(filePaths[0])
                    } else {
                        images.add(CardImageVo(filePaths[0]))
                    }
                }
                // Runs even when no path came back, so the current images are serialized as they
                // are and the bind request still goes out.
                enterprise?.bizLicenseImage = Gson().toJson(images)
                BindEnterpriseReq(this, this, this, enterprise!!)
            }

            // enterprise binding finished
            1493048352 -> if (obj as Boolean) {
                RawData.get.refreshEnterprise()
                Utils.showSuccess(requireContext(), R.string.success)
                popBackStack()
            } else {
                CommonsUtils.showTips(requireContext(), R.string.failed)
            }
        }
    }

    /**
     * Pops whatever type the dialog reports.
     */
    override fun onConfirm(type: Int) {
        popBackStack()
    }

    override fun onCancel() {}

    private fun isEnabled(): Boolean {
        // Requires all three name fields and either a stored image or a newly picked file. For
        // example, filled names with no photo keep Next disabled.
        return !TextUtils.isEmpty(mBind.etBusinessName.text.toString()) &&
                !TextUtils.isEmpty(mBind.etRegistrationNumber.text.toString()) &&
                !TextUtils.isEmpty(mBind.etLegalPersonName.text.toString()) &&
                (images.isNotEmpty() || file != null)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Only this callback acts, so the state is checked once per edit on each of the three watched
     * fields.
     */
    override fun afterTextChanged(s: Editable?) {
        mBind.btnNext.isEnabled = isEnabled()
    }
}
