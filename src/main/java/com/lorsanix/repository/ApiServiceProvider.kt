/*
 * Supplies the API service from RetrofitClient on each call.
 */
package com.lorsanix.repository

import com.lorsanix.network.APIServices
import com.lorsanix.network.RetrofitClient

internal val ApiServiceProvider: () -> APIServices? = { RetrofitClient.provideApiService() }
