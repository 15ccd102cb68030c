/*
 * Runs a form that binds a device by company name, factory number and one photo taken from either
 * a car photo list or a device photo list. Tapping an empty slot in either list opens the photo
 * picker, and tapping a photo opens a preview where it can be deleted. The shared isCar flag
 * records which list was tapped last, so picker results and preview deletions land in that list.
 * The submit button is re-checked after every text edit, photo add or delete. A successful request
 * shows a toast and leaves the screen.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.PhotosUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.PhotosAdapter
import com.dalnevik.machinery.general.databinding.FragmentBindDeviceBinding
import com.dalnevik.machinery.general.listener.OnDeleteListener
import com.dalnevik.machinery.general.request.device.AddDeviceBindingReq
import com.dalnevik.machinery.general.utils.GlideEngine
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.Utils
import java.io.File
import java.util.ArrayList

class BindDeviceFragment : BaseRequestFragment<FragmentBindDeviceBinding>(),
    OnItemClickListener, PhotosUtils.OnPhotosListener, TextWatcher, OnDeleteListener,
    View.OnClickListener {
    private lateinit var carAdapter: PhotosAdapter
    private lateinit var deviceAdapter: PhotosAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_device
    }

    override fun init() {
        mBind.btnSubmit.setOnClickListener(this)
        mBind.companyName.addTextChangedListener(this)
        mBind.deviceFactoryNumber.addTextChangedListener(this)
        // Both adapters are created here, and their listeners only fire after this runs, so later
        // code can use the lateinit fields.
        carAdapter = PhotosAdapter(mBind.carRecycler, 1,3)
        carAdapter.setOnItemClickListener(this)
        carAdapter.setonDeleteListener(this)
        deviceAdapter = PhotosAdapter(mBind.deviceRecycler, 1,3)
        deviceAdapter.setOnItemClickListener(deviceClickListener)
        deviceAdapter.setonDeleteListener(this)
    }

    /**
     * Set by the last list tapped and read later by onPhoto and onPreviewDelete, which answer
     * asynchronously and do not say which list they belong to.
     */
    private var isCar = false


    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        AppUtils.hideKeyboard(mBind.companyName)
        isCar = true
        // A null item is the add slot and opens the picker. Any other item opens a preview of the
        // whole list.
        if (adapter.data[position] == null) {
            PhotoSelectUtils.get().create().listener(this).show()
        } else {
            preview(carAdapter)
        }
    }

    /**
     * The device list needs its own listener because the fragment's onItemClick always sets isCar
     * to true. Inside this lambda, this is the fragment.
     */
    private var deviceClickListener: OnItemClickListener =
        OnItemClickListener { adapter, view, i ->
            AppUtils.hideKeyboard(mBind.companyName)
            isCar = false
            if (adapter.data[i] == null) {
                PhotoSelectUtils.get().create().listener(this).show()
            } else {
                preview(deviceAdapter)
            }
        }

    override fun onPhoto(file: File?) {
        if (isCar) {
            // Inserting at index 0 puts the newest photo ahead of the existing items, and onClick
            // submits index 0.
            carAdapter.data.add(0, Utils.getLocalMedia(file!!.path))
            carAdapter.notifyDataSetChanged()
        } else {
            deviceAdapter.data.add(0, Utils.getLocalMedia(file!!.path))
            deviceAdapter.notifyDataSetChanged()
        }
        mBind.btnSubmit.isEnabled = isEnabled()
    }

    /**
     * The preview always opens at index 0 on a copy of the adapter's preview list. Deletions made
     * there come back through onExternalPreviewEventListener.
     */
    private fun preview(adapter: PhotosAdapter) {
        val list = ArrayList<LocalMedia>()
        list.addAll(adapter.getPreviewList())
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(onExternalPreviewEventListener)
            .startActivityPreview(0, true, list)
    }

    private val onExternalPreviewEventListener: OnExternalPreviewEventListener = object :
        OnExternalPreviewEventListener {
        // The preview position is removed at the same index from whichever adapter isCar selects.
        override fun onPreviewDelete(position: Int) {
            if (isCar) {
                carAdapter.removeAt(position)
            } else {
                deviceAdapter.removeAt(position)
            }
            mBind.btnSubmit.isEnabled = isEnabled()
        }

        override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
            return false
        }
    }


    // Each photo list keeps an empty slot for adding, so a photo exists only when size > 1
    private fun isEnabled(): Boolean {
        return !TextUtils.isEmpty(mBind.companyName.text) && !TextUtils.isEmpty(mBind.deviceFactoryNumber.text) && (carAdapter.data.size > 1 || deviceAdapter.data.size > 1)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only this callback matters. The other two TextWatcher methods are left empty.
     */
    override fun afterTextChanged(s: Editable?) {
        mBind.btnSubmit.isEnabled = isEnabled()
    }

    /**
     * Called by either adapter when a photo is deleted, so the button state follows the list size.
     */
    override fun onDelete() {
        mBind.btnSubmit.isEnabled = isEnabled()
    }

    /**
     * The car list takes precedence, and only one photo is sent. With photos in both lists, the
     * car list's index 0 goes with deviceType 0. With only device photos, the device list's index
     * 0 goes with deviceType 1.
     */
    override fun onClick(v: View?) {
        var url = ""
        var deviceType = 0
        if (carAdapter.data.size > 1) {
            url = (carAdapter.data[0] as LocalMedia).path
            deviceType = 0
        } else if (deviceAdapter.data.size > 1) {
            url = (deviceAdapter.data[0] as LocalMedia).path
            deviceType = 1
        }
        if (TextUtils.isEmpty(url)) return

        // Creating the request object is all that is done here. Its outcome arrives in
        // parseSuccess.
        AddDeviceBindingReq(
            this,
            this,
            this,
            mBind.deviceFactoryNumber.text.toString(),
            mBind.companyName.text.toString(),
            url, deviceType
        )
    }

    /**
     * The result is cast to Boolean, so anything else throws. On false the form stays as it is.
     */
    override fun parseSuccess(what: Int, o: Any?, next: Boolean, callBackData: Any?) {
        if (o as Boolean) {
            Utils.showIconToast(requireContext(), true, R.string.success)
            popBackStack()
        } else {
            Utils.showIconToast(requireContext(), false, R.string.failed)
        }
    }
}
