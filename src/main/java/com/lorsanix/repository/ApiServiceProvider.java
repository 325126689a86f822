package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the API service from RetrofitClient to SocketResultHandler.
 */
final class ApiServiceProvider extends k_2<APIServices> implements a<APIServices> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    ApiServiceProvider() {
        super(0);
    }

    @Override
    public final APIServices a() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
