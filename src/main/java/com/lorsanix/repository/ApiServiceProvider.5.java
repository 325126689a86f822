package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for the Retrofit API service. It runs once per AddressSearch, on first use.
 */
final class ApiServiceProvider extends Lambda<APIServices> implements Function0<APIServices> {
    public static final ApiServiceProvider instance = new ApiServiceProvider();

    ApiServiceProvider() {
        super(0);
    }

    @Override
    public final APIServices invoke() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
