/*
 * Zero-argument function that asks RetrofitClient for the API service each time it is invoked; its
 * single stateless INSTANCE can be handed to a lazy initializer.
 */
package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiServicesInitializer extends Lambda<APIServices> implements Function0<APIServices> {
    public static final ApiServicesInitializer INSTANCE = new ApiServicesInitializer();
    
    ApiServicesInitializer() {
        super(0);
    }
    
    @Override
    public APIServices invoke() {
        return RetrofitClient.INSTANCE.provideApiService();
    }
}
