/*
 * Stand-in, written for this project, for the image picker library com.github.sysator.imagepicker,
 * which no registry serves: where a picture comes from.
 */
package com.github.sysator.imagepicker.constant

enum class ImageProvider {
    GALLERY,
    CAMERA,

    /** The user chooses between the camera and the gallery. */
    BOTH
}
