/*
 * Background WorkManager job that fetches an update-device response from the shared
 * DataSyncRepository and, when the response carries code 200 and data, passes that data to
 * storeAppUpdateState. The repository comes from RepositoryInitializer, which runs the first time
 * getRepository is called inside doWork. Each outcome maps to a WorkManager result: reaching the
 * store gives success(), a null, non-200 or data-less response gives retry(), and any exception
 * gives failure().
 */
package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean;
import com.lorsanix.repository.DataSyncRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppUpdateDataWorker extends Worker {
    /**
     * Kotlin lazy holder: its initializer runs on the first getValue, and later calls return that
     * same repository for the rest of this worker's life.
     */
    private final Lazy repository = LazyKt.lazy(RepositoryInitializer.INSTANCE);
    /**
     * Debug logs are written under TAG1 and error logs under TAG, so the two kinds of message from
     * this worker appear under different tags.
     */
    private static final String TAG1 = "AppUpdateDataWorker";

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "VehicleTypeDataWorker";

    public AppUpdateDataWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    private final DataSyncRepository getRepository() {
        return (DataSyncRepository)repository.getValue();
    }

    @Override
    public ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        try
        {
            Log.d(TAG1, "doWork  App update Data: Getting App update data");
            final UpdateDeviceResponseBean vehicleTypeModel = this.getRepository().fetchAppUpdate();
            Log.d(TAG1, "doWork App update  Data : Data Received");
            // The return of storeAppUpdateState is not checked, so reaching it returns success() unless
            // the call throws.
            if ((vehicleTypeModel != null) && (vehicleTypeModel.getCode() == 200) && vehicleTypeModel.getData() != null) {
                this.getRepository().storeAppUpdateState(vehicleTypeModel.getData());
                result = ListenableWorker.Result.success();
            }
            else {
                Log.e(TAG, "doWork  App update Data : Null Data Received, retrying worker");
                // Example: a response with code 500, or with code 200 and null data, lands here,
                // and WorkManager schedules the work again after its backoff.
                result = ListenableWorker.Result.retry();
            }
        } catch (Exception e) {
            Log.e(TAG, "doWork  App update Data: Exception", e);
            // Any exception from the fetch or the store returns failure(), which differs from the
            // bad-response branch.
            result = ListenableWorker.Result.failure();
        }
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Zero-argument Kotlin function object, hence super(0) for its arity; lazy calls invoke to get
     * the value, which comes from DataSyncRepository.companion.getInstance().
     */
    static final class RepositoryInitializer extends Lambda<DataSyncRepository> implements Function0<DataSyncRepository> {
        public static final RepositoryInitializer INSTANCE = new RepositoryInitializer();

        RepositoryInitializer() {
            super(0);
        }

        @Override
        public final DataSyncRepository invoke() {
            return DataSyncRepository.companion.getInstance();
        }
    }
}
