package com.lorsanix.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked document into a local file path for upload.
 */
object UriUtils {

    /**
     * Copies the content behind [uri] into the cache, under its display name, and returns the
     * copy's path; null when it cannot be read.
     */
    fun getFileFromUri(uri: Uri?, context: Context): String? {
        uri ?: return null
        if (uri.scheme == "file") return uri.path
        return try {
            var name = "import_${System.currentTimeMillis()}"
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index)?.let { File(it).name }
                    ?.takeIf { it.isNotBlank() && it != "." && it != ".." }?.let { name = it }
            }
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            AppLog.logException(e)
            null
        }
    }
}
