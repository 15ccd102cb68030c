/*
 * A form that creates a host model, or edits one passed under DEVICE_TYPE, from a host type, a
 * name and a picture, and sends them with ModelSetReq. On init it issues NtidListGetReq, whose
 * result arrives in parseSuccess and fills hostTypes and the names that SelectDataPopup offers.
 * The index picked in the popup is kept in position and used to index hostTypes when saving.
 * isEnabled sets the save button again after the list loads, after each text change and after a
 * photo is picked. A successful save posts ModelRefreshEvent and pops back.
 */
package com.dalnevik.machinery.general.ui.fragment.common

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.PhotosUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.databinding.FragmentCreateDeviceTypeBinding
import com.dalnevik.machinery.general.event.device.ModelRefreshEvent
import com.dalnevik.machinery.general.request.device.host.ModelSetReq
import com.dalnevik.machinery.general.request.device.host.NtidListGetReq
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.SelectDataPopup
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 创建主机类型
 */
class CreateDeviceTypeFragment : BaseRequestFragment<FragmentCreateDeviceTypeBinding>(), View.OnClickListener,
    SelectDataPopup.OnSelectDataListener, PhotosUtils.OnPhotosListener, TextWatcher {

    /**
     * Non-null only in edit mode, where it locks the host type field and lets a save go through
     * without a new picture.
     */
    private var deviceType: HostTypeVo? = null
    private var hostTypes: MutableList<HostTypeVo>? = null
    private var file: File? = null
    /**
     * Holds the host type text currently shown, handed to the popup as the current choice.
     */
    var data = ""
    /**
     * Holds the names in the same order as hostTypes, so an index picked in the popup also indexes
     * hostTypes.
     */
    private val list = mutableListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_device_type
    }

    override fun init() {
        mBind.click = this
        mBind.etDeviceTypeName.addTextChangedListener(this)
        if (arguments != null && requireArguments().containsKey("DEVICE_TYPE")) {
            deviceType = requireArguments().getSerializable("DEVICE_TYPE") as HostTypeVo
            mBind?.tvHostType?.text = deviceType!!.ntidName
            mBind?.etDeviceTypeName?.setText(deviceType!!.name)
            Utils.loadImage(mBind.ivImage, deviceType!!.avatar, R.drawable.ic_image_upload)
        }

        mBind.btnSave.isEnabled = isEnabled()

        // The result is handled in parseSuccess.
        NtidListGetReq(this, this, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_host_type -> {
                // In edit mode the host type can't be changed, so the popup never opens.
                if (deviceType != null) {
                    return
                }

                if (hostTypes != null && hostTypes!!.size > 0) {
                    data = mBind.tvHostType.text.toString()
                    SelectDataPopup(requireContext(), R.string.please_select_host_type, list, data, this).show()
                } else {
                    Utils.showToast(requireContext(), R.string.host_type_empty_tips)
                }
            }

            R.id.iv_image -> {
                AppUtils.hideKeyboard(mBind.etDeviceTypeName)
                PhotoSelectUtils.get().create().listener(this).show()
            }

            R.id.btn_save -> save()
        }
    }

    /**
     * The hostTypes index picked in the popup; it stays 0 until the user picks, which matches the
     * first entry that parseSuccess shows by default.
     */
    private var position: Int = 0

    private fun save() {
        if (deviceType == null && file == null) {
            Utils.showToast(requireContext(), R.string.type_picture_tips)
            return
        }

        val name = mBind.etDeviceTypeName.text.toString()
        if (TextUtils.isEmpty(name)) {
            Utils.showToast(requireContext(), getString(R.string.please_enter) + getString(R.string.device_type_name))
            return
        }

        // A new type sends mid 0 and the picked entry's ntid; picking index 2 sends
        // hostTypes[2].ntid. An edit sends the type's own mid and ntid 0.
        ModelSetReq(this, this, this, deviceType?.mid ?: 0, if (deviceType == null) hostTypes!![position].ntid else 0, name, file)
    }

    override fun parseSuccess(code: Int, data: Any?, next: Boolean, callBackData: Any?) {
        when (code) {
            // 主机类型列表
            -1385464825 -> {
                hostTypes = data as MutableList<HostTypeVo>
                if (hostTypes != null && hostTypes!!.size > 0) {
                    // Only a new type gets the first entry as its default, so an edited type keeps
                    // the ntidName set in init.
                    if (deviceType == null) {
                        mBind.tvHostType.text = hostTypes!![0].name
                        mBind.btnSave.isEnabled = isEnabled()
                    }

                    list.clear()
                    hostTypes!!.forEach {
                        list.add(it.name)
                    }
                }
            }

            // 保存主机类型
            2143051077 -> {
                val success = data as Boolean
                if (success) {
                    Utils.showToast(requireContext(), R.string.success)
                    // The event carries the saved type's ntid (an edited type's own, else the
                    // selected position's), and the list page refreshes on it.
                    EventBus.getDefault().post(ModelRefreshEvent(deviceType?.ntid ?: hostTypes!![position].ntid))
                    popBackStack()
                } else {
                    CommonsUtils.showTips(requireContext(), R.string.failed)
                }
            }
        }
    }

    override fun onSelectData(position: Int, data: String) {
        // Kept for save and for the ntid in the refresh event.
        this.position = position
        mBind?.tvHostType?.text = data
    }

    override fun onPhoto(file: File?) {
        this.file = file

        // A null file leaves the shown image unchanged, but the button state is still checked
        // again and can turn off for a new type.
        if (file != null) {
            Utils.loadImage(mBind.ivImage, file, R.drawable.ic_image_upload)
        }

        mBind.btnSave.isEnabled = isEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        mBind.btnSave.isEnabled = isEnabled()
    }

    private fun isEnabled(): Boolean {
        // Both fields must be non-empty, and a new type also needs a picture: a filled form with
        // no photo is disabled when creating but enabled when editing.
        val enabled = !TextUtils.isEmpty(mBind.tvHostType.text.toString()) && !TextUtils.isEmpty(mBind.etDeviceTypeName.text.toString())
        return if (enabled && deviceType == null) {
            file != null
        } else {
            enabled
        }
    }
}
