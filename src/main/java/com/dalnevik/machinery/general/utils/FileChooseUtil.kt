package com.dalnevik.machinery.general.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked file's uri into a readable file path.
 */
object FileChooseUtil {

    /**
     * A file uri gives its own path, a media uri the stored path. Any other content is copied into
     * the cache directory and that copy's path is returned. Null when nothing can be read.
     */
    fun getFileAbsolutePath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        val resolver = context.contentResolver
        var name: String? = null
        try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (data >= 0) {
                        val path = cursor.getString(data)
                        if (path != null && File(path).canRead()) return path
                    }
                    val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (display >= 0) name = cursor.getString(display)
                }
            }
        } catch (e: Exception) {
        }
        return try {
            val file = File(context.cacheDir, File(name ?: uri.lastPathSegment ?: "file").name)
            val input = resolver.openInputStream(uri) ?: return null
            input.use { i -> file.outputStream().use { i.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
