/*
 * Stand-in, written for this project, for the image picker library com.github.sysator.imagepicker,
 * which no registry serves. ImagePickerActivity takes a picture with the system's camera or
 * gallery app and hands back a file in the app's files folder.
 */
package com.github.sysator.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.sysator.imagepicker.constant.ImageProvider
import java.io.File

/**
 * Builds the intent that starts ImagePickerActivity and reads its result intent.
 */
class ImagePicker {

    companion object {
        /** Result code of a failed pick; getError gives the message. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_IMAGE_PROVIDER = "extra.image_provider"
        internal const val EXTRA_CROP_X = "extra.crop_x"
        internal const val EXTRA_CROP_Y = "extra.crop_y"

        // These three are read by CompressionProvider too.
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_KEEP_RATIO = "extra.keep_ratio"

        internal const val EXTRA_FILE_PATH = "extra.file_path"
        internal const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity): Builder = Builder(activity)

        fun getError(data: Intent?): String =
            data?.getStringExtra(EXTRA_ERROR) ?: ImagePickerError.UNKNOWN_ERROR.message

        /** The absolute path of the picked image's file, or null without a picked image. */
        fun getFilePath(data: Intent?): String? = data?.getStringExtra(EXTRA_FILE_PATH)

        fun getFile(data: Intent?): File? = getFilePath(data)?.let { File(it) }
    }

    class Builder(private val activity: Activity) {
        private var imageProvider = ImageProvider.BOTH
        private var cropX = 0f
        private var cropY = 0f
        private var maxWidth = 0
        private var maxHeight = 0
        private var keepRatio = false

        fun provider(imageProvider: ImageProvider): Builder {
            this.imageProvider = imageProvider
            return this
        }

        /** Cuts the picture to the aspect ratio x:y, keeping its middle. */
        fun crop(x: Float, y: Float): Builder {
            cropX = x
            cropY = y
            return this
        }

        /**
         * A larger picture is scaled down: into width x height keeping its shape with keepRatio,
         * otherwise to exactly width x height.
         */
        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean): Builder {
            maxWidth = width
            maxHeight = height
            this.keepRatio = keepRatio
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder = maxResultSize(width, height, false)

        /** Hands the intent for ImagePickerActivity to onResult, which starts it for a result. */
        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(EXTRA_IMAGE_PROVIDER, imageProvider.name)
                .putExtra(EXTRA_CROP_X, cropX)
                .putExtra(EXTRA_CROP_Y, cropY)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                .putExtra(EXTRA_KEEP_RATIO, keepRatio)
            onResult(intent)
        }

        /**
         * The same intent as createIntent: with ImageProvider.BOTH the picker activity itself
         * offers camera and gallery in the system's chooser dialog.
         */
        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            createIntent(onResult)
        }
    }
}
