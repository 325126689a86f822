/*
 * Stand-in, written for this project, for the image picker library com.github.sysator.imagepicker,
 * which no registry serves: the base of the picker's helpers (the in-tree CompressionProvider).
 */
package com.github.sysator.imagepicker.provider

import android.content.ContextWrapper
import com.github.sysator.imagepicker.ImagePickerActivity
import com.github.sysator.imagepicker.ImagePickerError

/**
 * A helper works in the picker activity's context.
 */
abstract class BaseProvider(protected val activity: ImagePickerActivity) : ContextWrapper(activity) {

    /**
     * Ends the pick with ImagePicker.RESULT_ERROR and the error's message.
     */
    protected fun sendError(error: ImagePickerError) {
        activity.setError(error)
    }
}
