package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer returning the Retrofit API service from RetrofitClient, created on first access
 * only.
 */
final class ApiServiceProvider extends Lambda<APIServices> implements Function0<APIServices> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    ApiServiceProvider() {
        super(0);
    }

    @Override
    public final APIServices invoke() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
