/*
 * A no-argument function object that returns RetrofitClient's API service each time it is invoked;
 * the shared stateless INSTANCE lets it serve as a lazy initializer.
 */
package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DepotApiServicesProvider extends Lambda<APIServices> implements Function0<APIServices> {
    public static final DepotApiServicesProvider INSTANCE = new DepotApiServicesProvider();

    DepotApiServicesProvider() {
        super(0);
    }

    @Override
    public final APIServices invoke() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
