/*
 * Turns an image upload's API result into a callback value: the response's v_image on success, or
 * null when the response, its data or the upload fails.
 */
package com.lorsanix.repositories

import com.lorsanix.RoutePlanner
import com.lorsanix.network.requestBody.ImageSyncResponse
import com.lorsanix.base.ApiResult
import com.lorsanix.utils.showErrorMessage

internal class ImageUploadHandler(
    private val callback: (String?) -> Unit,
    private val repository: SyncRepository,
    private val imageKey: String,
    private val imagePath: String
) : (ApiResult<*>) -> Unit {
    override fun invoke(p1: ApiResult<*>) {
        p1.let { resp ->
            if (resp is ApiResult.Success) {
                (resp.data as ImageSyncResponse?).let { result ->
                    callback(result?.data?.v_image)
                }
            } else {
                RoutePlanner.context.showErrorMessage(resp.message)
                // Passes the image key and path to markImageUploadFailed after the error is shown
                // and before the callback receives null.
                repository.markImageUploadFailed(imageKey, imagePath)
                callback(null)
            }
        }
    }
}
