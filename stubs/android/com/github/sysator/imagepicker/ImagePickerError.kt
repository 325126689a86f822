/*
 * Stand-in, written for this project, for the image picker library com.github.sysator.imagepicker,
 * which no registry serves: why a pick failed. The message reaches the caller through
 * ImagePicker.getError.
 */
package com.github.sysator.imagepicker

enum class ImagePickerError(val message: String) {
    UNKNOWN_ERROR("Unknown Error")
}
