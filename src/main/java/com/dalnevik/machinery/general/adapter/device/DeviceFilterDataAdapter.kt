/*
 * Shows a three-column grid of filter chips whose items are HostTypeVo, InstallVo or plain
 * strings, with at most one checked, tracked by its index in select. Data comes from a string
 * array resource in init or from the setNewData overloads. The adapter is its own click listener,
 * so taps move the selection. While collapsed only the first six items are shown, and show()
 * toggles this. Typed getters read the selected item back, and each one expects the list to hold
 * the matching type.
 */
package com.dalnevik.machinery.general.adapter.device

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.bean.device.InstallVo
import com.dalnevik.machinery.general.databinding.ItemDeviceFilterDateBinding

class DeviceFilterDataAdapter(
    recyclerView: RecyclerView,
    var array: Int
) : BaseHolderAdapter<Any, DeviceFilterDataAdapter.Holder>(),
    OnItemClickListener {

    /**
     * Index of the checked item in the data list; -1 means nothing is selected.
     */
    private var select = -1
    /**
     * Suffix added to every label; it stays empty unless the unit resource constructor is used.
     */
    private var unit = ""

    private var show = false

    constructor(recyclerView: RecyclerView) : this(recyclerView, 0)

    constructor(recyclerView: RecyclerView, show: Boolean) : this(recyclerView, 0) {
        this.show = show
    }

    constructor(
        recyclerView: RecyclerView,
        array: Int,
        unit: Int
    ) : this(recyclerView, array) {
        this.unit = AppUtils.getString(recyclerView.context, unit)
    }

    init {
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = this
        // An array id of 0 skips preloading, so the data must come later through setNewData.
        if (array != 0) {
            setData(AppUtils.getArray(recyclerView.context, array).toMutableList<Any>())
        }
        setOnItemClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_device_filter_date
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceFilterDateBinding>(view) {
        fun setContent(position: Int) {
            val data = getData()[position]
            mBind?.cbName?.isChecked = select == position
            // HostTypeVo and InstallVo are labelled by name, and anything else is cast to String;
            // with unit "m", the item "5" reads "5m".
            mBind?.cbName?.text = if (data is HostTypeVo) data.name + unit
            else if (data is InstallVo) data.name + unit
            else data as String + unit
        }
    }

    override fun initHolder(holder: Holder, item: Any, position: Int) {
        holder.setContent(position)
    }

    // Collapsed list shows at most 6 items until expanded
    override fun getItemCount(): Int {
        // With 10 items and show false this returns 6, and with show true it returns all 10. A
        // selection past index 5 stays set even while that item is hidden.
        if (!show && super.getItemCount() >= 6) return 6
        return super.getItemCount()
    }

    fun getSelect(): Any? {
        if (select == -1) return null
        return getData()[select]
    }

    fun setSelect(select: Int) {
        this.select = select
    }

    fun reset() {
        val select = this.select
        this.select = -1
        notifyItemChanged(select)
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val select = this.select
        this.select = position
        // The old row is redrawn unchecked and the new one checked; tapping the row that is
        // already selected keeps it selected.
        if (select > -1) notifyItemChanged(select)
        notifyItemChanged(position)
    }

    fun setNewData(data: List<Any>, select: Int) {
        this.select = select
        setNewInstance(data)
    }

    fun setNewData(data: List<Any>, show: Boolean) {
        this.show = show
        setData(data)
        notifyDataSetChanged()
    }

    fun setNewData(data: List<Any>, show: Boolean, select: Int) {
        setData(data)
        this.show = show
        this.select = select
        notifyDataSetChanged()
    }

    fun show() {
        show = !show
        notifyDataSetChanged()
    }

    fun isShow(): Boolean {
        return show
    }

    fun getNtid(): Int {
        // Valid only when the list holds InstallVo items, since otherwise the cast throws; returns
        // -1 when nothing is selected.
        if (select > -1) return (getData()[select] as InstallVo).equipmentNtid
        return -1
    }

    fun getMid(): Int {
        if (select > -1) return (getData()[select] as HostTypeVo).mid
        return -1
    }

    fun getHeight(): Float {
        // The selected string must parse as a number, for example "2.5" gives 2.5f; with no
        // selection this returns 0f.
        if (select > -1) return (getData()[select] as String).toFloat()
        return 0f
    }

    fun getString(): String {
        if (select > -1) return (getData()[select] as String)
        return ""
    }
}
