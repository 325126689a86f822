package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.model.helpData.HelpLinkDataModel;
import com.lorsanix.repository.DataSyncRepository;

import h.e0.b.a;
import h.e0.c.g_2;
import h.e0.c.k_2;
import h.i_2;
import h.j_2;

/**
 * Fetches help links and saves them locally. A bad response, a failed save and an exception each
 * end in a separate branch.
 */
public final class HelpLinkDataWorker extends Worker {
  private final i_2 repository =
      j_2.b(HelpLinkDataWorker.RepositoryInitializer.INSTANCE);
  private static final String TAG = "HelpLinkDataWorker";

  public static final Companion Companion = new Companion(null);

  public HelpLinkDataWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
  }

  private final DataSyncRepository getRepository() {
    return (DataSyncRepository)repository.getValue();
  }

  @Override
  public ListenableWorker.a q() {
      ListenableWorker.a result;
      try
      {
          Log.d(TAG, "doWork Help Link Data: Getting Help Link data");
          final HelpLinkDataModel vehicleTypeModel = this.getRepository().fetchHelpLinks();
          Log.d(TAG, "doWork Help Link Data : Data Received");
          // The null test on getCode() keeps a missing code in the else branch instead of throwing
          // on the comparison with 200.
          if ((vehicleTypeModel != null) && (vehicleTypeModel.getCode() != null) && (vehicleTypeModel.getCode() == 200) && vehicleTypeModel.getData() != null) {
              if (this.getRepository().saveHelpLinks(vehicleTypeModel.getData()))
                  result = ListenableWorker.a.c();
              else {
                  Log.e(TAG, "doWork Help Link Data : Failed to add local data, retrying");
                  // A false return from saveHelpLinks gives the same result as an exception, not
                  // the bad-response result.
                  result = ListenableWorker.a.a();
              }
          }
          else {
              Log.e(TAG, "doWork Help Link Data : Null Data Received, retrying worker");
              result = ListenableWorker.a.b();
          }
      } catch (Exception e) {
          Log.e(TAG, "doWork Help Link Data : Exception", e);
          result = ListenableWorker.a.a();
      }
      return result;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The argument is ignored; only the private constructor runs.
     */
    public Companion(g_2 marker) {
      this();
    }
  }

  static final class RepositoryInitializer extends k_2<DataSyncRepository> implements a<DataSyncRepository> {
    public static final RepositoryInitializer INSTANCE = new RepositoryInitializer();

    RepositoryInitializer() {
      super(0);
    }

    @Override
    public final DataSyncRepository a() {
      return DataSyncRepository.companion.getInstance();
    }
  }
}
