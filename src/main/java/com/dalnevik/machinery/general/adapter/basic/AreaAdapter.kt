/*
 * Vertical list of area entries that shows a letter header only on the first row of each run of
 * equal letters. Building the adapter installs the layout manager and attaches the adapter to the
 * list. indexOf finds the first row for a letter, and the header logic expects the data to be
 * grouped by letter.
 */
package com.dalnevik.machinery.general.adapter.basic

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.dalnevik.commons.bean.AreaVo
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemAreaBinding

class AreaAdapter(recyclerView: RecyclerView) : BaseHolderAdapter<AreaVo, AreaAdapter.Holder>() {

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int =
        R.layout.item_area

    override fun initHolder(holder: Holder, item: AreaVo, position: Int) {
        holder.setContent(position)
    }

    //获取首个相同字母的位置
    fun indexOf(letter: String): Int {
        // Linear scan returning the first index whose letter equals the argument. No match also
        // returns 0, the same as a match on row 0; for example, letters [A, A, B] with "B" give 2.
        var index = 0
        data.forEach {
            if (TextUtils.equals(letter, it.letter))
                return index
            index++
        }
        return 0
    }

    inner class Holder(view: View) : BaseBindHolder<ItemAreaBinding>(view) {
        fun setContent(position: Int) {
            val areaVo = data[position];
            val letter = areaVo.letter;
            // Row 0 always shows its header, and any later row shows one only when its letter
            // differs from the previous row's; for letters [A, A, B], rows 0 and 2 show headers.
            if (position == 0 ||
                !TextUtils.equals(letter, data[position - 1].letter)
            ) {
                mBind?.tvLetter?.visibility = View.VISIBLE;
                mBind?.tvLetter?.text = letter
            } else {
                mBind?.tvLetter?.visibility = View.GONE;

            }
            // A region found as a substring of the literal list gets the "中国" prefix, so "香港" is
            // shown as "中国香港"; other regions are shown as they are.
            mBind?.tvArea?.text =
                if ("台湾,台灣,香港,澳門".contains(areaVo.region)) "中国" + areaVo.region else areaVo.region
            mBind?.tvCode?.text = areaVo.code
        }
    }
}
