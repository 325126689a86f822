/*
 * Background job that downloads help link data from DataSyncRepository and saves it through
 * saveHelpLinks. Before any save, the response must be non-null and carry a non-null code equal to
 * 200 and non-null data. The save's boolean chooses between success() and failure(). Every other
 * response returns retry(), and an exception from the fetch, the save or the lazy repository setup
 * returns failure().
 */
package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.model.helpData.HelpLinkDataModel;
import com.lorsanix.repository.DataSyncRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class HelpLinkDataWorker extends Worker {
  private final Lazy repository =
      LazyKt.lazy(HelpLinkDataWorker.RepositoryInitializer.INSTANCE);
  private static final String TAG = "HelpLinkDataWorker";

  public static final Companion Companion = new Companion(null);

  public HelpLinkDataWorker(Context context, WorkerParameters workerParameters) {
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
          Log.d(TAG, "doWork Help Link Data: Getting Help Link data");
          final HelpLinkDataModel vehicleTypeModel = this.getRepository().fetchHelpLinks();
          Log.d(TAG, "doWork Help Link Data : Data Received");
          // Example traces: a null response, a null code or code 401 each reach the retry()
          // branch; code 200 with null data also retries; code 200 with data goes on to
          // saveHelpLinks.
          if ((vehicleTypeModel != null) && (vehicleTypeModel.getCode() != null) && (vehicleTypeModel.getCode() == 200) && vehicleTypeModel.getData() != null) {
              if (this.getRepository().saveHelpLinks(vehicleTypeModel.getData()))
                  result = ListenableWorker.Result.success();
              else {
                  Log.e(TAG, "doWork Help Link Data : Failed to add local data, retrying");
                  result = ListenableWorker.Result.failure();
              }
          }
          else {
              Log.e(TAG, "doWork Help Link Data : Null Data Received, retrying worker");
              result = ListenableWorker.Result.retry();
          }
      } catch (Exception e) {
          Log.e(TAG, "doWork Help Link Data : Exception", e);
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
   * Function object passed to LazyKt.lazy. Its invoke runs only on the first getRepository call,
   * and the Lazy keeps that repository for the rest of this worker's life.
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
