package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the API service from RetrofitClient to the repositories' lazy fields (INSTANCE).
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
