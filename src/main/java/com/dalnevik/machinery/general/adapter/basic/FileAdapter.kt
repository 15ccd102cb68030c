/*
 * Grid of attached files that relies on a trailing null item as the add-file slot. The
 * constructors append that null, null rows show the add icon, and getFiles returns everything
 * before it. getItemCount caps the visible rows at maxCount, so once files fill the cap the add
 * slot is no longer displayed. Tapping a row's delete icon removes its FileVo and then notifies
 * the OnDeleteListener.
 */
package com.dalnevik.machinery.general.adapter.basic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.basic.FileVo
import com.dalnevik.machinery.general.databinding.ItemFileBinding
import com.dalnevik.machinery.general.listener.OnDeleteListener

class FileAdapter : BaseHolderAdapter<FileVo, FileAdapter.Holder> {


    /**
     * The default cap of three rows matches the three-column grid of the single-argument
     * constructor.
     */
    private var maxCount = 3
    private var onDeleteListener: OnDeleteListener? = null

    constructor(recyclerView: RecyclerView) {
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 3)
        data.add(null)
        recyclerView.adapter = this;
    }

    constructor(recyclerView: RecyclerView, maxCount: Int, spanCount: Int) {
        this.maxCount = maxCount
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, spanCount)
        data.add(null)
        recyclerView.adapter = this;
    }


    override fun getLayoutId(): Int =
        R.layout.item_file

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun getMaxCount() = maxCount


    fun setOnDeleteListener(onDeleteListener: OnDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    override fun initHolder(holder: Holder, item: FileVo?, position: Int) {
        holder.setContent(item)
    }

    /**
     * With maxCount 3 and data [f1, f2, f3, null], four items are capped to three, which hides the
     * add slot; with [f1, null], both rows show.
     */
    override fun getItemCount(): Int {
        if (super.getItemCount() > maxCount) {
            return maxCount
        } else {
            return super.getItemCount()
        }
    }

    fun getFiles():MutableList<FileVo>{
        // Drops the last element on the assumption that it is the null add slot; the result is a
        // subList view backed by data.
        return data.subList(0,data.size-1)
    }


    inner class Holder(view: View) : BaseBindHolder<ItemFileBinding>(view), View.OnClickListener {

        init {
            mBind?.ivDelete?.setOnClickListener(this)
        }

        fun setContent(fileVo: FileVo?) {
            if (fileVo == null) {
                mBind?.ivPhotos?.setImageResource(R.drawable.ic_add_file)
                mBind?.ivDelete?.visibility = View.GONE
                mBind?.tvName?.text = ""
            } else {
                mBind?.ivDelete?.visibility = View.VISIBLE
                mBind?.ivPhotos?.setImageResource(R.mipmap.ic_pdf_file)
                // The FileVo is stored on the delete icon's tag so that onClick knows which item
                // to remove.
                mBind?.ivDelete?.tag = fileVo;
                mBind?.tvName?.text = fileVo.name
            }
        }


        override fun onClick(v: View?) {
            // Only file rows show the delete icon, so the tag holds a FileVo whenever the icon can
            // be tapped.
            remove(v!!.tag as FileVo)
            if (onDeleteListener != null) {
                onDeleteListener?.onDelete()
            }
        }
    }
}
