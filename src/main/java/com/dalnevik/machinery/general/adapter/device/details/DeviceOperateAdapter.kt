/*
 * Shows a device's operation buttons in one grid row and keeps the power-mode, lock and on/off
 * buttons in step with the device's state. The items come from OperateVo.getDeviceOperates when
 * the adapter is created. Each item is found again later by its current localized title, and the
 * updates rewrite that title between the two strings of its pair. setBaseInfo maps a BaseInfoVo
 * onto those titles and icons, while refreshLock applies a single lock change directly.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.basic.OperateVo
import com.dalnevik.machinery.general.bean.device.BaseInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.ItemDeviceOperateBinding

class DeviceOperateAdapter(recyclerView: RecyclerView, var deviceVo: DeviceVo) : BaseHolderAdapter<OperateVo, DeviceOperateAdapter.Holder>() {

    private val mHandler: Handler

    init {
        setData(OperateVo.getDeviceOperates(recyclerView.context, deviceVo))
        // The data must be set first, because the span count is the item count and that puts every
        // button in one row.
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, data.size)
        recyclerView.adapter = this
        // setBaseInfo may be called from any thread, so its item updates and adapter notifications
        // are posted through this main-looper handler.
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun getLayoutId(): Int {
        return R.layout.item_device_operate
    }

    override fun initHolder(holder: Holder, item: OperateVo, position: Int) {
        holder.setContent(item)
    }

    fun setBaseInfo(info: BaseInfoVo?) {
        if (info == null) return
        mHandler.post {
            // Items are matched by their current title, so a button is found whichever of its two
            // paired strings it is showing.
            data.forEachIndexed { index, vo ->
                val pair = when (vo.title) {
                    AppUtils.getString(context, R.string.performance_mode), AppUtils.getString(context, R.string.energy_saving_mode) -> {
                        // A powerMode of 0 shows the energy-saving label and icon; any other value
                        // shows performance.
                        if (info.powerMode == 0) {
                            Pair(R.string.energy_saving_mode, R.mipmap.ic_device_energy)
                        } else {
                            Pair(R.string.performance_mode, R.mipmap.ic_device_performance)
                        }
                    }
                    AppUtils.getString(context, R.string.lock), AppUtils.getString(context, R.string.unlock) -> {
                        if (info.isLock) {
                            Pair(R.string.unlock, R.drawable.ic_device_unlock)
                        } else {
                            Pair(R.string.lock, R.drawable.ic_device_lock)
                        }
                    }
                    AppUtils.getString(context, R.string.on), AppUtils.getString(context, R.string.off) -> {
                        // The on/off pair also follows isLock: a locked device shows on with the
                        // open icon, just as the lock pair shows unlock.
                        if (info.isLock) {
                            Pair(R.string.on, R.drawable.ic_device_open)
                        } else {
                            Pair(R.string.off, R.drawable.ic_device_close)
                        }
                    }
                    else -> {
                        null
                    }
                }

                if (pair != null) {
                    vo.title = AppUtils.getString(context, pair.first)
                    vo.draw = AppUtils.getDrawable(pair.second)
                    // Each notification is posted as a further message, so it runs after this loop
                    // has rewritten every item.
                    mHandler.post {
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    fun refreshLock(lock: Boolean) {
        // The filter joins both lock strings, and getIndex matches any item whose title is
        // contained in it, so the button is found in either state.
        var index = getIndex(AppUtils.getString(context, R.string.lock) + AppUtils.getString(context, R.string.unlock))
        if (index > -1) {
            val vo = data[index]
            vo.title = AppUtils.getString(context, if (lock) R.string.unlock else R.string.lock)
            vo.draw = AppUtils.getDrawable(if (lock) R.drawable.ic_device_unlock else R.drawable.ic_device_lock)
            notifyItemChanged(index)
            // Once a lock/unlock button has been updated, the on/off button is not checked.
            return
        }
        index = getIndex(AppUtils.getString(context, R.string.on) + AppUtils.getString(context, R.string.off))
        if (index > -1) {
            val vo = data[index]
            // When lock is true the button shows on with the open icon; when it is false it shows
            // off with the close icon.
            vo.title = AppUtils.getString(context, if (lock) R.string.on else R.string.off)
            vo.draw = AppUtils.getDrawable(if (lock) R.drawable.ic_device_open else R.drawable.ic_device_close)
            notifyItemChanged(index)

        }
    }

    fun getIndex(filter: String): Int {
        for (i in data.indices) {
            // Returns the first matching index, or -1 when no title is contained in the filter.
            if (filter.contains(data[i].title)) return i
        }
        return -1
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceOperateBinding>(view) {
        fun setContent(operate: OperateVo) {
            mBind?.operate = operate
        }
    }

}
