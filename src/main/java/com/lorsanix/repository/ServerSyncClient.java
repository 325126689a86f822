/*
 * Sends table sync and image uploads to the server and reports each outcome through a callback
 * supplied by the caller. Each public method first checks connectivity through RoutePlanner. When
 * online, it builds a Retrofit call from the lazily created API service and pairs it with
 * ApiCallbackDsl, giving it a typed response handler and a failure handler that share one
 * callback. One shared instance is reached through Companion.getInstance, which reads a static
 * field of the holder class.
 */
package com.lorsanix.repository;

import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.network.APIServices;
import com.lorsanix.network.ApiCallbackDsl;
import com.lorsanix.network.requestBody.ImageSyncResponse;
import com.lorsanix.network.requestBody.ParcelImageResponse;
import com.lorsanix.network.requestBody.SyncTableWorkerRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class ServerSyncClient {
    private ServerSyncClient() {
        // private constructor for singleton
    }

    /**
     * Public entry point: callers use ServerSyncClient.Companion.getInstance(), because the
     * constructor is private.
     */
    public static final ServerSyncClientFactory Companion = new ServerSyncClientFactory();

    public static final class ServerSyncClientHolder {
        public static final ServerSyncClientHolder INSTANCE = new ServerSyncClientHolder();
        /**
         * Created when ServerSyncClientHolder is first initialized; JVM class initialization runs
         * once, even when several threads make the first call together.
         */
        private static final ServerSyncClient sharedInstance = new ServerSyncClient();

        private ServerSyncClientHolder() {
            // private constructor for singleton
        }

        public final ServerSyncClient getShared() {
            return sharedInstance;
        }
    }

    public static final class ServerSyncClientFactory {
        private ServerSyncClientFactory() {
            // private constructor for singleton
        }

        public final ServerSyncClient getInstance() {
            return ServerSyncClientHolder.INSTANCE.getShared();
        }
    }

    private final Lazy preferencesLazy =
            LazyKt.lazy(PreferencesProvider.INSTANCE);

    /**
     * lazy defers building the service until the first getValue call; Kotlin's default lazy mode
     * synchronizes that first computation, so every thread sees the same instance.
     */
    private final Lazy apiServicesLazy =
            LazyKt.lazy(ApiServiceProvider.INSTANCE);

    /**
     * The cast is needed because the field is a raw Lazy; the first call runs the provider and
     * later calls return the cached service.
     */
    private APIServices getApiServices() {
        return (APIServices) apiServicesLazy.getValue();
    }
    
    /**
     * When isInternetAvailable() returns false, no request is made and the callback gets NoInternet
     * right away on the calling thread. Otherwise the callback runs later, from the response
     * handler or the failure handler.
     */
    public void syncTable(
            SyncTableWorkerRequest syncTableRequest,
            Function1<? super ApiResult<JsonObject>, Unit> onResultCallback) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            // getApiServices is called twice here, but the lazy returns the same cached object
            // both times.
            Call<JsonObject> call = 
                getApiServices() != null ? getApiServices().syncTableToServer(syncTableRequest) : null;
            
            // The response path gets SyncTableResponseHandler and the error path gets
            // SyncTableFailureHandler; both wrap the same onResultCallback, so each outcome
            // reaches the caller through one function.
            ApiCallbackDsl.failure(
                ApiCallbackDsl.success(
                    ApiCallbackDsl.enqueueOn(call),
                    new SyncTableResponseHandler(onResultCallback)
                ),
                new SyncTableFailureHandler(onResultCallback)
            );
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<JsonObject>(null, 1, null));
        }
    }
    
    /**
     * Uploads one stop-log image as multipart parts. It uses the same connectivity check and
     * handler pairing as syncTable, with ImageSyncResponse as the result type. Offline callers get
     * NoInternet at once, on their own thread.
     */
    public void uploadStopLogImage(
            RequestBody stopLogId,
            RequestBody imageType,
            MultipartBody.Part file,
            Function1<? super ApiResult<ImageSyncResponse>, Unit> onResultCallback) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            Call<ImageSyncResponse> call = 
                getApiServices() != null ? getApiServices().routeStopLogImageUploadToServer(stopLogId, imageType, file) : null;
            
            ApiCallbackDsl.failure(
                ApiCallbackDsl.success(
                    ApiCallbackDsl.enqueueOn(call),
                    new ImageSyncResponseHandler(onResultCallback)
                ),
                new ImageSyncFailureHandler(onResultCallback)
            );
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<ImageSyncResponse>(null, 1, null));
        }
    }
    
    /**
     * Uploads one parcel image along with three request-body ids. It follows the syncTable
     * pattern, wiring the parcel image handlers to the response and error paths.
     */
    public void uploadParcelImage(
            RequestBody rawId,
            RequestBody stopId,
            RequestBody routeId,
            MultipartBody.Part file,
            Function1<? super ApiResult<ParcelImageResponse>, Unit> onResultCallback) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            Call<ParcelImageResponse> call = 
                getApiServices() != null ? getApiServices().parcelImageUploadToServer(rawId, stopId, routeId, file) : null;
            
            ApiCallbackDsl.failure(
                ApiCallbackDsl.success(
                    ApiCallbackDsl.enqueueOn(call),
                    new ParcelImageResponseHandler(onResultCallback)
                ),
                new ParcelImageFailureHandler(onResultCallback)
            );
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<ParcelImageResponse>(null, 1, null));
        }
    }
}
