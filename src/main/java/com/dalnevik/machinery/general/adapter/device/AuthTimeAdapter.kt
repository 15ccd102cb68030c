/*
 * Shows the authorization-duration options from a string array as a three-column grid with exactly
 * one option checked, starting with the first. A tap moves the select index and redraws the old
 * and new cells. getTime turns that index into a number of hours.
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
import com.dalnevik.machinery.general.databinding.ItemAuthTimeBinding

/**
 * 授权时长数据适配器
 */
class AuthTimeAdapter(recyclerView: RecyclerView) : BaseHolderAdapter<String, AuthTimeAdapter.Holder>(),
    OnItemClickListener {
    /**
     * Index of the checked option; it defaults to 0, so the first option is preselected.
     */
    private var select = 0
    override fun getLayoutId(): Int {
        return R.layout.item_auth_time
    }

    override fun initHolder(holder: Holder, item: String, position: Int) {
        holder.setContent(position)
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val pre = select
        select = position
        notifyItemChanged(pre)
        notifyItemChanged(select)
    }

    /**
     * 构造函数
     * @param recyclerView 显示控件
     */
    init {
        // The adapter configures and attaches itself to the given RecyclerView, so callers only
        // construct it.
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 3)
        setData(
            AppUtils.getArray(recyclerView.context, R.array.auth_time_array).toMutableList()
        )
        recyclerView.adapter = this
        setOnItemClickListener(this)
    }

    /**
     * 获取设置时间
     * @return 小时
     */
    fun getTime(): Long {
        // Maps index to hours: 0 gives 1, 1 gives 168, 2 gives 720, 3 gives 4320 and 4 gives 8640,
        // and any other index gives 0. The result therefore depends on the order of entries in
        // auth_time_array.
        when (select) {
            0 -> return 1
            1 -> return 24L * 7
            2 -> return 24L * 30
            3 -> return 24L * 30 * 6
            4 -> return 24L * 360
        }
        return 0
    }

    /**
     * ViewHolder
     */
    inner class Holder
    /**
     * 构造函数获取 binding对象
     * @param itemView
     */
    (itemView: View) : BaseBindHolder<ItemAuthTimeBinding?>(itemView) {
        /**
         * 设置列表数据
         * @param position 位置
         */
        fun setContent(position: Int) {
            mBind?.cbTime?.text = data[position]
            mBind?.cbTime?.isChecked = select == position
        }
    }
}
