package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.model.signUpCommon.CommonCountryCodeData;
import com.lorsanix.repository.CountryRepository;

import h.e0.b.a;
import h.e0.c.g_2;
import h.e0.c.k_2;
import h.i_2;
import h.j_2;

/**
 * Fetches country codes and saves them through CountryRepository. Bad responses and failed saves
 * end in different results.
 */
public final class CountryDataWorker extends Worker {
  private final i_2 repository =
      j_2.b(CountryDataWorker.RepositoryInitializer.INSTANCE);
  private static final String TAG = "CountryDataWorker";

  public static final Companion Companion = new Companion(null);

  public CountryDataWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
  }

  private final CountryRepository getRepository() {
    return (CountryRepository)repository.getValue();
  }

  @Override
  public ListenableWorker.a q() {
      ListenableWorker.a result;
      try
      {
          Log.d(TAG, "doWork Country Data: Getting Country data");
          final CommonCountryCodeData vehicleTypeModel = this.getRepository().fetchCountryCodes();
          Log.d(TAG, "doWork Country Data : Data Received");
          // getCode() is compared with 200 without a null test. If that comparison throws, the
          // catch returns a().
          if ((vehicleTypeModel != null) && (vehicleTypeModel.getCode() == 200) && vehicleTypeModel.getData() != null) {
              if (this.getRepository().saveCountries(vehicleTypeModel.getData()))
                  result = ListenableWorker.a.c();
              else {
                  Log.e(TAG, "doWork Country Data : Failed to add local data, retrying");
                  // A false return from saveCountries gives the same result as an exception, not
                  // the bad-response result.
                  result = ListenableWorker.a.a();
              }
          }
          else {
              Log.e(TAG, "doWork Country Data : Null Data Received, retrying worker");
              result = ListenableWorker.a.b();
          }
      } catch (Exception e) {
          Log.e(TAG, "doWork Country Data : Exception", e);
          result = ListenableWorker.a.a();
      }
      return result;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(g_2 marker) {
      this();
    }
  }

  static final class RepositoryInitializer extends k_2<CountryRepository> implements a<CountryRepository> {
    public static final RepositoryInitializer INSTANCE = new RepositoryInitializer();

    RepositoryInitializer() {
      super(0);
    }

    @Override
    public final CountryRepository a() {
      // Uses CountryRepository.Companion, not the DataSyncRepository used by most workers here.
      return CountryRepository.Companion.getInstance();
    }
  }
}
