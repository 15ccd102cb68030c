/*
 * Drives a paged list of machine models with a swipe delete action. Holder.onClick stores the
 * tapped model in the shared host field, then either hands it to OnHostTypeListener for editing or
 * closes the swipe menu and asks for confirmation. Confirming sends ModelDeleteReq for host's mid.
 * onParseSuccess then removes host from the list when the reply is true, or shows a failure tip.
 */
package com.dalnevik.machinery.general.adapter.device

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.databinding.ItemCarTypeManageBinding
import com.dalnevik.machinery.general.request.device.host.ModelDeleteReq
import com.dalnevik.machinery.general.utils.Utils

/**
 * 机型管理列表适配器
 */
class CarTypeManageAdapter(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView, request: BaseRequest<*>, var hostTypeListener: OnHostTypeListener) : PageAdapter<HostTypeVo?, CarTypeManageAdapter.Holder?>(swipeRefresh,recyclerView,request) {
    /**
     * Model from the most recent row click; both the delete confirmation and the delete reply read
     * it, so a click must set it before either runs.
     */
    private var host: HostTypeVo? =null

    override fun getLayoutId(): Int {
        return  R.layout.item_car_type_manage
    }

    override fun initHolder(holder: Holder?, item: HostTypeVo?, position: Int) {
        holder?.setContent(item!!)
    }

    override fun onParseSuccess(i: Int, o: Any?, next: Boolean, callBackData: Any?) {
        // Under this id the reply is a Boolean: true removes the stored host row locally, while
        // false leaves the list unchanged and shows the failed tip; other ids go to the base
        // paging handling.
        when (i) {
            -1959737878 -> if (o as Boolean) remove(host!!) else CommonsUtils.showTips(
                context,
                R.string.failed
            )
            else -> super.onParseSuccess(i, o, next, callBackData)
        }
    }

    /**
     * ViewHolder
     */
    inner class Holder  /**
     * 构造函数 获取binding对象
     * @param itemView
     */ (itemView: View) : BaseBindHolder<ItemCarTypeManageBinding?>(itemView), View.OnClickListener,
        TipsDialog.OnTipsListener {

        init {
            mBind?.click = this
        }

        /**
         * 设置列表内容
         * @param hostType 机型分类对象
         */
        fun setContent(hostType: HostTypeVo){
            // Both views carry the model as their tag, which is how onClick learns which row was
            // tapped.
            mBind?.carTypeView?.tag = hostType
            mBind?.ivDelete?.tag = hostType
            Utils.loadImage(mBind!!.ivAvatar, hostType.avatar, R.mipmap.ic_login_logo)
            mBind?.tvHostType?.text = hostType.ntidName
            mBind?.tvName?.text = hostType.name
        }

        override fun onClick(v: View?) {
            // Set before the branch, so editing and deletion both act on this row.
            host = v?.tag as HostTypeVo
            when (v?.id) {
            /**
             * 修改型号
             */
                R.id.car_type_view -> hostTypeListener.onHostType(host!!)

            /**
             * 删除型号
             */
                R.id.iv_delete -> {
                    // Closes the open swipe menu before the confirmation dialog appears.
                    mBind?.swipeMenu?.smoothClose()
                    CommonsUtils.showTips(
                        context,
                        R.string.delete_model,
                        R.string.delete_model_tips,
                        0,
                        this)
                }
            }
        }

        override fun onConfirm(type: Int) {
            // Builds the delete request with this adapter in each of its three callback
            // parameters, along with the stored model's mid.
            ModelDeleteReq(this@CarTypeManageAdapter, this@CarTypeManageAdapter, this@CarTypeManageAdapter, host!!.mid)
        }

        override fun onCancel() {
            //取消
        }
    }

    /**
     * Implemented by the owning screen to open editing for a model tapped in the list.
     */
    interface OnHostTypeListener {
        /**
         * 修改机型信息
         * @param hostType 选中机型对象
         */
       fun onHostType(hostType: HostTypeVo)
    }

}
