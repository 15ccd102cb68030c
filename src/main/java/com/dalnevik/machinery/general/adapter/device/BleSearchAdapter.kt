/*
 * Lists Bluetooth devices found during a scan, ordered by signal strength through a SortedList
 * driven by BleSearchAdapterCallback. add skips any device whose MAC is already listed. The
 * SortedList callback forwards inserts and removals to this adapter, so rows update without manual
 * notify calls. Row taps go to the supplied OnBleClickListener.
 */
package com.dalnevik.machinery.general.adapter.device

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.dalnevik.ble.BleVo
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemBleSearchBinding

/**
 * 蓝牙搜索适配器
 */
class BleSearchAdapter(var recyclerView: RecyclerView, var listener: OnBleClickListener) :
    RecyclerView.Adapter<BleSearchAdapter.Holder?>() {
    private var context: Context
    private val mCallback: BleSearchAdapterCallback
    /**
     * Sorted store whose order and change notifications come from mCallback; getItemCount and
     * binding read it directly.
     */
    private val data: SortedList<BleVo>

    /**
     * 构造函数
     * @param recyclerView 布局
     * @param listener 填充监听
     */
    init {
        context = recyclerView.context
        recyclerView.layoutManager = PullLinearLayoutManager(context)
        recyclerView.adapter = this
        mCallback = BleSearchAdapterCallback(this)
        data = SortedList(BleVo::class.java, mCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_ble_search, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return data.size()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setContent(data[position])
    }

    /**
     * 清除数据
     */
    fun clear() {
        // SortedList.clear also notifies the adapter of the removed range.
        data.clear()
    }

    /**
     * 添加数据
     * @param ble 蓝牙对象
     */
    fun add(ble: BleVo) {
        // A device already present by MAC is neither re-added nor updated, so it keeps the
        // position from its first reported RSSI.
        val index = getIndex(ble)
        if (index == -1) {
            data.add(ble)
        }
    }

    /**
     * 获取位置
     * @param ble 蓝牙对象
     * @return 位置
     */
    private fun getIndex(ble: BleVo): Int {
        // The scan checks every item by MAC because SortedList only detects duplicates among items
        // that compare equal, and two readings of one device can differ in RSSI.
        val size: Int = data.size()
        for (i in 0 until size) {
            if (TextUtils.equals(data[i].mac, ble.mac)) {
                return i
            }
        }
        return -1
    }

    /**
     * 获取位置数据
     * @param position 位置
     * @return 定位数据
     */
    fun getData(position: Int): BleVo {
        return data[position]
    }

    /**
     * ViewHolder
     */
    inner class Holder
    /**
     * 构造对象
     * @param itemView 填充view
     */
    (itemView: View) : BaseBindHolder<ItemBleSearchBinding?>(itemView), View.OnClickListener {
        /**
         * 绑定数据
         * @param ble 蓝牙数据对象
         */
        fun setContent(ble: BleVo) {
            mBind?.ble = ble
        }

        init {
            // The binding's click variable points at this holder, so the layout's click handler
            // reaches onClick.
            mBind?.click = this
        }

        override fun onClick(v: View?) {
            // Expects the clicked view's tag to hold the row's BleVo.
            listener.onBleClick(v!!.tag as BleVo)
        }
    }

    /**
     * 蓝牙点击监听
     */
    interface OnBleClickListener {
        /**
         * 蓝牙点击
         * @param ble 蓝牙信息
         */
        fun onBleClick(ble: BleVo?)
    }
}
