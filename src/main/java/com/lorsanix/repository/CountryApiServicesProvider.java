/*
 * A no-argument function object that returns RetrofitClient's API service each time it is invoked;
 * the shared stateless INSTANCE lets it serve as a lazy initializer.
 */
package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountryApiServicesProvider extends Lambda<APIServices> implements Function0<APIServices> {
    public static final CountryApiServicesProvider INSTANCE = new CountryApiServicesProvider();

    CountryApiServicesProvider() {
        super(0);
    }

    @Override
    public final APIServices invoke() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
