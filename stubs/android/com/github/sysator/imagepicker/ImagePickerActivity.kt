/*
 * Stand-in, written for this project, for the image picker library com.github.sysator.imagepicker,
 * which no registry serves: the activity that takes the picture.
 */
package com.github.sysator.imagepicker

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.github.sysator.imagepicker.constant.ImageProvider
import com.github.sysator.imagepicker.util.FormatHelper
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the camera app (MediaStore.ACTION_IMAGE_CAPTURE), the gallery (ACTION_GET_CONTENT for
 * images) or, for ImageProvider.BOTH, a chooser offering both. The picture is cropped and
 * scaled as the intent's extras ask and saved as a new file under filesDir/ImagePicker. The
 * result is RESULT_OK with the file's Uri as data and its path as an extra, RESULT_CANCELED, or
 * ImagePicker.RESULT_ERROR.
 */
class ImagePickerActivity : ComponentActivity() {

    /**
     * A gallery entry the camera app writes a full-size photo to. Without one (no storage
     * access) the camera app returns only a small preview bitmap.
     */
    private var cameraUri: Uri? = null

    private val pickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPicked(result.resultCode, result.data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Recreated while the camera or gallery app was open: its result is still to come.
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI)
            return
        }

        val provider = intent.getStringExtra(ImagePicker.EXTRA_IMAGE_PROVIDER)
            ?.let { ImageProvider.valueOf(it) } ?: ImageProvider.BOTH
        val pickIntent = when (provider) {
            ImageProvider.GALLERY -> galleryIntent()
            ImageProvider.CAMERA -> cameraIntent()
            ImageProvider.BOTH -> Intent.createChooser(galleryIntent(), null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent()))
        }
        try {
            pickLauncher.launch(pickIntent)
        } catch (e: ActivityNotFoundException) {
            deleteCameraEntry()
            setError(ImagePickerError.UNKNOWN_ERROR)
        } catch (e: SecurityException) {
            // The app declares the camera permission but it has not been granted.
            deleteCameraEntry()
            setError(ImagePickerError.UNKNOWN_ERROR)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_CAMERA_URI, cameraUri)
    }

    /** Ends the pick with the file as its result. */
    fun returnFile(file: File) {
        val data = Intent()
            .setData(Uri.fromFile(file))
            .putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath)
        setResult(RESULT_OK, data)
        finish()
    }

    internal fun setError(error: ImagePickerError) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, error.message))
        finish()
    }

    private fun galleryIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    private fun cameraIntent(): Intent {
        cameraUri = try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            null
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraUri?.let {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return intent
    }

    private fun onPicked(resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            deleteCameraEntry()
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // The gallery answers with a Uri, the camera app with nothing (it wrote to cameraUri) or
        // with a preview bitmap.
        val source = data?.data ?: cameraUri
        @Suppress("DEPRECATION")
        val preview = data?.extras?.get("data") as? Bitmap
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                try {
                    saveImage(source, preview)
                } catch (e: Exception) {
                    null
                }
            }
            deleteCameraEntry()
            if (file != null) returnFile(file) else setError(ImagePickerError.UNKNOWN_ERROR)
        }
    }

    /**
     * Copies the picture into the cache, then writes it, turned upright and cropped and scaled
     * as asked, to a new file. The camera's preview bitmap stands in when the Uri gives no image.
     */
    private fun saveImage(source: Uri?, preview: Bitmap?): File {
        val decoded = source?.let { readImage(it) }
        val format = source?.takeIf { decoded != null }?.let { FormatHelper.formatFor(this, it) }
            ?: Bitmap.CompressFormat.JPEG
        val bitmap = cropAndScale(decoded ?: preview ?: throw IOException("No picture"))

        val folder = File(filesDir, "ImagePicker").apply { mkdirs() }
        val extension = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        val file = File.createTempFile("IMG_", extension, folder)
        file.outputStream().use { bitmap.compress(format, 90, it) }
        return file
    }

    /** Null when the Uri can't be read or holds no image (a camera app that wrote nothing). */
    private fun readImage(source: Uri): Bitmap? {
        val copy = File(cacheDir, "image_picker_source")
        try {
            val input = contentResolver.openInputStream(source) ?: return null
            input.use { stream -> copy.outputStream().use { stream.copyTo(it) } }
            return decodeUpright(copy)
        } catch (e: IOException) {
            return null
        } finally {
            copy.delete()
        }
    }

    /**
     * Decodes at a reduced size that still covers the largest size asked for (2048 without one),
     * and applies the photo's Exif rotation. Null when the file is no image.
     */
    private fun decodeUpright(file: File): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val wanted = max(intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0), intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0))
            .takeIf { it > 0 } ?: 2048
        var sampleSize = 1
        while (min(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= wanted) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return null

        val degrees = when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Crops to the middle at the x:y ratio, then scales a picture larger than the maximum down:
     * keeping its shape with keep ratio, otherwise to exactly the maximum size.
     */
    private fun cropAndScale(picture: Bitmap): Bitmap {
        var bitmap = picture
        val cropX = intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f)
        val cropY = intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f)
        if (cropX > 0f && cropY > 0f) {
            val ratio = cropX / cropY
            val width = min(bitmap.width, (bitmap.height * ratio).roundToInt()).coerceAtLeast(1)
            val height = min(bitmap.height, (bitmap.width / ratio).roundToInt()).coerceAtLeast(1)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }

        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            var width = maxWidth
            var height = maxHeight
            if (intent.getBooleanExtra(ImagePicker.EXTRA_KEEP_RATIO, false)) {
                val scale = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
                width = (bitmap.width * scale).roundToInt().coerceAtLeast(1)
                height = (bitmap.height * scale).roundToInt().coerceAtLeast(1)
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
        return bitmap
    }

    /** Removes the gallery entry made for the camera, once its picture is copied or not wanted. */
    private fun deleteCameraEntry() {
        val uri = cameraUri ?: return
        cameraUri = null
        try {
            contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            // The entry stays; it holds at most the photo just taken.
        }
    }

    private companion object {
        const val STATE_CAMERA_URI = "state.camera_uri"
    }
}
