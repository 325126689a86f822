/*
 * Downscales and re-encodes a picked image file when the launching intent sets both a maximum
 * width and height. The limits and the keep-ratio flag are read once from the activity's intent
 * extras. isCompressionNeeded reads only the image bounds through the content resolver. compress
 * runs saveCompressed in the activity's lifecycle scope, then hands the result to FileHelper.save
 * and activity.returnFile, or reports UNKNOWN_ERROR when saveCompressed returns null.
 */
package com.github.sysator.imagepicker.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.github.sysator.imagepicker.ImagePickerActivity
import com.github.sysator.imagepicker.ImagePickerError
import com.github.sysator.imagepicker.util.FileHelper
import com.github.sysator.imagepicker.util.FormatHelper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch

class CompressionProvider(activity: ImagePickerActivity) : BaseProvider(activity) {

    private val maxWidth: Int
    private val maxHeight: Int
    private val keepRatio: Boolean

    init {
        // Falls back to an empty Bundle, so missing extras give 0, 0 and false, which switch
        // resizing off.
        val extras = activity.intent.extras ?: Bundle()
        maxWidth = extras.getInt("extra.max_width", 0)
        maxHeight = extras.getInt("extra.max_height", 0)
        keepRatio = extras.getBoolean("extra.keep_ratio", false)
    }

    fun compress(uri: Uri, format: Bitmap.CompressFormat?) {
        activity.lifecycleScope.launch {
            val compressedFile = saveCompressed(uri, format)
            if (compressedFile != null) {
                FileHelper.save(uri, compressedFile)
                activity.returnFile(compressedFile)
            } else {
                sendError(ImagePickerError.UNKNOWN_ERROR)
            }
        }
    }

    fun isCompressionNeeded(uri: Uri): Boolean {
        // Both limits must be positive; a zero in either one means no compression is needed.
        if (maxWidth > 0 && maxHeight > 0) {
            val size = getImageSize(uri)

            // size holds width at index 0 and height at index 1, as built by getImageSize.
            return size[0] > maxWidth || size[1] > maxHeight
        }

        return false
    }

    private fun saveCompressed(uri: Uri, format: Bitmap.CompressFormat?): File? {
        var compressedImageFile: File? = null
        var fOut: FileOutputStream? = null
        // The bitmap is decoded from uri.path as a file-system path, while getImageSize reads the
        // same uri through the content resolver.
        var tempBitmap = BitmapFactory.decodeFile(uri.path, BitmapFactory.Options())
        var targetWidth: Int
        var targetHeight: Int

        if (maxWidth > 0 && maxHeight > 0) {
            // Without keepRatio, or when the image already fits, the bitmap is scaled to exactly
            // maxWidth by maxHeight.
            targetWidth = maxWidth
            targetHeight = maxHeight

            // Oversized images keep their aspect ratio when requested; the side that exceeds its limit most gets the max value
            if ((tempBitmap.width > maxWidth || tempBitmap.height > maxHeight) && keepRatio) {
                // The larger ratio picks the side to clamp: a 4000x3000 image with 1000x1000
                // limits gives 4.0 against 3.0, so rat is 4 and the target is 1000x750.
                if (tempBitmap.width.toFloat() / maxWidth >= tempBitmap.height.toFloat() / maxHeight) {
                    val rat = tempBitmap.width.toFloat() / maxWidth
                    targetWidth = maxWidth
                    targetHeight = (tempBitmap.height / rat).toInt()
                } else {
                    val rat = tempBitmap.height.toFloat() / maxHeight
                    targetHeight = maxHeight
                    targetWidth = (tempBitmap.width / rat).toInt()
                }
            }

            tempBitmap = Bitmap.createScaledBitmap(tempBitmap, targetWidth, targetHeight, true)
        }

        // An explicit format wins; otherwise the format is derived from the uri.
        val fileFormat = format ?: FormatHelper.formatFor(baseContext, uri)

        try {
            // The name depends only on the format, so each call replaces the previous output of
            // the same format.
            val filename = "temp.${fileFormat.name}"
            val path = "${activity.filesDir}/$filename"
            val compressedImage = File(path)

            if (compressedImage.exists()) {
                compressedImage.delete()
            }

            fOut = activity.openFileOutput(filename, Context.MODE_PRIVATE)
            tempBitmap.compress(fileFormat, 100, fOut)
            compressedImageFile = File(path)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and failure, so the stream is flushed and closed before the file is
            // returned.
            fOut?.flush()
            fOut?.close()
        }

        return compressedImageFile
    }

    private fun getImageSize(uri: Uri): IntArray {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
        // allocated; if the stream cannot be opened, the options are returned untouched.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }

        return intArrayOf(options.outWidth, options.outHeight)
    }
}
