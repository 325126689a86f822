/*
 * Background job that downloads sign-up common data from DataSyncRepository and saves it locally
 * through saveSignUpData. The save is reached only by a non-null response whose code is non-null
 * and equals 200 and whose data is non-null. Any other response returns retry(), so WorkManager
 * schedules another attempt. A false save and any exception both return failure(), which ends this
 * work without another attempt.
 */
package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.model.signUpCommon.SignUpCommonDataModel;
import com.lorsanix.repository.DataSyncRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CommonDataWorker extends Worker {
  private final Lazy repository =
      LazyKt.lazy(CommonDataWorker.RepositoryInitializer.INSTANCE);
  private static final String TAG = "CommonDataWorker";

  public static final Companion Companion = new Companion(null);

  public CommonDataWorker(Context context, WorkerParameters workerParameters) {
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
          Log.d(TAG, "doWork Common Data: Getting Common data");
          final SignUpCommonDataModel vehicleTypeModel = this.getRepository().fetchSignUpCommon();
          Log.d(TAG, "doWork Common Data : Data Received");
          // The null test on getCode() comes before the == 200 comparison, so a missing code takes
          // the retry branch instead of throwing while unboxing. Example: code null gives retry();
          // code 200 with data goes on to the save.
          if ((vehicleTypeModel != null) && (vehicleTypeModel.getCode() != null) && (vehicleTypeModel.getCode() == 200) && vehicleTypeModel.getData() != null) {
              if (this.getRepository().saveSignUpData(vehicleTypeModel.getData()))
                  result = ListenableWorker.Result.success();
              else {
                  Log.e(TAG, "doWork Common Data : Failed to add local data, retrying");
                  result = ListenableWorker.Result.failure();
              }
          }
          else {
              Log.e(TAG, "doWork Common Data : Null Data Received, retrying worker");
              result = ListenableWorker.Result.retry();
          }
      } catch (Exception e) {
          Log.e(TAG, "doWork Common Data : Exception", e);
          result = ListenableWorker.Result.failure();
      }
      return result;
  }

  /**
   * Holds no fields. The public constructor taking a DefaultConstructorMarker only delegates to
   * the private one, and the static Companion field is built through it with null.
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
