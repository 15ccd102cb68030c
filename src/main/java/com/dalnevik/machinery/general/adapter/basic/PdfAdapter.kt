/*
 * Vertical list in which each row shows one Bitmap. The constructor sets a linear layout manager
 * and attaches the adapter, and initHolder passes each item to its holder's image view.
 */
package com.dalnevik.machinery.general.adapter.basic

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemPdfBinding

class PdfAdapter(recyclerView: RecyclerView) : BaseHolderAdapter<Bitmap, PdfAdapter.Holder>() {

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int =
        R.layout.item_pdf

    override fun initHolder(holder: Holder, item: Bitmap, position: Int) {
        holder.setContent(item)
    }


    /**
     * A nested class rather than an inner one, because it only needs the bitmap it is given and
     * never reads the adapter's data.
     */
    class Holder(view: View) : BaseBindHolder<ItemPdfBinding>(view) {
        fun setContent(bitmap: Bitmap) {
            mBind?.ivPdf?.setImageBitmap(bitmap)
        }
    }
}
