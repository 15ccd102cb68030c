/*
 * Collects a host's type, device type, gateway id, serial number, name and optional details, then
 * submits them as an add-device request. Host type and device type come from selection popups. The
 * device type list depends on the chosen host type, and picking a different host type clears the
 * device type. The gateway and serial fields can also be filled by scanning: the tapped field's id
 * is stored, a scan screen opens with type "CREATE_HOST", and the matching EventBus event writes
 * the result back. Each text change or selection re-checks isEnabled to gate the save button.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.view.ImageRightEditText
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.AccessoryListVo
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.databinding.FragmentCreateHostBinding
import com.dalnevik.machinery.general.event.ScanEvent
import com.dalnevik.machinery.general.request.device.AppAddDeviceReq
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.SelectDeviceDataPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateHostFragment: BaseRequestFragment<FragmentCreateHostBinding>(), View.OnClickListener, ImageRightEditText.OnRightImageClickListener, TextWatcher {

    /**
     * Created on the first tap and reused afterwards, so the host type popup is built only once.
     */
    private var hostTypeDataPopup: SelectDeviceDataPopup? = null
    // Id of the edit text whose scan icon was tapped, filled with the scan result
    private var targetId: Int = 0

    /**
     * Its ntid both selects which device types are offered and is sent with the request.
     */
    private var hostTypeVo: HostTypeVo? = null
    private var deviceTypeVo: HostTypeVo? = null

    override fun getLayoutId(): Int = R.layout.fragment_create_host

    override fun init() {
        // Paired with the unregister in onDestroyView, so scan events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
        mBind.click = this@CreateHostFragment
        setEditText(mBind.communicationGateway)
        setEditText(mBind.hostSn)
        mBind.hostName.addTextChangedListener(this)
    }

    /**
     * The gateway and serial fields get both the scan icon listener and the watcher, while
     * hostName gets only the watcher.
     */
    private fun setEditText(editText: ImageRightEditText?) {
        editText?.setImageClickListener(this)
        editText?.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_host_type -> {
                if (hostTypeDataPopup == null) {
                    hostTypeDataPopup = SelectDeviceDataPopup(this, SelectDeviceDataPopup.DATA_ENUM.HOST_TYPE,
                        hostTypeListener)
                }
                hostTypeDataPopup?.show()
            }
            R.id.device_type -> {
                // A device type can only be chosen after a host type, because the popup needs that
                // host type's ntid.
                if (hostTypeVo == null) {
                    Utils.showToast(requireContext(), R.string.host_type_empty_tips)
                    return
                }
                // Built fresh on each tap, because the ntid it is built with can change between
                // taps.
                SelectDeviceDataPopup(this, SelectDeviceDataPopup.DATA_ENUM.DEVICE_TYPE, hostTypeVo!!.ntid,
                    deviceTypeListener).show()
            }
            R.id.btn_save -> save()
        }
    }

    /**
     * The !! calls below hold only because the save button stays disabled until isEnabled finds
     * both types selected.
     */
    private fun save() {
        val nid = mBind.communicationGateway.text.toString()
        val sn = mBind.hostSn.text.toString()
        val deviceName = mBind.hostName.text.toString()
        val accessories: MutableList<AccessoryListVo> = mutableListOf()
        // The same gateway text is stored under two keys, "nid" and "mcid", and the list is
        // serialized to JSON.
        accessories.add(AccessoryListVo("nid", nid))
        accessories.add(AccessoryListVo("mcid", nid))
        val accessoryListString = Gson().toJson(accessories)

        AppAddDeviceReq(this, this, this,
            hostTypeVo!!.ntid,
            deviceTypeVo!!.mid,
            accessoryListString,
            sn,
            deviceName,
            mBind.carfaxNumber.text.toString(),
            mBind.engineNumber.text.toString(),
            mBind.remark.text.toString()
        )
    }

    override fun onImageClick(id: Int) {
        // Stored before navigating, so the scan result can later be routed back to the field that
        // was tapped.
        targetId = id
        val bundle = Bundle()
        bundle.putString("TYPE", "CREATE_HOST")
        navigationFragment(ScanItFragment::class.java, bundle)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanEvent(event: ScanEvent) {
        // Scans started from other screens carry a different type and are ignored.
        if (TextUtils.equals(event.type, "CREATE_HOST")) {
            when (targetId) {
                R.id.communication_gateway -> mBind.communicationGateway.setText(event.data)
                R.id.host_sn -> mBind.hostSn.setText(event.data)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        mBind.btnSave.isEnabled = isEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun parseSuccess(statusCode: Int, o: Any, isCache: Boolean, callBackData: Any?) {
        // The response payload is cast to Boolean, which picks the success or failure message.
        if(o as Boolean) {
            Utils.showSuccess(requireContext(), R.string.success)
        } else {
            Utils.showFailed(requireContext(), R.string.failed)
        }
    }

    /**
     * Car number, engine number and remark are not checked. For example, with both types selected
     * and hostName empty, this returns false.
     */
    private fun isEnabled(): Boolean{
        var enabled = true
        enabled = if (hostTypeVo == null) {
            false
        } else {
            deviceTypeVo != null && !TextUtils.isEmpty(mBind.communicationGateway.text) && !TextUtils.isEmpty(mBind.hostSn.text) && !TextUtils.isEmpty(mBind.hostName.text)
        }
        return enabled
    }

    override fun onDestroyView() {
        // Unregistering before super stops later scan events from writing into a view that is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private val hostTypeListener =
        SelectDeviceDataPopup.OnSelectDataListener {
            // The old ntid is captured before it is overwritten. Re-selecting the same host type
            // therefore keeps the chosen device type, while a different ntid clears it.
            val oldNtid = hostTypeVo?.ntid
            hostTypeVo = it as HostTypeVo
            if (hostTypeVo != null) {
                mBind.tvHostType.text = hostTypeVo!!.name
                if (oldNtid != hostTypeVo!!.ntid) {
                    deviceTypeVo = null
                    mBind.deviceType.text = ""
                }
                mBind.btnSave.isEnabled = isEnabled()
            }
        }

    private val deviceTypeListener =
        SelectDeviceDataPopup.OnSelectDataListener {
            // Choosing a device type clears nothing. It only updates the label and re-checks the
            // save button.
            deviceTypeVo = it as HostTypeVo
            if (deviceTypeVo != null) {
                mBind.deviceType.text = deviceTypeVo!!.name
                mBind.btnSave.isEnabled = isEnabled()
            }
        }

}
