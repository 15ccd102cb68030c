/*
 * Collects a user's identity-card photos, name, ID number, mobile, bank and address details and
 * saves them as a verification request. Tapping either card image opens a photo picker; the picked
 * file is stored by slot and sent for OCR, and the OCR reply fills countryVo or faceVo and the
 * text fields. Submitting merges those results into images, serializes them into userDetails and
 * sends a save request. parseSuccess routes each reply by request id: a saved profile may lead to
 * an authorization URL opened in the browser, and returning to the fragment then reloads user
 * details to confirm the outcome.
 */
package com.dalnevik.machinery.general.ui.fragment.enterprise

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.IntentUtils
import com.vallato.framework.utils.PhotosUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.CardImageVo
import com.dalnevik.machinery.general.bean.user.IdCardVo
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.databinding.FragmentUserAccreditationBinding
import com.dalnevik.machinery.general.event.enterprise.AccreditationSwitchEvent
import com.dalnevik.machinery.general.event.enterprise.UserAuthenticationEvent
import com.dalnevik.machinery.general.request.enterprise.IdCardOCRReq
import com.dalnevik.machinery.general.request.enterprise.UserAuthUrlGetReq
import com.dalnevik.machinery.general.request.enterprise.UserDetailsAddReq
import com.dalnevik.machinery.general.request.enterprise.UserDetailsReq
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.SelectProvincePopup
import org.greenrobot.eventbus.EventBus
import java.io.File

class UserAccreditationFragment : BaseRequestFragment<FragmentUserAccreditationBinding>(), View.OnClickListener, PhotosUtils.OnPhotosListener, SelectProvincePopup.OnProvinceListener {

    /**
     * Picked photo files by slot: 0 for the coat-of-arms side, 1 for the portrait side; idCard
     * reads the slot matching position to show the local image.
     */
    private val files = arrayOfNulls<File>(2)
    private var userDetails: UserDetailsVo? = null
    /**
     * Stored card images parsed from userDetails.idCardImage; index 0 is the coat-of-arms side and
     * index 1 the portrait side, so a size above 1 means both sides are already in the stored
     * record.
     */
    var images = mutableListOf<CardImageVo>()
    private var countryVo: IdCardVo? = null
    private var faceVo: IdCardVo? = null
    /**
     * Stays 0 when no USER_DETAILS argument is given, otherwise comes from TYPE with default 1;
     * type 1 saves and returns, other types may go on to the authorization step.
     */
    private var type = 0
    /**
     * Card side targeted by the current photo pick; set in onClick and read again when the OCR
     * reply arrives, so one pick must finish before the other side is picked.
     */
    private var position = 0
    /**
     * Set when the authorization URL is opened, so the next onResume reloads details exactly once.
     */
    private var isRefresh = false

    /**
     * 设置UserDetailsVo
     * @param userDetails UserDetailsVo
     * @return UserAccreditationFragment
     */
    fun setUserDetails(userDetails: UserDetailsVo?): UserAccreditationFragment {
        this.userDetails = userDetails
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_accreditation
    }

    override fun init() {
        mBind.click = this
        // With USER_DETAILS supplied, the extra user layout is inflated and the arguments drive
        // userDetails and type; without it, type stays 0 and the value from setUserDetails is
        // kept.
        if (arguments != null && requireArguments().containsKey("USER_DETAILS")) {
            val inflated = mBind.userStub.viewStub?.inflate()
            mBind.layoutView.setBackgroundResource(R.drawable.ic_me_background)
            userDetails = requireArguments().getSerializable("USER_DETAILS") as UserDetailsVo?
            type = requireArguments().getInt("TYPE", 1)
            if (type == 2 && inflated != null) {
                inflated.findViewById<TextView?>(R.id.tv_tip)?.visibility = View.VISIBLE
            }
            mBind.btnNext.setText(if (type == 1) R.string.save else R.string.next)
        }
        // Guarantees a non-null userDetails, so the !! uses in initData, submit and onProvince do
        // not throw.
        if (userDetails == null) userDetails = UserDetailsVo()
        initData()
    }

    private fun initData() {
        mBind.info = !TextUtils.isEmpty(userDetails!!.idCardNum)
        if (!TextUtils.isEmpty(userDetails?.idCardImage)) {
            val gson = Gson()
            // idCardImage holds a JSON array of CardImageVo, the same format submit writes back.
            images = gson.fromJson(userDetails?.idCardImage, object : TypeToken<MutableList<CardImageVo?>?>() {}.type)
            if (images.isNotEmpty()) Utils.loadImage(mBind.ivCoatArms, images[0].url, R.drawable.ic_coat_arms)
            if (images.size > 1) Utils.loadImage(mBind.ivPortraitSide, images[1].url, R.drawable.ic_portrait_side)
            // With stored images, they are hidden only for type 1; with none, they are always
            // hidden.
            mBind.hide = type == 1
        } else mBind.hide = true
        mBind.tvName.text = userDetails?.nickname
        mBind.tvIdCardNumber.text = userDetails!!.idCardNum
        mBind.tvMobileNumber.text = userDetails!!.mobile
        mBind.user = userDetails
        // Next is enabled if the coat-of-arms side was recognized or two stored images exist; a
        // new user with no images starts with it disabled.
        mBind.btnNext.isEnabled = countryVo != null || images.size > 1
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            showLoading()
            // Waits one second after returning from the browser before requesting details; the
            // reply lands in the UserDetailsReq branch of parseSuccess.
            mBind.root.postDelayed({ UserDetailsReq(this, this) }, 1000)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_coat_arms -> {
                position = 0
                PhotoSelectUtils.get().listener(this).pickPhoto()
            }

            R.id.iv_portrait_side -> {
                position = 1
                PhotoSelectUtils.get().listener(this).pickPhoto()
            }

            R.id.tv_area_select -> SelectProvincePopup(requireActivity(), this, "", "", "").show()
            R.id.btn_next -> submit()
        }
    }

    private fun submit() {
        userDetails?.nickname = mBind.tvName.text.toString()
        userDetails?.mobile = mBind.tvMobileNumber.text.toString()
        userDetails?.idCardNum = mBind.tvIdCardNumber.text.toString()
        // A freshly recognized side replaces the stored image at its index when that index exists,
        // otherwise it is appended.
        if (countryVo != null) {
            if (images.isNotEmpty()) images[0] = CardImageVo(countryVo?.url) else images.add(CardImageVo(countryVo?.url))
        }
        if (faceVo != null) {
            if (images.size > 1) images[1] = CardImageVo(faceVo?.url) else images.add(CardImageVo(faceVo?.url))
        }
        userDetails?.idCardImage = Gson().toJson(images)
        userDetails?.bankName = mBind.etBankOpenAccount.text.toString()
        userDetails?.bankAccountNum = mBind.etBankAccount.text.toString()
        userDetails?.bankAccount = mBind.etAccountName.text.toString()
        userDetails?.address = mBind.etFullAddress.text.toString()
        // verified is set on the local object before the save request is sent.
        userDetails?.verified = true
        showLoading()
        // The save reply arrives in parseSuccess under its request id.
        UserDetailsAddReq(this, this, this, userDetails!!)
    }

    override fun onPhoto(file: File?) {
        // The file is recorded even when null, but OCR runs only for a non-null file.
        files[position] = file
        if (file != null) IdCardOCRReq(this, this, this, file)
    }

    override fun parseSuccess(id: Int, result: Any?, next: Boolean, callBackData: Any?) {
        when (id) {
            // Reached from the delayed reload in onResume; success requires isFdd on the reloaded
            // details.
            UserDetailsReq.HASH_CODE -> {
                dismissLoading()
                isRefresh = false
                userDetails = result as UserDetailsVo?
                if (userDetails != null && userDetails!!.isFdd) {
                    Utils.showSuccess(requireContext(), R.string.success)
                    EventBus.getDefault().post(UserAuthenticationEvent(userDetails!!))
                    // Type 0 tells the host to switch to the next page; other types pop this
                    // fragment.
                    if (type == 0) EventBus.getDefault().post(AccreditationSwitchEvent(1)) else popBackStack()
                } else Utils.showFailed(requireContext(), R.string.failed)
            }

            // authorization url result
            993751236 -> {
                val url = result as String?
                if (!TextUtils.isEmpty(url)) {
                    // Makes onResume reload details after the user returns from the browser.
                    isRefresh = true
                    IntentUtils.startBrowser(requireContext(), url)
                } else CommonsUtils.showTips(requireContext(), R.string.failed)
            }

            // user details save result
            1806885620 -> if (result as Boolean) {
                EventBus.getDefault().post(UserAuthenticationEvent(userDetails!!))
                // The authorization step is skipped for type 1 or when fddOpenUserId is already
                // set; otherwise the URL reply drives the browser flow.
                if (type != 1 && TextUtils.isEmpty(userDetails!!.fddOpenUserId)) UserAuthUrlGetReq(this, this, this)
                else {
                    Utils.showSuccess(requireContext(), R.string.success)
                    if (type == 0) EventBus.getDefault().post(AccreditationSwitchEvent(1)) else popBackStack()
                }
            } else CommonsUtils.showTips(requireContext(), R.string.failed)

            // id card OCR result
            -285258389 -> idCard(result as IdCardVo)
        }
    }

    fun getCountryVo(): IdCardVo? {
        return countryVo
    }

    fun setCountryVo(countryVo: IdCardVo?) {
        this.countryVo = countryVo
    }

    fun getFaceVo(): IdCardVo? {
        return faceVo
    }

    fun setFaceVo(faceVo: IdCardVo?) {
        this.faceVo = faceVo
    }

    private fun idCard(idCardVo: IdCardVo?) {
        // The coat-of-arms side is accepted only if OCR returned both ValidDate and Authority; the
        // portrait side needs Name and IdNum.
        if (position == 0) {
            val ocr = idCardVo?.ocr
            if (ocr != null && !TextUtils.isEmpty(ocr.ValidDate) && !TextUtils.isEmpty(ocr.Authority)) {
                // Shows the locally picked file rather than a remote URL.
                Utils.loadImage(mBind.ivCoatArms, files[0]!!, R.drawable.ic_coat_arms)
                countryVo = idCardVo
                // The portrait side counts as present if it was recognized now or a second
                // image is stored.
                mBind.btnNext.isEnabled = faceVo != null || images.size > 1
            } else CommonsUtils.showTips(requireContext(), R.string.id_card_reverse_tips)
        } else {
            val ocr = idCardVo?.ocr
            if (ocr != null && !TextUtils.isEmpty(ocr.Name) && !TextUtils.isEmpty(ocr.IdNum)) {
                faceVo = idCardVo
                Utils.loadImage(mBind.ivPortraitSide, files[1]!!, R.drawable.ic_portrait_side)
                // Recognized name and number overwrite the text fields, which submit later copies
                // into userDetails.
                mBind.tvName.text = ocr.Name
                mBind.tvIdCardNumber.text = ocr.IdNum
                mBind.tvMobileNumber.text = RawData.get.userVo?.name
                mBind.info = true
                mBind.btnNext.isEnabled = countryVo != null || images.size > 1
            } else CommonsUtils.showTips(requireContext(), R.string.id_card_correct_tips)
        }
    }

    override fun getPaddingTap(): Int {
        // Top padding equals the status bar height only for type above 0; for example, without
        // arguments type is 0 and padding is 0.
        return if (type > 0) DensityUtils.getStatusBarHeight() else 0
    }

    override fun onProvince(province: String, city: String, district: String) {
        userDetails?.province = province
        userDetails?.city = city
        userDetails?.district = district
        mBind.tvAreaSelect.text = userDetails!!.area
    }
}
