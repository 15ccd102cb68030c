package com.dalnevik.machinery.general.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.vallato.framework.utils.FileUtils
import java.io.File

/**
 * Turns a picked file's uri into a readable file path.
 */
object FileChooseUtil {

    /**
     * A file uri gives its own path, a media uri the stored path. Any other content is copied into
     * the cache directory under its display name and that copy's path is returned. Null when nothing
     * can be read.
     */
    fun getFileAbsolutePath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE != uri.scheme && ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        var name: String? = null
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
        } catch (e: Exception) {
        }
        return FileUtils.getAbsolutePath(context, uri, File(context.cacheDir, File(name ?: uri.lastPathSegment ?: "file").name))
    }
}
