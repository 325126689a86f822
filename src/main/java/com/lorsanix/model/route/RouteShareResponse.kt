/*
 * Response envelope pairing a numeric code and message with a share-link payload.
 */
package com.lorsanix.model.route

data class RouteShareResponse(
    val code: Int,
    val data: RouteShareLinkModel,
    val message: String
)
