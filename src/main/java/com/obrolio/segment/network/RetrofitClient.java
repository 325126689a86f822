/*
 * Supplies SegmentService proxies built on one Retrofit instance that is created on first use.
 * getService resolves the SDK's base URL through the app's RetrofitClient.resolveUrl and calls
 * createRetrofit. On its first call, createRetrofit builds an OkHttp client with body logging in
 * debug mode, HeaderInterceptor and 50-second timeouts, plus lenient Gson conversion and RxJava 2
 * call adapters.
 */
package com.obrolio.segment.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.obrolio.segment.SegmentSdk;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    /**
     * Built once and reused; baseUrl matters only on the first call, so later base URL changes in
     * SegmentSdk are ignored.
     */
    private static Retrofit retrofit;

    /**
     * The only instance; the constructor is private.
     */
    public static final RetrofitClient instance = new RetrofitClient();

    private RetrofitClient() {
    }

    private final Retrofit createRetrofit(String baseUrl) {

        if (retrofit == null) {
            OkHttpClient.Builder okHttpClientBuilder = (new OkHttpClient()).newBuilder();
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            // The debug flag is read once, when the client is built, so changing it later does not
            // change logging.
            loggingInterceptor.setLevel(SegmentSdk.instance.isDebugLogging()
                    ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY
                    : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
            // Interceptors run in the order they were added, so the logger sees each request
            // before HeaderInterceptor handles it.
            okHttpClientBuilder.addInterceptor(loggingInterceptor);
            // Connecting, reading and writing may each take up to 50 seconds.
            OkHttpClient client = okHttpClientBuilder.readTimeout(50L, TimeUnit.SECONDS).writeTimeout(50L, TimeUnit.SECONDS)
                    .connectTimeout(50L, TimeUnit.SECONDS).addInterceptor(new HeaderInterceptor()).build();
            // Lenient parsing accepts malformed JSON instead of failing conversion.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            retrofit = new retrofit2.Retrofit.Builder().baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson)).client(client)
                    .build();
        }
        return retrofit;
    }

    private final Retrofit createDefaultRetrofit() {

        return createRetrofit(com.lorsanix.network.RetrofitClient.resolveUrl(SegmentSdk.instance.getBaseUrl()));
    }

    /**
     * Each call creates a new service proxy over the cached Retrofit instance.
     */
    public final SegmentService getService() {
        Retrofit retrofit = createDefaultRetrofit();
        return retrofit != null ? (SegmentService) ((retrofit != null ? retrofit
                .create(SegmentService.class) : null)) : null;
    }

}
