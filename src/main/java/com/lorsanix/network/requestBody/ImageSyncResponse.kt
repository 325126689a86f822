/*
 * Models the reply to a stop-log image upload: a status code, a message and an optional image
 * record.
 */
package com.lorsanix.network.requestBody

data class ImageSyncResponse(
    val code: Int,
    val message: String,
    val data: ImageResponseParamter?
) {
    inner class ImageResponseParamter {
        var v_image: String? = null
        var v_route_stop_log_id: String? = null
    }
}
