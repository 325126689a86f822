package com.lorsanix.model.common

/**
 * This class holds the local and server paths of an image.
 */
data class ImagePreviewModel constructor(var local_image_path: String? = null, var server_image_path: String? = null)
