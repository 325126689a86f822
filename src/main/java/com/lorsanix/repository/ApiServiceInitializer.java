/*
 * Zero-argument Kotlin function object whose invoke returns the API service built by the shared
 * RetrofitClient; the single INSTANCE can be passed wherever a Function0 is expected.
 */
package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiServiceInitializer extends Lambda<APIServices> implements Function0<APIServices> {
    public static final ApiServiceInitializer INSTANCE = new ApiServiceInitializer();
    ApiServiceInitializer() {
        super(0);
    }

    @Override
    public final APIServices invoke() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
