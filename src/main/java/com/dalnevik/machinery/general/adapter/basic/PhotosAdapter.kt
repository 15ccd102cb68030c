/*
 * Shows picked photos in a grid, followed by an add-photo placeholder tile, and wires itself to
 * the given RecyclerView on construction. Each constructor appends a null entry to data, and
 * setContent draws that null as the upload icon with no delete button. getItemCount caps the
 * visible rows at maxCount. A delete tap removes the media stored in the button's tag and then
 * notifies the optional OnDeleteListener. getFiles, getUrls and getPreviewList read the real paths
 * or media back out of data.
 */
package com.dalnevik.machinery.general.adapter.basic

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemPhotosBinding
import com.dalnevik.machinery.general.listener.OnDeleteListener
import com.dalnevik.machinery.general.utils.Utils

import java.io.File

class PhotosAdapter : BaseHolderAdapter<LocalMedia, PhotosAdapter.Holder> {

    /**
     * Upper limit on tiles shown, placeholder included; the one-argument constructor also uses it
     * as the grid's span count.
     */
    var maxCount = 3

    private var onDeleteListener: OnDeleteListener? = null

    constructor(recyclerView: RecyclerView){
        // The span count is read here, while maxCount still holds its default of 3.
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, maxCount)
        // trailing null entry is the "add photo" placeholder
        data.add(null)
        recyclerView.adapter = this
    }

    constructor(recyclerView: RecyclerView, maxCount: Int, spanCount: Int){
        // Set before the placeholder is added, so getItemCount uses the caller's limit from the
        // start.
        this.maxCount = maxCount
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, spanCount)
        data.add(null)
        recyclerView.adapter = this
    }

    fun setonDeleteListener(onDeleteListener: OnDeleteListener){
        this.onDeleteListener = onDeleteListener
    }

    override fun getLayoutId(): Int {
        return R.layout.item_photos
    }

    override fun initHolder(holder: Holder, item: LocalMedia?, position: Int) {
        holder.setContent(item)
    }

    override fun getItemCount(): Int {
        // With maxCount 3, data [a, b, null] shows all 3 tiles, while [a, b, c, null] has size 4
        // and is cut to 3, so the placeholder is hidden once the limit is full.
        if(super.getItemCount() > maxCount){
            return maxCount
        }
        return super.getItemCount()
    }

    inner class Holder(view: View) : BaseBindHolder<ItemPhotosBinding>(view), View.OnClickListener {

        init {
            // Only the delete icon listens; the tag it carries identifies which media to remove.
            mBind?.ivDelete?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The tag is set only for real photos, because the delete icon is hidden on the
            // placeholder.
            remove(v.tag as LocalMedia)
            if(onDeleteListener != null){
                onDeleteListener?.onDelete()
            }
        }

        fun setContent(media: LocalMedia?){
            if(media == null){
                mBind?.ivPhotos?.setImageResource(R.drawable.ic_image_upload)
                mBind?.ivDelete?.visibility = View.GONE
            }else{
                mBind?.ivDelete?.visibility = View.VISIBLE
                mBind?.ivDelete?.tag = media
                // Non-null entries load from realPath with a corner radius of 10.
                Utils.loadRounded(mBind!!.ivPhotos, media.realPath, 10)
            }
        }

    }

    fun getFiles(): MutableList<File>{
        val list = arrayListOf<File>()
        // Null entries are skipped, so the placeholder never turns into a File.
        for (media in data) {
            if(media != null){
                list.add(File(media.realPath))
            }
        }
        return list
    }

    fun getUrls(): MutableList<String>{
        val list = arrayListOf<String>()
        for (media in data) {
            if(media != null){
                list.add(media.realPath)
            }
        }
        return list
    }

    fun getPreviewList(): MutableList<LocalMedia>{
        // Returns a view backed by data that leaves out its last entry, which is the placeholder
        // while it stays at the end.
        return data.subList(0, data.size - 1)
    }

}
