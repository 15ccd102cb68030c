/*
 * Downloads a URL into a file in a given directory through one shared OkHttpClient, reporting
 * progress, success or failure to a listener. get() creates the single instance, whose init builds
 * the client with 30-second timeouts; download() enqueues the call, and the OkHttp callback
 * streams the body into a file named after the last path segment of the URL. Listener methods run
 * on OkHttp's callback thread, not on the thread that called download().
 */
package com.dalnevik.machinery.general.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownLoadUtils {
    /**
     * Set once in init and then read by download().
     */
    private var okHttpClient: OkHttpClient? = null
    /**
     * Milliseconds, matching the TimeUnit passed in init.
     */
    private val CONNECT_TIME_OUT: Long = 30 * 1000 //连接超时
    private val READ_WRITE_TIME_OUT: Long = 30 * 1000 //读取时间

    //下载回调
    interface OnDownloadListener {
        /**
         * 下载成功
         */
        fun onDownloadSuccess(path: String)

        /**
         * @param progress 下载进度
         */
        fun onDownloading(progress: Int)

        /**
         * 下载失败
         */
        fun onDownloadFailed()
    }

    init {
        //创建okHttpClient对象
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(READ_WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(READ_WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
        okHttpClient = builder.build()
    }

    /**
     * @param url       下载连接
     * @param directory 储存下载文件的目录
     * @param listener  下载监听
     */
    fun download(url: String, directory: String, listener: OnDownloadListener) {
        val request: Request = Request.Builder().url(url).build()
        //加入任务队列，异步的执行callBack中的回调方法
        okHttpClient!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                listener.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                val BUFFER: Int = 2048
                val buffer = ByteArray(BUFFER)
                var len: Int
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    // A non-2xx reply is closed here and reported as failed before any file is
                    // touched.
                    if (!response.isSuccessful) {
                        response.close()
                        listener.onDownloadFailed() //下载失败
                        return
                    }
                    val body = response.body //储存返回的流
                    if (body != null) {
                        `is` = body.byteStream() //将返回的流存储于InputStream中
                        // contentLength is -1 when the length is unknown; then no progress is
                        // reported, but the copy still runs.
                        val total: Long = body.contentLength() //获取下载文件的总字节数
                        var sum: Long = 0 //记录读取的字节总数，用来做下载进度
                        //检查目录
                        val dir = isExistDir(directory)
                        //新建要存储文件
                        val file = File(dir, getName(url))
                        if (file.exists()) {
                            file.delete()
                        }
                        fos = FileOutputStream(file)
                        while (`is`.read(buffer).also { len = it } != -1) {
                            fos.write(buffer, 0, len)
                            sum += len.toLong()
                            if (total > 0) {
                                // Percent of bytes written so far, e.g. 1024 of 4096 gives 25; it
                                // is sent after each read of up to 2048 bytes, so the same value
                                // may repeat.
                                listener.onDownloading((sum * 1.0f / total * 100).toInt())
                            }
                        }
                        fos.flush()
                        // Success is reported only after the whole stream has been written and
                        // flushed.
                        listener.onDownloadSuccess(file.absolutePath) //下载成功
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onDownloadFailed() //下载失败
                } finally {
                    // Both streams are closed whether the copy succeeded or threw.
                    `is`?.close()

                    fos?.close()
                }
            }
        })
    }

    /**
     * @param url 下载连接
     * @return 文件名
     */
    fun getName(url: String): String {
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * 下载文件保存位置
     * @return 目录绝对路径
     */
    @Throws(IOException::class)
    fun isExistDir(saveDir: String): String {
        val downloadFile = File(saveDir)
        if (!downloadFile.mkdirs()) {
            downloadFile.mkdirs()
        }
        // Returns the absolute path whether or not mkdirs created anything.
        return downloadFile.absolutePath
    }

    companion object {
        private var instance: DownLoadUtils? = null

        fun get(): DownLoadUtils {
            // The instance is created on the first call and reused after that.
            if (instance == null) {
                instance = DownLoadUtils()
            }
            return instance!!
        }
    }
}
