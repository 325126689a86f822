/*
 * Supplies the SaaS API service from RetrofitClient as a no-argument Kotlin function, which
 * EventLogRepository hands to a lazy value so the service is built on first use.
 */
package com.lorsanix.repository;

import com.lorsanix.network.APIServices;
import com.lorsanix.network.RetrofitClient;

import kotlin.jvm.functions.Function0;

final class SaasApiServiceFactory implements Function0<APIServices> {
    public static final SaasApiServiceFactory INSTANCE = new SaasApiServiceFactory();

    SaasApiServiceFactory() {
    }

    @Override
    public final APIServices invoke() {
        return RetrofitClient.INSTANCE.provideSaasApiService();
    }
}
