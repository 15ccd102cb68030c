/*
 * Shows a paged list of device warnings. PageAdapter is given the refresh layout, the list and the
 * request. For each row, initHolder passes the WarningListVo to the inner Holder, which binds it,
 * loads the adapter's shared url as a rounded header image and writes the warning's time span.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.WarningListVo
import com.dalnevik.machinery.general.databinding.ItemDeviceWarningBinding
import com.dalnevik.machinery.general.utils.Utils

class DeviceWarningAdapter(
    swipeRefresh: SwipeRefreshLayout?,
    recyclerView: RecyclerView?,
    request: BaseRequest<*>?,
    var url: String?,
) : PageAdapter<WarningListVo, DeviceWarningAdapter.Holder>(swipeRefresh, recyclerView, request) {

    override fun getLayoutId(): Int = R.layout.item_device_warning

    /**
     * The item is force-unwrapped, so a null row throws here, while a null holder is simply
     * skipped.
     */
    override fun initHolder(holder: Holder?, item: WarningListVo?, position: Int) {
        holder?.setContent(item!!)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceWarningBinding>(view) {
        fun setContent(warning: WarningListVo) {
            mBind?.warning = warning
            //头部图片
            Utils.loadRounded(mBind!!.ivAvatar, url, 10)
            var time = Utils.getTimeFormat(context!!, warning.warning!!.posttime)
            // A handletime above zero adds " ~ " and the formatted handle time after the post
            // time; zero or less leaves only the post time.
            if (warning.warning!!.handletime > 0) time += " ~ ${Utils.getTimeFormat(context!!, warning.warning!!.handletime)}"
            mBind?.tvTime?.text = time
        }
    }
}
