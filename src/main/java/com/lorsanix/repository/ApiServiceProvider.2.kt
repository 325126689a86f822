package com.lorsanix.repository

import com.lorsanix.network.APIServices
import com.lorsanix.network.RetrofitClient

/**
 * Each invocation gets the API service from RetrofitClient.
 */
internal object ApiServiceProvider : () -> APIServices {
    override fun invoke(): APIServices {
        return RetrofitClient.provideApiService()
    }
}
