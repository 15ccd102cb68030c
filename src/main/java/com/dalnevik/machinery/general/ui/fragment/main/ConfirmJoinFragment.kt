/*
 * Shows an invitation decoded from the URL argument and, when the user confirms, sends a request
 * to that join URL rebuilt on the service domain. On success it refreshes the app's shared data
 * and closes.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.text.TextUtils
import android.view.View
import com.dalnevik.ble.BleUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.databinding.FragmentConfirmJoinBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.request.basic.UrlReq
import com.dalnevik.machinery.general.utils.Utils

class ConfirmJoinFragment : BaseRequestFragment<FragmentConfirmJoinBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirm_join
    }

    override fun init() {
        mBind.setClick(this)
        // The argument must be present, or the non-null assertion throws.
        url = requireArguments().getString("SERIALIZABLE")!!
        // The part after the first "?" is treated as hex and decoded as UTF-8 for the invitation
        // text. Without a "?", the default text stays.
        urlArray = url.split(Regex("\\?")).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (urlArray!!.size > 1) {
            mBind.inviteJoinUs.text =
                getString(R.string.invite_join_us) + String(BleUtils.hexToString(urlArray!![1])!!, Charsets.UTF_8)
        }
        // Keeps everything after "/join", query included. For example, a path ending "/join/12?ab"
        // becomes the domain plus "join/12?ab". With no "/join" segment, index 1 is out of range.
        val joinParts = url.split("/join").dropLastWhile { it.isEmpty() }.toTypedArray()
        url = ServiceApi.getDomain() + "join" + joinParts[1]
    }

    private var urlArray: Array<String>? = null

    private var url: String = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> popBackStack()
            // The join request is only sent when the rebuilt URL is non-empty.
            R.id.btn_join -> if (!TextUtils.isEmpty(url)) UrlReq(this, this, this, url)
        }
    }

    /**
     * On true, the refresh runs before leaving the screen.
     */
    override fun parseSuccess(i: Int, o: Any?, `object`: Boolean, o1: Any?) {
        if (o as Boolean) {
            Utils.showSuccess(requireContext(), R.string.join_success)
            RawData.get.refreshApp()
            popBackStack()
        } else {
            Utils.showFailed(requireContext(), R.string.join_fail)
        }
    }
}
