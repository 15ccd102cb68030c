/*
 * Shows a device's details screen with its photo and PDF attachments, lets the user add, preview
 * and delete those attachments, and lets the user rename the device. The device comes from the
 * host activity's intent in init, which fills the bindings and starts the annex request plus, for
 * one device type, an extra-info request. Every request result comes back through parseSuccess,
 * which picks a branch by its integer request code. Photos flow from the gallery picker through
 * compression into one batch upload, and PDFs flow from the system chooser through a size check
 * into an upload. Edits set isUpdate, and the attachment list is then saved on the app-background
 * event or when the view is destroyed.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.FileUtils
import com.vallato.framework.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.dalnevik.machinery.general.adapter.basic.FileAdapter
import com.dalnevik.machinery.general.adapter.basic.PhotosAdapter
import com.dalnevik.machinery.general.bean.basic.FileVo
import com.dalnevik.machinery.general.bean.device.AnnexVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.xxl.XXLInfoVo
import com.dalnevik.machinery.general.databinding.FragmentDeviceMoreBinding
import com.dalnevik.machinery.general.databinding.LayoutXxlDeviceMoreBinding
import com.dalnevik.machinery.general.event.AppBackstageEvent
import com.dalnevik.machinery.general.event.device.DeviceNameEvent
import com.dalnevik.machinery.general.listener.OnDeleteListener
import com.dalnevik.machinery.general.request.basic.UploadImageReq
import com.dalnevik.machinery.general.request.basic.UploadPdfReq
import com.dalnevik.machinery.general.request.device.details.AddDeviceAnnexReq
import com.dalnevik.machinery.general.request.device.details.DeviceAnnexReq
import com.dalnevik.machinery.general.request.device.details.UpdateNameReq
import com.dalnevik.machinery.general.request.device.details.XllExtGetReq
import com.dalnevik.machinery.general.ui.fragment.basic.PdfFragment
import com.dalnevik.machinery.general.utils.FileChooseUtil
import com.dalnevik.machinery.general.utils.GlideEngine
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.InputPopup

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.OnCompressListener

class DeviceMoreFragment : BaseRequestFragment<FragmentDeviceMoreBinding>(),
    OnItemClickListener, ApplyPermission.OnPermissionListener,
    OnPermissionsInterceptListener, OnCompressListener, OnDeleteListener, View.OnClickListener,
    InputPopup.OnInputListener {
    /**
     * Tip string resources handed to the storage permission builder in init. The same tip id is
     * used again for the camera request in requestPermission.
     */
    var elements: List<Int> = arrayListOf(R.string.carme_stored_permission_tips)
    private var deviceVo: DeviceVo? = null
    private lateinit var permission: ApplyPermission

    /**
     * Receives the gallery selection. It clears both file lists first so that the count check in
     * onSuccess compares only this batch, then hands every real path to compression. Each
     * compressed file comes back through onSuccess or onError.
     */
    private val onResultCallbackListener: OnResultCallbackListener<LocalMedia?> = object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>) {
                showLoading()
                paths.clear()
                files.clear()
                for (localMedia in result) {
                    paths.add(File(localMedia!!.realPath))
                }
                FileUtils.compression(requireContext(),paths,this@DeviceMoreFragment)
            }

            override fun onCancel() {
            }
        }
    private var mXXLBind:LayoutXxlDeviceMoreBinding? = null

    private lateinit var mFileAdapter: FileAdapter

    private lateinit var mPhotosAdapter: PhotosAdapter
    val paths: ArrayList<File> = ArrayList()
    /**
     * Status labels loaded once. The label is looked up as statusCode - 1, so status code 1 reads
     * index 0.
     */
    private var status: Array<String?>? = null
    /**
     * Marks that the attachments changed since the last save. Uploads and deletes set it, and the
     * background-event handler clears it after sending.
     */
    private var isUpdate = false
    private val files: ArrayList<File> = ArrayList()
    /**
     * Picker callback saved by requestPermission, so the two listeners below can report the camera
     * outcome to it later.
     */
    private var request: OnRequestPermissionListener? = null
    private var mOnPermissionListener: ApplyPermission.OnPermissionListener =
        ApplyPermission.OnPermissionListener { request?.onCall(cameras,true) }
    private var monPermissionDeniedListener: ApplyPermission.OnPermissionDeniedListener =
        ApplyPermission.OnPermissionDeniedListener {
            request?.onCall(cameras,false)
        }
    private var cameras = arrayOf("android.permission.CAMERA")
    /**
     * Handles taps on the PDF list. A null entry stands for the add slot and opens the system
     * chooser. Any other entry opens PdfFragment with its name and URL.
     */
    private var fileItemClickListener : OnItemClickListener = object : OnItemClickListener{
        override fun onItemClick(
            adapter: BaseHolderAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (adapter.data[position] == null){
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                //选择PDF类型文件
                intent.type = "application/pdf"
                // Code 9001 is the key that onActivityResult matches to send the picked PDF to
                // upload.
                startActivityForResult(Intent.createChooser( intent, "Select PDF"), 9001)
                return
            }
            val vo: FileVo? = mFileAdapter.data[position]
            if (vo != null) {
                val bundle = Bundle()
                bundle.putString("TITLE", vo.name)
                bundle.putString("URL", vo.url)
                navigationFragment(PdfFragment::class.java, bundle)
            }
        }
    }


    /**
     * Keeps the adapter in step with deletions made inside the full-screen preview.
     */
    private var onExternalPreviewEventListener: OnExternalPreviewEventListener =
        object : OnExternalPreviewEventListener {
            override fun onPreviewDelete(position: Int) {
                mPhotosAdapter.removeAt(position)
            }

            override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                return false
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_more
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.apply {
            deviceName.setOnClickListener(this@DeviceMoreFragment)
        }
        // If the intent has no DEVICE extra, deviceVo stays null and the whole device block below
        // is skipped.
        deviceVo = requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo?
        permission = ApplyPermission.get().cancel().single()
            .elements(elements).storage().listener(this)
        // PhotosAdapter routes taps to this fragment's onItemClick and deletions to onDelete.
        // FileAdapter sends its deletions to the same onDelete.
        mPhotosAdapter = PhotosAdapter(mBind.photosRecycler!!,10,3)
        mPhotosAdapter.setOnItemClickListener(this)
        mPhotosAdapter.setonDeleteListener(this)

        mFileAdapter = FileAdapter(mBind.fileRecycler!!,10,3)
        mFileAdapter.setOnItemClickListener(fileItemClickListener)
        mFileAdapter.setOnDeleteListener(this)
        if (deviceVo != null) {
            if (status == null) {
                status = AppUtils.getArray(context, R.array.device_status_array)
            }
            mBind.device = deviceVo
            mBind.deviceStatus.text = if (status != null) status!![deviceVo!!.statusCode - 1] ?: "" else ""
            mBind.deliveryTime.text = TimeUtils.getTime(deviceVo!!.posttime)
            mBind.expiryDate.text = TimeUtils.getTime(deviceVo!!.effectiveTime)

            // Loads existing attachments. The result arrives in parseSuccess and is inserted at
            // the front of both adapters.
            DeviceAnnexReq(this,this,this,deviceVo!!.hid)
            // Only when ntid equals 1157 is the extra layout inflated and its data requested.
            // Otherwise mXXLBind stays null and the later null-safe calls do nothing.
            if (deviceVo!=null &&deviceVo!!.ntid == 1157){
                mBind.xxlStub.viewStub?.inflate()
                mXXLBind = mBind.xxlStub.binding as LayoutXxlDeviceMoreBinding
                XllExtGetReq(this,this,this,deviceVo!!.hid)
            }
        }
    }

    /**
     * A null entry is the add slot, so a tap on it starts the storage permission request, which on
     * grant opens the gallery through onPermission.
     */
    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        if (adapter.data[position] == null) {
            permission.permission()
        } else {
           val list :ArrayList<LocalMedia> = ArrayList()
           // The preview list copies every entry except the last one. The tapped position is then
           // used as the index into this list.
           list.addAll(mPhotosAdapter.data.subList(0,mPhotosAdapter.data.size - 1))
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(onExternalPreviewEventListener)
                .startActivityPreview(position, true,list)
        }
    }

    /**
     * Called once storage permission is granted. The selection cap shrinks as the adapter fills;
     * for example, with 4 entries in data the cap is 11 - 4 = 7.
     */
    override fun onPermission() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMinSelectNum(1)
            .setMaxSelectNum(11 - mPhotosAdapter.data.size)
            .setPermissionsInterceptListener(this)
            .forResult(onResultCallbackListener)
    }

    /**
     * Compression calls this once per file. The upload starts only when compressed files equal
     * selected paths, so picking 3 images gives one upload after the third success.
     */
    override fun onSuccess(file: File) {
        files.add(file)
        if (paths.size ==files.size){
            UploadImageReq(this,this,files)
        }
    }

    /**
     * A compression failure only hides the loading indicator. No upload is sent for that batch.
     */
    override fun onError(e: Throwable) {
        dismissLoading()
    }
    /**
     * Interceptor that PictureSelector calls for permissions. It always asks for camera permission
     * from cameras, whatever permissionArray holds, and answers through the saved call via the two
     * listeners.
     */
    override fun requestPermission(
        fragment: Fragment,
        permissionArray: Array<String>,
        call: OnRequestPermissionListener
    ) {
        request = call
        ApplyPermission.get().cancel().permission(fragment,cameras.toMutableList(),
            R.string.carme_stored_permission_tips, mOnPermissionListener,monPermissionDeniedListener)
    }

    /**
     * Reports granted status for cameras only. permissionArray is not consulted.
     */
    override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
        return ApplyPermission.get().isGranted(cameras.toMutableList())
    }
    private var filePath: String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9001) { //上传PDF文件
                filePath = FileChooseUtil.getFileAbsolutePath(context, data!!.data)
                val file = File(filePath!!)
                // Bytes are converted to megabytes by dividing by 1024 twice. A 12,582,912-byte
                // file gives 12288 KB, which is 12 MB, and is rejected because it is over 10.
                val kb = file.length() / 1024f
                val m = kb/1024f
                if (m>10){
                    CommonsUtils.showTips(requireContext(),R.string.file_size_tips)
                    return
                }
                UploadPdfReq(this,this,this,file)
            }
        }
    }

    /**
     * Each branch casts t to the type its request returns. The code values link each branch to the
     * request class that produced it.
     */
    override fun parseSuccess(requestCode: Int, t: Any?, next: Boolean, callBackData: Any?) {
        when (requestCode) {
            // uploaded PDF url
            -1624794163 ->{
               dismissLoading()
                val url: String = t as String
                if (!TextUtils.isEmpty(url)){
                    // New items go to the front of the list, and isUpdate is set only when a
                    // non-empty URL came back.
                    mFileAdapter.data.add(0,FileVo(FileUtils.getFileName(url),url))
                    mFileAdapter.notifyDataSetChanged()
                    isUpdate = true
                }
            }
            // uploaded image urls
            1899954820 -> {
                dismissLoading()
                if (t == null) return
                // Server URLs become LocalMedia items so the photo adapter can show uploaded and
                // existing photos the same way.
                val urls: MutableList<String> = t as MutableList<String>
                val list :ArrayList<LocalMedia> = ArrayList()
                for (url in urls) {
                    list.add(Utils.getLocalMedia(url))
                }
                mPhotosAdapter.data.addAll(0,list)
                mPhotosAdapter.notifyDataSetChanged()
                isUpdate = true
            }
            // device annex (images and files)
            -1975044544 ->{
                if (t == null) return
                val annex:AnnexVo = t as AnnexVo
                // imageList is a JSON array of URL strings, and fileList is a JSON array of FileVo
                // objects. Either list is skipped when its string is empty.
                if (!TextUtils.isEmpty(annex.imageList)){
                    val urls :List<String> = Gson().fromJson(annex.imageList, object : TypeToken<List<String>>() {}.type)
                    val list :ArrayList<LocalMedia> = ArrayList()
                    for (url in urls) {
                        list.add(Utils.getLocalMedia(url))
                    }
                    mPhotosAdapter.data.addAll(0,list)
                    mPhotosAdapter.notifyDataSetChanged()
                }
                if (!TextUtils.isEmpty(annex.fileList)){
                    val files :List<FileVo> = Gson().fromJson(annex.fileList, object : TypeToken<List<FileVo>>() {}.type)
                    mFileAdapter.data.addAll(0,files)
                    mFileAdapter.notifyDataSetChanged()
                }
            }
            // XXL extra info
            -1547231759 ->{
                val vo = t as XXLInfoVo
                // A timestamp of zero or less shows as an empty field and is not formatted.
                mXXLBind?.productionDate?.text = if (vo.produceTime > 0) TimeUtils.getTime(vo.produceTime) else ""
                mXXLBind?.storageEntryDate?.text = if (vo.stockTime > 0) TimeUtils.getTime(vo.stockTime) else ""
                mXXLBind?.shippingDate?.text = if (vo.deliveryTime > 0) TimeUtils.getTime(vo.deliveryTime)else ""
                mXXLBind?.warrantyExpirationDate?.text = if (vo.warrantyTime > 0) TimeUtils.getTime(vo.warrantyTime)else ""
            }
            // device name updated
            1024950506 ->{
                // The new name stored by onInput is applied and broadcast only after the server
                // confirms with true.
                if (t as Boolean){
                    deviceVo?.hostname = value
                    EventBus.getDefault().post(DeviceNameEvent(deviceVo!!.hid, value))
                }
            }
        }
    }

    /**
     * Runs on the main thread when the app goes to the background, and saves the current photo
     * URLs and files only if something changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppBackstageEvent(event: AppBackstageEvent) {
        if (isUpdate) {
            AddDeviceAnnexReq(
                deviceVo!!.hid,
                mPhotosAdapter.getUrls(),
                mFileAdapter.getFiles()
            )
            isUpdate = false
        }

    }

    /**
     * Called by both adapters on any deletion, so the next save includes it.
     */
    override fun onDelete() {
        isUpdate = true
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.device_name){
            // Opens the name editor with the current hostname. The entered text comes back in
            // onInput.
            InputPopup(requireContext(),InputPopup.INPUT.DEVICE_NAME,deviceVo!!.hostname,this).show()
        }
    }

    private var value:String = ""
    /**
     * The value is stored before the request is sent, because the success branch of parseSuccess
     * reads this field rather than the server reply.
     */
    override fun onInput(value: String) {
        this.value = value
        UpdateNameReq(this,this,this,deviceVo!!.hid,value)
    }

    /**
     * Saves pending changes one last time. The EventBus unregister here pairs with the register
     * call in init.
     */
    override fun onDestroyView() {
        if (isUpdate) {
            AddDeviceAnnexReq(
                deviceVo!!.hid,
                mPhotosAdapter.getUrls(),
                mFileAdapter.getFiles()
            )
        }
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
