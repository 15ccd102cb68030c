/*
 * Downloads a PDF from the URL argument, renders every page to a screen-wide bitmap and lists the
 * bitmaps under a title taken from the TITLE argument. init shows loading and starts the download.
 * onDownloadSuccess renders on a background thread and posts the full bitmap list to the adapter,
 * while an exception or a failed download dismisses loading and shows the failed tip.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.FileUtils
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerTitleBinding
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.adapter.basic.PdfAdapter
import com.dalnevik.machinery.general.utils.DownLoadUtils
import java.io.File

class PdfFragment : FrameworkFragment<FragmentRecyclerTitleBinding>(), DownLoadUtils.OnDownloadListener {
    private lateinit var mAdapter: PdfAdapter

    override fun getLayoutId(): Int = R.layout.fragment_recycler_title

    override fun init() {
        showLoading()
        mBind!!.swipeRefresh.isEnabled = false
        mBind!!.titleBar?.setTitle(requireArguments().getString("TITLE"))
        mAdapter = PdfAdapter(mBind!!.recyclerView)

        // Above Android 10 the file goes to the app's internal files directory, otherwise to the
        // external cache directory.
        val path = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            requireContext().applicationContext.filesDir.absolutePath
        } else {
            FileUtils.getExternalCacheDir(requireContext())!!.absolutePath
        }
        DownLoadUtils.get()
            .download(requireArguments().getString("URL")!!, path, this)
    }

    override fun onDownloadSuccess(path: String) {
        val bitmap = arrayListOf<Bitmap>()
        Thread {
            try {
                ParcelFileDescriptor.open(
                    File(path), ParcelFileDescriptor.MODE_READ_ONLY
                ).use { mFileDescriptor ->
                    PdfRenderer(mFileDescriptor).use { pdfRenderer ->
                        val width = DensityUtils.getWidth()
                        for (i in 0 until pdfRenderer.pageCount) {
                            // use closes each page before the next one opens, since PdfRenderer
                            // allows only one open page at a time.
                            pdfRenderer.openPage(i).use { page ->
                                val driver = width.toFloat() / page.width
                                val createBitmap =
                                    Bitmap.createBitmap(
                                        DensityUtils.getWidth(),
                                        (driver * page.height).toInt(),
                                        Bitmap.Config.ARGB_8888
                                    )
                                page.render(
                                    createBitmap,
                                    null,
                                    null,
                                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                )
                                bitmap.add(createBitmap)
                            }
                        }
                    }
                }
                // The bitmaps are shown only after all pages render; an exception on any page
                // drops them all and reaches the catch instead.
                mBind!!.root.post {
                    mAdapter.setNewInstance(bitmap)
                    dismissLoading()
                }
            } catch (e: Exception) {
                mBind!!.root.post {
                    dismissLoading()
                    CommonsUtils.showTips(requireContext(), com.dalnevik.machinery.general.R.string.failed)
                }
            }
        }.start()
    }

    /**
     * Progress is ignored; only the loading indicator shows while downloading.
     */
    override fun onDownloading(progress: Int) {

    }

    override fun onDownloadFailed() {
        dismissLoading()
        mBind!!.root.post {
            CommonsUtils.showTips(requireContext(), com.dalnevik.machinery.general.R.string.failed)
        }
    }
}
