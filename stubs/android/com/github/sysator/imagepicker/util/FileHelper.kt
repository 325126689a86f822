/*
 * Stand-in, written for this project, for the image picker library com.github.sysator.imagepicker,
 * which no registry serves: file helper.
 */
package com.github.sysator.imagepicker.util

import android.net.Uri
import java.io.File

object FileHelper {

    /**
     * Writes the file's content to the file that uri (a file Uri) names, replacing it. Nothing is
     * written when uri names no file path or the file itself.
     */
    fun save(uri: Uri, file: File) {
        val path = uri.path ?: return
        val target = File(path)
        if (target.absolutePath != file.absolutePath) {
            file.copyTo(target, overwrite = true)
        }
    }
}
