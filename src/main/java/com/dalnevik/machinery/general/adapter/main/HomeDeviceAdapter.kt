package com.dalnevik.machinery.general.adapter.main

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.network.HttpTool
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseViewHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.StringUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.commons.view.DrawableClickUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.device.DeviceListVo
import com.dalnevik.machinery.general.bean.device.TodoVo
import com.dalnevik.machinery.general.bean.device.lock.LockVo
import com.dalnevik.machinery.general.databinding.ItemHomeToBeUnlockedBinding
import com.dalnevik.machinery.general.databinding.ItemReserveLockBinding
import com.dalnevik.machinery.general.databinding.ItemToBeServedBinding
import com.dalnevik.machinery.general.listener.OnHomeFilterListener
import com.dalnevik.machinery.general.request.device.DeviceTodoListReq
import com.dalnevik.machinery.general.request.device.lock.DeleteLockTaskReq
import com.dalnevik.machinery.general.request.device.lock.LockTaskListReq
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.header.HeaderMainHome

import java.io.Serializable

/**
 * 设备List
 */
class HomeDeviceAdapter(swipeRefresh: SwipeRefreshLayout?, recyclerView: RecyclerView?,
                        request: BaseRequest<*>?, var showType: Int) :
        PageAdapter<Any, HomeDeviceAdapter.Holder>(swipeRefresh, recyclerView, request),
        OnHomeFilterListener, TipsDialog.OnTipsListener {

    /**
     * Filter and banner header, created once by addHeader; its filter callback drives setType.
     */
    private var mHeader: HeaderMainHome? = null
    /**
     * LockVo chosen by the last cancel click, kept across the confirmation dialog so onConfirm and
     * the later remove both use the same item.
     */
    private var lockVo: LockVo? = null

    init {
        addHeader()
    }

    /**
     * 设置类型
     */
    fun setType(type: Int) {
        // Holders bind according to the showType in force when they are created, so old data,
        // pooled holders and the attached adapter are reset to force fresh holders with the new
        // layout.
        data.clear()
        // 回收ViewHolder以及其中的子View
        recyclerView?.recycledViewPool?.clear()
        // 重新设置Adapter
        recyclerView?.setAdapter(this)
        showType = type
        // Modes 0 and 2 use the same request class with argument 1 or 2; any other value falls
        // back to mode 0's request.
        request = when (showType) {
            0 -> DeviceTodoListReq(1)
            1 -> LockTaskListReq()
            2 -> DeviceTodoListReq(2)
            else -> DeviceTodoListReq(1)
        }
        // A newly built request has no observers, so the adapter registers itself for load, parse
        // and session-failure callbacks before loadPage runs.
        request.loadObserver(this)
        request.parseObserver(this)
        request.failSessionObserver(this)
    }

    override fun getLayoutId(): Int {
        // Must agree with the branch Holder.init takes for the same showType, since that binding
        // is bound against this layout.
        return when (showType) {
            0 -> R.layout.item_home_to_be_unlocked
            1 -> R.layout.item_reserve_lock
            2 -> R.layout.item_to_be_served
            else -> R.layout.item_home_to_be_unlocked
        }
    }

    override fun initHolder(holder: Holder?, item: Any?, position: Int) {
        if (null == item || null == holder) {
            return
        }
        holder.setContent(item)
    }

    override fun onParseSuccess(requestCode: Int, data: Any?, hasNext: Boolean, tag: Any?) {
        // The first branch casts the payload to DeviceListVo and hands its list to processData;
        // the second removes the LockVo stored by the last cancel click; other codes use the
        // paging default.
        when (requestCode) {
            -137601078 -> processData((data as DeviceListVo).list as List<Any>)
            1981535843 -> remove(lockVo)
            else -> super.onParseSuccess(requestCode, data, hasNext, tag)
        }
    }

    /**
     * 添加Header
     */
    private fun addHeader() {
        // The null check keeps a single header even if this is called again.
        if (mHeader == null) {
            mHeader = HeaderMainHome(context!!).also {
                it.setDeviceFilterListener(this)
            }
            mHeader?.setBanner(RawData.get.banners)
            addHeaderView(mHeader!!)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Besides reloading the page, the header refreshes its own data.
        mHeader?.leaseRefresh()
    }

    /**
     * 状态更改刷新List
     */
    override fun onHomeFilter(position: Int) {
        // Reload for the newly chosen mode: the loading view is shown and two tagged calls are
        // cancelled before the first page of the new request is fetched.
        setType(position)
        showLoading()
        HttpTool.get().cancelTag("-354848860")
        HttpTool.get().cancelTag("-284903536")
        request.loadPage()
    }

    /**
     * 刷新设备名称
     */
    fun refreshName(hid: Long, name: String) {
        // Stops at the first item whose hid matches; the adapter position is i + 1 because the
        // header from addHeader sits ahead of the data.
        for (i in data.indices) {
            if (data[i] is TodoVo && (data[i] as TodoVo).hid == hid) {
                (data[i] as TodoVo).deviceName = name
                notifyItemChanged(i + 1)
                break
            }
            if (data[i] is LockVo && (data[i] as LockVo).hid == hid) {
                (data[i] as LockVo).hostName = name
                notifyItemChanged(i + 1)
                break
            }
        }
    }

    override fun getEmptyHeight(): Int {
        return DensityUtils.dip2px("300dp")
    }

    /**
     * 设备列表Item
     */
    inner class Holder(view: View) : BaseViewHolder(view), View.OnClickListener,
            DrawableClickUtils.OnDrawableClickListener {
        /**
         * For showType 0, 1 or 2 exactly one of these bindings is non-null, matching the mode at
         * construction; any other showType leaves all three null.
         */
        private var mToBeService: ItemToBeServedBinding?
        private var mReserve: ItemReserveLockBinding?
        private var mUnlocked: ItemHomeToBeUnlockedBinding?
        private var mActivity: BaseActivity<*>? = null

        init {
            when (showType) {
                0 -> {
                    mToBeService = null
                    mReserve = null
                    mUnlocked = DataBindingUtil.bind(view)
                    mUnlocked?.setClick(this)
                }
                1 -> {
                    mToBeService = null
                    mReserve = DataBindingUtil.bind(view)
                    mReserve?.lockView?.setBackgroundResource(R.drawable.back_device_address)
                    mReserve?.setClick(this)
                    mUnlocked = null
                }
                2 -> {
                    mToBeService = DataBindingUtil.bind(view)
                    mToBeService?.setClick(this)
                    mReserve = null
                    mUnlocked = null
                    // Makes the serial view's drawable clickable, routed to onDrawableClick for
                    // copying.
                    DrawableClickUtils(mToBeService!!.tvSn, this)
                }
                else -> {
                    mToBeService = null
                    mReserve = null
                    mUnlocked = null
                }
            }
        }

        fun setContent(item: Any) {
            // Items whose class does not fit the current mode are left unbound.
            when (showType) {
                0 -> if (item is TodoVo) {
                    setUnlocked(item)
                }
                1 -> if (item is LockVo) {
                    setReserve(item)
                }
                2 -> if (item is TodoVo) {
                    setDevice(item)
                }
            }
        }

        /**
         * 待开锁
         */
        private fun setUnlocked(vo: TodoVo) {
            val contentView = mUnlocked!!.ivAvatar
            Utils.loadRounded(contentView, vo.avatar, 6)
            mUnlocked!!.tvName.text = vo.deviceName
            // For example lockDays 5 gives the locked_days string, a full-width colon, 5, then the
            // days string.
            mUnlocked!!.tvDay.text = AppUtils.getString(context, R.string.locked_days) +
                    "：" + vo.lockDays + AppUtils.getString(context, R.string.days)
            // The button's tag carries the item so onClick can read it back.
            mUnlocked!!.goUnlock.tag = vo
        }

        /**
         * 锁仓预约
         */
        private fun setReserve(vo: LockVo) {
            mReserve!!.tvName.text = vo.hostName
            mReserve!!.tvTime.text = AppUtils.format(context, R.string.locking_task_tips,
                    vo.hostName, TimeUtils.getTime(vo.executionTime))
            mReserve!!.tvCancel.tag = vo
        }

        /**
         * 待维保
         */
        private fun setDevice(vo: TodoVo) {
            // Both tags are read back later: tvSn by onDrawableClick, toBeServed by onClick.
            mToBeService!!.tvSn.tag = vo
            mToBeService!!.toBeServed.tag = vo
            Utils.loadRounded(mToBeService!!.ivAvatar, vo.avatar, 6)
            mToBeService!!.tvName.text = vo.deviceName
            mToBeService!!.tvSn.text = vo.hsn
        }

        override fun onClick(v: View?) {
            when (v?.id ?: return) {
                R.id.go_unlock, R.id.to_be_served -> {
                    val device = v.tag as TodoVo
                    if (null == mActivity) {
                        // Throws ClassCastException if the adapter's context is not a
                        // BaseActivity; the cast result is cached for later clicks.
                        mActivity = context as BaseActivity<*>
                    }
                    mActivity?.intent?.putExtra("TODO", device as Serializable?)
                    mActivity?.navigation(DeviceDetailsFragment::class.java)
                }
                R.id.tv_cancel -> {
                    this@HomeDeviceAdapter.lockVo = v.tag as LockVo
                    // The dialog reports to the adapter's onConfirm and onCancel, not to the
                    // holder.
                    CommonsUtils.showTips(context, R.string.reserve_locker_cancel_tips, 0, this@HomeDeviceAdapter)
                }
            }
        }

        /**
         * 复制SN
         */
        override fun onDrawableClick(v: View?) {
            val vo = v!!.tag as TodoVo
            StringUtils.copyText(context, vo.hsn)
            Utils.showIconToast(context!!, true, R.string.copy_success)
        }

    }

    override fun isLoading() = false
    override fun onCancel() {}

    /**
     * 取消预约锁仓
     */
    override fun onConfirm(type: Int) {
        if (lockVo != null) {
            // Sends the delete for the stored item's tid; with no stored LockVo nothing is sent.
            DeleteLockTaskReq(this, this, this, lockVo!!.tid)
        }
    }

    fun destroy() {
        // Only the header is released here.
        mHeader?.destroy()
    }

}
