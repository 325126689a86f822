/*
 * Background job that fetches vehicle type data from DataSyncRepository and saves it locally with
 * saveVehicleTypes. It follows the same order as the other data workers: log, fetch, check the
 * response, then save. Only a non-null response with a non-null code of 200 and non-null data is
 * saved, and the save's boolean then chooses success() or failure(). Other responses return
 * retry(), and exceptions return failure().
 */
package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.model.vehicleTypeData.VehicleTypeModel;
import com.lorsanix.repository.DataSyncRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class VehicleTypeDataWorker extends Worker {
    /**
     * Lazy holder that RepositoryInitializer fills the first time getRepository runs; the fetch
     * and the save both go through the one instance held here.
     */
    private final Lazy repository = LazyKt.lazy(RepositoryInitializer.INSTANCE);

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "VehicleTypeDataWorker";

    public VehicleTypeDataWorker(Context context, WorkerParameters workerParameters) {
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
            Log.d(TAG, "doWork Vehicle Type Data: Getting VehicleType data");
            final VehicleTypeModel vehicleTypeModel = this.getRepository().fetchVehicleTypes();
            Log.d(TAG, "doWork Vehicle Type  Data : Data Received");
            // The conditions are checked left to right and stop at the first false one, so
            // getCode() is unboxed only after its null check. Example: code 200 with data proceeds
            // to the save; code 204, or null data, retries.
            if ((vehicleTypeModel != null) && (vehicleTypeModel.getCode() != null) && (vehicleTypeModel.getCode() == 200) && vehicleTypeModel.getData() != null) {
                if (this.getRepository().saveVehicleTypes(vehicleTypeModel.getData()))
                    result = ListenableWorker.Result.success();
                else {
                    Log.e(TAG, "doWork Vehicle Type Data: Failed to add local data, retrying");
                    // A false return from saveVehicleTypes gives the same result as an exception:
                    // failure() rather than retry().
                    result = ListenableWorker.Result.failure();
                }
            }
            else {
                Log.e(TAG, "doWork Vehicle Type Data : Null Data Received, retrying worker");
                result = ListenableWorker.Result.retry();
            }
        } catch (Exception e) {
            Log.e(TAG, "doWork Vehicle Type Data: Exception", e);
            result = ListenableWorker.Result.failure();
        }
        return result;
    }

    /**
     * Holds no fields. Its public constructor takes a DefaultConstructorMarker, receives null from
     * the static Companion field and only delegates to the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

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
