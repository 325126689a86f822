/*
 * Background job that fetches country code data and stores it with saveCountries. The repository
 * is a CountryRepository, created lazily through RepositoryInitializer from
 * CountryRepository.Companion.getInstance(). A non-null response with code 200 and non-null data
 * is saved, and the save's boolean chooses between success() and failure(). Any other response
 * gives retry(), and an exception gives failure().
 */
package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.model.signUpCommon.CommonCountryCodeData;
import com.lorsanix.repository.CountryRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CountryDataWorker extends Worker {
  /**
   * The first getValue happens inside doWork's try block, so an exception thrown while getInstance
   * builds the repository is caught there and returns failure().
   */
  private final Lazy repository =
      LazyKt.lazy(CountryDataWorker.RepositoryInitializer.INSTANCE);
  private static final String TAG = "CountryDataWorker";

  public static final Companion Companion = new Companion(null);

  public CountryDataWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
  }

  private final CountryRepository getRepository() {
    return (CountryRepository)repository.getValue();
  }

  @Override
  public ListenableWorker.Result doWork() {
      ListenableWorker.Result result;
      try
      {
          Log.d(TAG, "doWork Country Data: Getting Country data");
          final CommonCountryCodeData vehicleTypeModel = this.getRepository().fetchCountryCodes();
          Log.d(TAG, "doWork Country Data : Data Received");
          // getCode() is compared with 200 without a null test. If that comparison throws, the
          // catch returns failure().
          if ((vehicleTypeModel != null) && (vehicleTypeModel.getCode() == 200) && vehicleTypeModel.getData() != null) {
              if (this.getRepository().saveCountries(vehicleTypeModel.getData()))
                  result = ListenableWorker.Result.success();
              else {
                  Log.e(TAG, "doWork Country Data : Failed to add local data, retrying");
                  // Example: code 200 with data, followed by saveCountries returning false, ends
                  // here with failure(), so WorkManager does not schedule a rerun for this
                  // request.
                  result = ListenableWorker.Result.failure();
              }
          }
          else {
              Log.e(TAG, "doWork Country Data : Null Data Received, retrying worker");
              result = ListenableWorker.Result.retry();
          }
      } catch (Exception e) {
          Log.e(TAG, "doWork Country Data : Exception", e);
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
   * super(0) records the zero arity of this function object; lazy calls invoke to build the value
   * it then keeps.
   */
  static final class RepositoryInitializer extends Lambda<CountryRepository> implements Function0<CountryRepository> {
    public static final RepositoryInitializer INSTANCE = new RepositoryInitializer();

    RepositoryInitializer() {
      super(0);
    }

    @Override
    public final CountryRepository invoke() {
      return CountryRepository.Companion.getInstance();
    }
  }
}
