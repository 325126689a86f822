/*
 * Stand-in, written for this project, for the image picker library com.github.sysator.imagepicker,
 * which no registry serves: picks the format a picture is saved in.
 */
package com.github.sysator.imagepicker.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap

object FormatHelper {

    /**
     * PNG for a PNG image, JPEG for anything else. The type comes from the content resolver, or
     * for a file Uri from the name's extension.
     */
    fun formatFor(context: Context, uri: Uri): Bitmap.CompressFormat {
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
            )
        return if (type == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    }
}
