/*
 * Models a response with a code, a message and optional image data.
 */
package com.lorsanix.network.requestBody

data class ParcelImageResponse(
    val code: Int,
    val message: String,
    val data: ParcelImageResponseData?
) {
    /**
     * Being inner, each instance needs an outer ParcelImageResponse.
     */
    inner class ParcelImageResponseData {
        var v_image: String? = null
        var v_route_id: String? = null
        var v_row_id: String? = null
        var v_stop_id: String? = null
        var v_user_id: String? = null
    }
}
