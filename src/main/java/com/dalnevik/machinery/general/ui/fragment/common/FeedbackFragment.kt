/*
 * Collects a feedback text, optional details and photos for one device, then submits them. The
 * photos sit in the PhotosAdapter list, with the add slot at the end. Tapping the add slot asks
 * for storage permission and opens the gallery picker. Tapping a photo opens a preview where the
 * photo can be deleted. On submit the texts are saved and each photo is compressed through the
 * OnCompressListener callbacks; once every photo is back the files are uploaded, and the returned
 * image list goes into the feedback request, which is sent at once with an empty image string when
 * there are no photos.
 */
package com.dalnevik.machinery.general.ui.fragment.common

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.Fragment
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.FileUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.PhotosAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.FragmentFeedbackBinding
import com.dalnevik.machinery.general.request.basic.UploadImageReq
import com.dalnevik.machinery.general.request.common.FeedbackAddReq
import com.dalnevik.machinery.general.utils.GlideEngine
import com.dalnevik.machinery.general.utils.Utils
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * The fragment is its own listener for permissions, item clicks, the picker's permission
 * intercept, the etInfo text, clicks and compression, so all these callbacks share the fields
 * below.
 */
class FeedbackFragment : BaseRequestFragment<FragmentFeedbackBinding>(), ApplyPermission.OnPermissionListener,
    OnItemClickListener, OnPermissionsInterceptListener, TextWatcher, OnClickListener,
    OnCompressListener {

    private lateinit var mAdapter: PhotosAdapter
    /**
     * Holds the picker's callback from requestPermission until the grant or deny listener reports
     * back through it.
     */
    private var request: OnRequestPermissionListener? = null
    /**
     * Tip string resources passed to ApplyPermission when storage permission is asked before
     * opening the gallery.
     */
    var elements: MutableList<Int> = arrayListOf(R.string.carme_stored_permission_tips)

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun init() {
        mBind.setClick(this)
        // etFeedback gets its own watcher, which gates the submit button; etInfo uses this
        // fragment's watcher methods, which drive the length counter.
        mBind.etFeedback.addTextChangedListener(mTextWatcher)
        mBind.etInfo.addTextChangedListener(this)
        mAdapter = PhotosAdapter(mBind.photosRecycler)
        mAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        // A null item is the "add photo" slot; the last entry is excluded from the preview
        if (adapter.data[position] == null) {
            ApplyPermission.get().cancel()
                .elements(elements).storage().listener(this).permission()
        } else run {
            val previews = ArrayList<LocalMedia>()
            // Preview positions line up with adapter positions because the photos come first, in
            // the same order.
            previews.addAll(mAdapter.data.subList(0, mAdapter.data.size - 1))
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(onExternalPreviewEventListener)
                .startActivityPreview(position, true, previews)
        }
    }

    private val onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            val mData = mAdapter.data
            // Inserting at index 0 keeps the add slot at the end of the list.
            mData.addAll(0, result!!)
            mAdapter.notifyDataSetChanged()
        }

        override fun onCancel() {}
    }


    override fun onPermission() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMinSelectNum(1)
            .setMaxSelectNum(4 - mAdapter.data.size)
            .setPermissionsInterceptListener(this)
            .forResult(onResultCallbackListener)
    }

    private var cameras = arrayOf("android.permission.CAMERA")

    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?
    ) {
        // The requested permission array is not used: camera is always the permission asked for,
        // and the outcome is reported through request.
        request = call
        ApplyPermission.get().cancel()
            .permission(
                fragment,
                cameras.toMutableList(),
                R.string.carme_stored_permission_tips,
                mOnPermissionListener,
                monPermissionDeniedListener
            )
    }

    private var mOnPermissionListener = ApplyPermission.OnPermissionListener {
        request?.onCall(cameras, true)
    }

    private var monPermissionDeniedListener =
        ApplyPermission.OnPermissionDeniedListener { request?.onCall(cameras, false) }

    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
        return ApplyPermission.get().isGranted(cameras.toMutableList())
    }

    private val onExternalPreviewEventListener = object : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            // The position comes from the preview list, which mirrors the adapter's photo
            // positions, so the matching adapter entry is removed.
            mAdapter.removeAt(position)
        }

        override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
            return false
        }
    }

    private var mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Submit is enabled only while the feedback text is non-empty.
            mBind.btnSubmit.isEnabled = !TextUtils.isEmpty(s.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Shows the details length against 200, for example 37 characters reads 37/200.
        mBind.tvNumber.text = "${s!!.length}/200"
    }

    override fun onClick(v: View?) {
        // The texts are read now because the submit happens later, after compression and upload
        // finish.
        info = mBind.etFeedback.text.toString()
        detail = mBind.etInfo.text.toString()
        // Cleared so that a repeated submit counts compressed photos from zero again.
        files.clear()
        // More than one entry means there is at least one photo besides the add slot.
        if (mAdapter.data.size > 1) FileUtils.compression(requireContext(), mAdapter.getFiles(), this)
        else submit("")
    }

    private fun submit(image:String){
        // DEVICE is the argument SelectDeviceFragment puts; its hid and hsn identify the device in
        // the request.
        val device = requireArguments().getSerializable("DEVICE") as DeviceVo
        FeedbackAddReq(this,this,this,device.hid,device.hsn,info,detail,image)
    }

    private var info = ""
    private var detail = ""

    override fun onSuccess(file: File?) {
        files.add(file!!)
        // The upload starts only when every photo has come back. For example, 3 photos plus the
        // slot gives size 4, so it waits for 3 files. A failed compression goes to onError and
        // adds no file, so the upload does not start.
        if (files.size == mAdapter.data.size - 1) {
            showLoading()
            UploadImageReq(this, this, files)
        }
    }

    private val files = java.util.ArrayList<File>()

    override fun onError(e: Throwable?) {
        CommonsUtils.showTips(requireContext(), R.string.failed)
    }

    override fun parseSuccess(id: Int, response: Any?, next: Boolean, callBackData: Any?) {
        when (id) {
            // This response is the feedback result, read as a Boolean.
            2109219906 -> {
                if (response as Boolean) {
                    Utils.showToast(requireContext(), R.string.success)
                    popBackStack()
                    // Called a second time so that the screen before this one is left as well.
                    popBackStack()
                } else CommonsUtils.showTips(requireContext(), R.string.failed)
            }
            1899954820 -> {
                // This response is the uploaded image list. It is joined with commas, so [a, b]
                // becomes a,b, and passed as the image argument of submit.
                val images = response as List<String>
                if (images.isNotEmpty()){
                    submit(images.joinToString(","))
                }else CommonsUtils.showTips(requireContext(), R.string.failed)
            }
        }
    }
}
