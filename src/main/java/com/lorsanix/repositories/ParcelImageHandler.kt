/*
 * Resolves a parcel image upload result to an image name for the callback: the response's v_image
 * on success, or null when the response or its data is null.
 */
package com.lorsanix.repositories

import com.lorsanix.RoutePlanner
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.network.requestBody.ParcelImageResponse
import com.lorsanix.base.ApiResult
import com.lorsanix.utils.showErrorMessage

internal class ParcelImageHandler(
    private val callback: (String?) -> Unit,
    private val images: StopsParcelImages
) : (ApiResult<*>) -> Unit {
    override fun invoke(p1: ApiResult<*>) {
        p1.let { resp ->
            if (resp is ApiResult.Success) {
                (resp.data as ParcelImageResponse?).let { result ->
                    callback(result?.data?.v_image)
                }
            } else {
                RoutePlanner.context.showErrorMessage(resp.message)
                // On failure, after showing the error, it falls back to the v_parcel_image already
                // held by the given StopsParcelImages.
                callback(images.v_parcel_image)
            }
        }
    }
}
