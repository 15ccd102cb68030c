/*
 * Grants another account access to one device, or to a comma-separated batch of devices. The area
 * code starts from saved preferences and is replaced by AreaEvent bus events; the tv_area click
 * opens AreaFragment. The auth button validates the account against the area code. It then sends a
 * batch request when a "HIDS" argument exists, otherwise a single request for the "DEVICE" intent
 * extra. parseSuccess reacts to each reply, showing a result and leaving the screen depending on
 * the outcome.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener

import com.vallato.framework.utils.StringUtils
import com.dalnevik.commons.bean.AreaVo
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.AuthTimeAdapter
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.FragmentAuthBinding
import com.dalnevik.machinery.general.event.AreaEvent
import com.dalnevik.machinery.general.request.device.auth.AuthorizeReq
import com.dalnevik.machinery.general.request.device.auth.BatchAuthorizeReq
import com.dalnevik.machinery.general.ui.fragment.basic.AreaFragment
import com.dalnevik.machinery.general.utils.Utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备授权
 */

class DeviceAuthFragment : BaseRequestFragment<FragmentAuthBinding>(), OnClickListener {
    private lateinit var mAdapter: AuthTimeAdapter
    /**
     * Defaults to the saved area code; onAreaEvent replaces it, and the new code goes out with the
     * next request.
     */
    private var areaVo: AreaVo = AreaVo.getArea(GeneralAppApplication.get().preferences.areaCode)
    override fun getLayoutId(): Int = R.layout.fragment_auth

    /**
     * Count of ids in the last batch sent, later compared with the number of devices the reply
     * reports.
     */
    private var size: Int = 0

    override fun init() {
        EventBus.getDefault().register(this)
        mBind?.click = this
        mBind.code = areaVo.areaData
        mAdapter = AuthTimeAdapter(mBind.recyclerView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaEvent(event: AreaEvent) {
        areaVo = event.area
        mBind.code = areaVo.areaData
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_area -> navigationFragment(AreaFragment::class.java)

            R.id.btn_auth -> {
                val account = mBind.etAccount.text.toString()
                // An empty or all-digit account is validated as a mobile number, and anything else
                // is checked as an email.
                val isMobile = account.isEmpty() || TextUtils.isDigitsOnly(account)
                val type = StringUtils.isAccount(!isMobile, areaVo.code, account)
                if (!type) {
                    Utils.showToast(requireContext(), if (isMobile) R.string.login_mobile_tips else R.string.login_email_tips)
                    return
                }
                // A "HIDS" argument selects the batch path; an empty value sends nothing and shows
                // no message.
                if (arguments != null && requireArguments().containsKey("HIDS")) {
                    val hids = requireArguments().getString("HIDS")
                    if (!TextUtils.isEmpty(hids)) {
                        // For example, "12,15,20" gives size 3.
                        size = hids!!.split(",").size
                        BatchAuthorizeReq(
                            this, this, this,
                            hids,
                            mAdapter.getTime(),
                            account,
                            mBind.cbLock.isChecked,
                            areaVo.code
                        )
                    }

                } else {
                    // The single-device path takes hid from the DeviceVo that BleSearchFragment
                    // puts in the intent.
                    val deviceVo = requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo
                    AuthorizeReq(
                        this, this, this,
                        deviceVo.hid,
                        mAdapter.getTime(),
                        account,
                        mBind.cbLock.isChecked,
                        areaVo.code
                    )
                }
            }

        }
    }


    override fun parseSuccess(id: Int, t: Any?, next: Boolean, callBackData: Any?) {
        when (id) {
            // The reply is an Int count. Zero shows a failure and keeps the screen open. A count
            // equal to size shows success. Any other count, say 2 when size is 3, shows "2/3"
            // followed by the tip text.
            2053974063 -> {
                val hits = t as Int
                when (hits) {
                    0 -> {
                        Utils.showFailed(requireContext(), R.string.batch_auth_fail_tips)
                        return
                    }
                    size -> Utils.showSuccess(requireContext(), R.string.success)
                    else -> Utils.showToast(requireContext(), "$hits/${size}${getString(R.string.batch_auth_tips)}")
                }
                // Pops twice, which is reached only when at least one device succeeded.
                popBackStack()
                popBackStack()
            }
            1089542165 -> {
                // The reply is a Boolean; only true shows success and pops once, while false stays
                // silent.
                val result = t as Boolean
                if (result) {
                    Utils.showSuccess(requireContext(), R.string.success)
                    popBackStack()
                }
            }
        }
    }

    /**
     * Pairs with the register call in init so the bus drops this fragment once its view is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
