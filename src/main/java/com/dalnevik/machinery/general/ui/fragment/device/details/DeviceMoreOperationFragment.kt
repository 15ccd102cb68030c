/*
 * Offers Bluetooth operations for the machine passed in the host activity's DEVICE extra. Each
 * button click stores its integer tag as the mode, then asks for GPS, location and Bluetooth
 * permissions with this fragment as the listener. onPermission then opens a DeviceBlePopup, built
 * once from the device and the key saved for its serial number. Without a saved key, clicks still
 * ask for permissions but open nothing.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import android.content.Context
import android.view.View
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.lock.DeviceKeyVo
import com.dalnevik.machinery.general.databinding.FragmentMoreOperationBinding
import com.dalnevik.machinery.general.ui.activity.GeneralMainActivity
import com.dalnevik.machinery.general.weight.popup.DeviceBlePopup

class DeviceMoreOperationFragment : FrameworkFragment<FragmentMoreOperationBinding>(), View.OnClickListener,
    ApplyPermission.OnPermissionListener {
    private var mGeneralMainActivity: GeneralMainActivity? = null
    private var blePopup: DeviceBlePopup? = null
    private var deviceVo: DeviceVo? = null
    private var deviceKeyVo: DeviceKeyVo? = null
    private var mode = 2

    /**
     * Tip string resources handed to the permission request.
     */
    var elements: List<Int> = arrayListOf(R.string.location_permission_tips, R.string.ble_permission_tips)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be GeneralMainActivity or this cast throws; the popup is built with it.
        mGeneralMainActivity = context as GeneralMainActivity
    }

    override fun getLayoutId(): Int = R.layout.fragment_more_operation

    override fun init() {
        mBind.setClick(this)
        // The DEVICE extra must be present, since its serial number is read at once to look up the
        // stored key.
        deviceVo = requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo?
        deviceKeyVo = GeneralAppApplication.get().preferences.getDeviceKey(deviceVo!!.sn)
    }

    override fun onClick(v: View) {
        // Each button's tag must be an integer string; it becomes the mode handed to the popup.
        mode = v.tag.toString().toInt()
        ApplyPermission.get().gps()
            .listener(this)
            .cancel()
            .elements(elements)
            .location()
            .bluetooth()
            .permission()
    }

    private fun initBle() {
        if (deviceKeyVo != null) {
            if (blePopup == null) {
                // The key gets the device's serial before the popup is built; later clicks reuse
                // the popup and only update its mode.
                deviceKeyVo!!.sn = deviceVo!!.sn
                blePopup = DeviceBlePopup(
                    requireContext(),
                    mGeneralMainActivity!!,
                    deviceVo!!.nid,
                    deviceVo!!.sn,
                    deviceKeyVo!!
                )
            }
            blePopup!!.setMode(mode)
            blePopup!!.show()
        }
    }

    override fun onPermission() {
        initBle()
    }
}
