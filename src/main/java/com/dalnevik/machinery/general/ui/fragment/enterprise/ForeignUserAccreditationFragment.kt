/*
 * Collects a foreign user's identity details (name, certificate type and number, two card photos,
 * bank and address fields) and saves them as a verified user profile. init requests the
 * certificate-type list, attaches text watchers and reads optional arguments. Each text change,
 * photo pick or type selection recomputes whether the next button is enabled. On submit, newly
 * picked photos are uploaded first and the returned URLs are merged into the card-image JSON
 * before the profile request is sent; with no new photos the profile request goes out at once.
 * After a successful save the result is posted on EventBus, and the fragment then either switches
 * step or pops back, depending on type.
 */
package com.dalnevik.machinery.general.ui.fragment.enterprise

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.PhotosUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.lease.PersonalTypeVo
import com.dalnevik.machinery.general.bean.user.CardImageVo
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.databinding.FragmentForeignUserAccreditationBinding
import com.dalnevik.machinery.general.event.enterprise.AccreditationSwitchEvent
import com.dalnevik.machinery.general.event.enterprise.UserAuthenticationEvent
import com.dalnevik.machinery.general.request.basic.UploadImageReq
import com.dalnevik.machinery.general.request.enterprise.UserDetailsAddReq
import com.dalnevik.machinery.general.request.lease.PersonalIdTypeListReq
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.SelectDataPopup

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * 外籍用户认证
 */
class ForeignUserAccreditationFragment : BaseRequestFragment<FragmentForeignUserAccreditationBinding>(),
    View.OnClickListener, PhotosUtils.OnPhotosListener, SelectDataPopup.OnSelectDataListener, TextWatcher {

    /**
     * 证件照片
     */
    private var reverse: File? = null
    /**
     * positive holds the photo for slot 0 and reverse the one for slot 1. Both stay null until
     * onPhoto sets them.
     */
    private var positive: File? = null
    private var personalTypes: List<PersonalTypeVo>? = null
    private var userDetails: UserDetailsVo? = null
    /**
     * Stays 0 unless the arguments carry USER_DETAILS, in which case TYPE is read with 1 as its
     * default. The value picks the button label, the top padding and what happens after a
     * successful save.
     */
    private var type = 0

    /**
     * Returns this so it can be chained. init overwrites the value when the arguments carry
     * USER_DETAILS.
     */
    fun setUserDetails(userDetails: UserDetailsVo?): ForeignUserAccreditationFragment {
        this.userDetails = userDetails
        return this
    }

    /**
     * 身份证照片
     */
    var images: MutableList<CardImageVo> = ArrayList()
    /**
     * Tells onPhoto which card slot the picked file fills: 0 for iv_coat_arms and 1 for
     * iv_portrait_side.
     */
    private var position = 0
    /**
     * Stays null until a saved idType matches a loaded type or the user picks one. isEnabled
     * requires it to be set, so the button cannot fire submit while it is null.
     */
    private var personalTypeVo: PersonalTypeVo? = null

    /**
     * 证件类型
     */
    private val types: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_foreign_user_accreditation
    }

    override fun init() {
        mBind.click = this
        //请求个人证件类型列表
        PersonalIdTypeListReq(this, this)
        mBind.etName.addTextChangedListener(this)
        mBind.etIdNumber.addTextChangedListener(this)
        if (arguments != null && requireArguments().containsKey("USER_DETAILS")) {
            val stubView = mBind.userStub.viewStub?.inflate()
            mBind.layoutView.setBackgroundResource(R.drawable.ic_me_background)
            userDetails = requireArguments().getSerializable("USER_DETAILS") as UserDetailsVo?
            type = requireArguments().getInt("TYPE", 1)
            //显示提示
            if (type == 2 && stubView != null) {
                stubView.findViewById<TextView?>(R.id.tv_tip)?.visibility = View.VISIBLE
            }
            // Type 1 shows the save label; every other value shows next.
            mBind.btnNext.setText(if (type == 1) R.string.save else R.string.next)
        }
        // A non-null object here lets initData, submit and parseSuccess use !! on it.
        if (userDetails == null) userDetails = UserDetailsVo()
        initData()
        mBind.btnNext.isEnabled = isEnabled()
    }

    private fun initData() {
        val userDetails = userDetails
        // Saved card images are parsed only when an ID number already exists. The code then reads
        // entries 0 and 1, for the coat-arms view and the portrait view.
        if (!TextUtils.isEmpty(userDetails!!.idCardNum)) {
            if (!TextUtils.isEmpty(userDetails.idCardImage)) {
                images = Gson().fromJson(
                    userDetails.idCardImage,
                    object : TypeToken<List<CardImageVo>>() {}.type
                )
                Utils.loadImage(mBind.ivCoatArms, images[0].url, R.drawable.ic_coat_arms)
                Utils.loadImage(mBind.ivPortraitSide, images[1].url, R.drawable.ic_portrait_side)
            }
            mBind.btnNext.isEnabled = isEnabled()
        }
        mBind.user = this.userDetails
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_coat_arms -> {
                position = 0
                PhotoSelectUtils.get().listener(this).pickPhoto()
            }
            R.id.iv_portrait_side -> {
                position = 1
                PhotoSelectUtils.get().listener(this).pickPhoto()
            }
            // The popup lists the names in the same order as personalTypes, so the index passed
            // back to onSelectData points into that list.
            R.id.tv_certificate_type -> SelectDataPopup(requireContext(),
                R.string.certificate_type,
                types, this).show()
            R.id.btn_next -> submit()
        }
    }

    private fun submit() {
        //填充用户资料并标记为已实名认证
        val userDetails = userDetails
        userDetails?.nickname = mBind.etName.text.toString()
        userDetails?.mobile = mBind.tvMobile.text.toString()
        userDetails?.idCardNum = mBind.etIdNumber.text.toString()
        // Relies on isEnabled having kept the button disabled until a certificate type was chosen.
        userDetails?.idType = personalTypeVo!!.id
        userDetails?.bankName = mBind.etBankOpenAccount.text.toString()
        userDetails?.bankAccountNum = mBind.etBankAccount.text.toString()
        userDetails?.bankAccount = mBind.etAccountName.text.toString()
        userDetails?.address = mBind.etFullAddress.text.toString()
        userDetails?.verified = true
        showLoading()
        val photos: MutableList<File> = ArrayList()
        // positive is added before reverse, so when both are picked the uploaded URLs come back in
        // slot order.
        positive?.let { photos.add(it) }
        reverse?.let { photos.add(it) }
        if (photos.size > 0) {
            UploadImageReq(this, this, photos)
        } else UserDetailsAddReq(this, this, this, userDetails!!)
    }

    override fun onPhoto(file: File?) {
        if (position == 0) {
            positive = file
            Utils.loadImage(mBind.ivCoatArms, file!!, R.drawable.ic_coat_arms)
        } else {
            reverse = file
            Utils.loadImage(mBind.ivPortraitSide, file!!, R.drawable.ic_portrait_side)
        }
        mBind.btnNext.isEnabled = isEnabled()
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseSuccess(what: Int, data: Any?, next: Boolean, callBackData: Any?) {
        when (what) {
            //个人证件类型列表
            275915755 -> {
                this.personalTypes = data as MutableList<PersonalTypeVo>
                if (personalTypes!!.isNotEmpty()) {
                    for (typeVo in personalTypes!!) {
                        // Names are appended to types each time this response arrives.
                        types.add(typeVo.name)
                        // Preselects the type whose id matches the idType already saved in the
                        // user details.
                        if (typeVo.id == userDetails!!.idType) {
                            personalTypeVo = typeVo
                        }
                    }
                }
                if (personalTypeVo != null) {
                    mBind.tvCertificateType.text = personalTypeVo!!.name
                }
                mBind.btnNext.isEnabled = isEnabled()
            }
            //图片上传成功
            1899954820 -> {
                if (data != null) {
                    val images = data as MutableList<String>
                    if (positive != null) {
                        // Replaces slot 0 when the list already has an entry there, and appends
                        // otherwise.
                        if (this.images.size > 0) this.images[0] =
                            CardImageVo(images[0]) else this.images.add(CardImageVo(images[0]))
                    }
                    if (reverse != null) {
                        // If only reverse was picked, the upload list held one file and the
                        // response has one URL, so images[0] is used for slot 1.
                        val card = CardImageVo(if (images.size > 1) images[1] else images[0])
                        if (this.images.size > 1) this.images[1] = card else this.images.add(card)
                    }
                    // Written back as JSON in the same list form that initData parses.
                    if (userDetails != null) userDetails!!.idCardImage = Gson().toJson(this.images)
                    UserDetailsAddReq(this, this, this, userDetails!!)
                }
            }
            //提交用户资料结果
            1806885620 -> if (data as Boolean) {
                Utils.showSuccess(requireContext(), R.string.success)
                EventBus.getDefault().post(UserAuthenticationEvent(userDetails!!))
                // Type 0, where no arguments were read, asks the host to switch views through an
                // event; any other type returns to the previous screen.
                if (type == 0) {
                    EventBus.getDefault().post(AccreditationSwitchEvent(1))
                } else {
                    popBackStack()
                }
            } else CommonsUtils.showTips(requireContext(), R.string.failed)
        }
    }

    override fun onSelectData(position: Int, data: String) {
        // Looks up the full type object by the popup index, which matches because types was built
        // from personalTypes in order.
        personalTypeVo = personalTypes!![position]
        if (personalTypeVo != null) {
            mBind.tvCertificateType.text = personalTypeVo!!.name
        }
        mBind.btnNext.isEnabled = isEnabled()
    }

    override fun getPaddingTap(): Int {
        // Adds status-bar padding only when the fragment was opened with arguments, which sets
        // type to 1 or more.
        return if (type > 0) DensityUtils.getStatusBarHeight() else 0
    }

    private fun isEnabled(): Boolean {
        // Needs name, mobile, certificate type and ID number, plus either saved card images or two
        // newly picked photos. For example, with no saved images and only one new photo the button
        // stays disabled.
        return !TextUtils.isEmpty(mBind.etName.text.toString()) && !TextUtils.isEmpty(mBind.tvMobile.text.toString()) && personalTypeVo != null && !TextUtils.isEmpty(
            mBind.etIdNumber.text.toString()
        ) && (images.size > 0 || positive != null && reverse != null)
    }

    /**
     * 输入框内容改变时，更新按钮状态
     */
    override fun afterTextChanged(s: Editable?) {
        // Both watched inputs, name and ID number, call this, so the button state follows every
        // edit.
        mBind.btnNext.isEnabled = isEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //空实现
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //空实现
    }
}
