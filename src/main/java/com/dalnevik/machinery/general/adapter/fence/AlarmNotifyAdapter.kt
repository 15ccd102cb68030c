/*
 * Holds alarm contacts as two index-aligned lists: names in data and numbers in `phones`. A row
 * with an empty name is a placeholder that prompts for entry, and the list returns to it whenever
 * it becomes empty. add fills the placeholder first and appends after that. Deleting a row removes
 * the name and the phone at the same index.
 */
package com.dalnevik.machinery.general.adapter.fence

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemAlarmNotifyBinding

/**
 * 围栏报警通知人Adapter
 */
class AlarmNotifyAdapter(recyclerView: RecyclerView) : BaseHolderAdapter<String, AlarmNotifyAdapter.Holder>() {

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        // Starts with the empty placeholder row, which has no matching phone.
        data.add("")
        recyclerView.adapter = this
    }

    @JvmField var phones: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int = R.layout.item_alarm_notify

    override fun initHolder(holder: Holder, item: String, position: Int) {
        holder.setContent(position)
    }

    /**
     * Splits comma-separated strings, so "A,B" with "1,2" gives the rows "A (1)" and "B (2)".
     * Empty names leave the current rows unchanged.
     */
    fun setNewData(names: String, phone: String) {
        if (!TextUtils.isEmpty(names)) {
            data = names.split(",").toMutableList()
            phones = phone.split(",").toMutableList()

            setNewInstance(data)
        }
    }

    /**
     * Adopts both lists by reference instead of copying them.
     */
    fun setNewData(names: MutableList<String>, phones: MutableList<String>) {
        data = names
        this.phones = phones
        notifyDataSetChanged()
    }

    /**
     * If row 0 is the placeholder it is overwritten; otherwise the contact is appended. The phone
     * is appended in both cases, which keeps the two lists aligned.
     */
    fun add(name: String, phone: String) {
        if (TextUtils.isEmpty(data[0])){
            phones.add(phone)
            setData(0, name)
        } else{
            phones.add(phone)
            addData(name)
        }
    }

    fun set(position: Int, name: String, phone: String) {
        // An empty phones list means only the placeholder exists, so the phone is appended instead
        // of set at position.
        if (phones.size <= 0)
            phones.add(phone)
        else
            phones[position] = phone
        setData(position, name)
    }

    fun getPhones(): List<String> {
        return phones
    }

    fun getPhone(position: Int): String {
        // Returns "" for the placeholder state, when no phone is stored yet.
        return if (phones.size > 0) phones[position]
        else ""
    }

    inner class Holder(itemView: View) : BaseBindHolder<ItemAlarmNotifyBinding?>(itemView),
        View.OnClickListener {

        fun setContent(position: Int) {
            // The tags carry the row index that onClick reads back.
            getMBind()?.alarmView?.tag = position
            getMBind()?.tvDelete?.tag = position
            if (TextUtils.isEmpty(data[position])) {
                getMBind()?.tvName?.setText(R.string.not)
                getMBind()?.tvHint?.setText(R.string.please_enter)
                // The placeholder cannot be swiped, so it never shows a delete button.
                getMBind()?.swipeMenu?.setSwipeEnable(false)
            } else {
                getMBind()?.tvName?.text = "${data[position]} (${phones[position]})"
                getMBind()?.tvHint?.text = ""
                getMBind()?.swipeMenu?.setSwipeEnable(true)
            }
        }

        override fun onClick(v: View) {
            val position = v.tag.toString().toInt()
            when (v.id) {
                R.id.tv_delete -> {
                    // The swipe menu is closed before the row is removed.
                    getMBind()?.swipeMenu?.smoothClose()
                    phones.removeAt(position)
                    removeAt(position)
                    // Restores the placeholder once the last contact is deleted.
                    if (data.size == 0)
                        addData("")
                }
                R.id.alarm_view -> onItemClickListener?.onItemClick(this@AlarmNotifyAdapter, v, position)
            }
        }

        init {
            getMBind()?.click = this
        }
    }
}
