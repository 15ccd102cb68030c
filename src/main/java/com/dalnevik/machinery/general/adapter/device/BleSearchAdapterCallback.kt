/*
 * Orders BleVo items by RSSI, strongest first, for the scan list's SortedList, and treats items
 * with the same MAC as the same device.
 */
package com.dalnevik.machinery.general.adapter.device

import android.text.TextUtils
import androidx.recyclerview.widget.SortedListAdapterCallback
import com.dalnevik.ble.BleVo

/**
 * 蓝牙列表数据排序
 */
internal class BleSearchAdapterCallback  //设置排序规则
    (adapter: BleSearchAdapter) : SortedListAdapterCallback<BleVo>(adapter) {
    // 按信号强度从强到弱排序
    override fun compare(o1: BleVo?, o2: BleVo?): Int {
        // The arguments are reversed, so RSSI -40 sorts before -70.
        return o2!!.rssi.compareTo(o1!!.rssi)
    }

    override fun areContentsTheSame(oldItem: BleVo?, newItem: BleVo?): Boolean {
        return TextUtils.equals(oldItem!!.mac, newItem!!.mac)
    }

    override fun areItemsTheSame(item1: BleVo?, item2: BleVo?): Boolean {
        return TextUtils.equals(item1!!.mac, item2!!.mac)
    }
}
