/*
 * Supplies the main API service from RetrofitClient as a no-argument Kotlin function, so it can be
 * handed to a lazy value and built on first use.
 */
package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;

final class ApiServiceFactory implements Function0<APIServices> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    ApiServiceFactory() {
    }

    @Override
    public final APIServices invoke() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
