/*
 * Background job that sends locally queued front-end analytics events to the server through
 * EventLogRepository. It reads the pending list from lazily created SharedPreferences twice: the
 * first read only logs the list's size, and the second decides whether to sync. With nothing
 * pending it returns success() and makes no repository call. Otherwise the SyncResult from
 * fetchFeEventLog decides: status 1 calls clearPreferences and returns success(), and anything
 * else returns retry(). An exception anywhere in the try block returns failure().
 */
package com.lorsanix.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.RoutePlanner;
import com.lorsanix.analytics.model.FeEvent;
import com.lorsanix.analytics.eventlog.SyncResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.repository.EventLogRepository;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Collection;
import java.util.List;

public final class FeEventAnalyticsWorker extends Worker {
  private final Lazy repository =
      LazyKt.lazy(FeEventAnalyticsWorker.RepositoryInitializer.INSTANCE);
  /**
   * PreferencesInitializer builds this on the first getPreferences call from the application
   * context given by RoutePlanner.Companion.getAppContext(), not from the context passed to this
   * worker.
   */
  private final Lazy preferences =
      LazyKt.lazy(FeEventAnalyticsWorker.PreferencesInitializer.INSTANCE);
  private static final String TAG = "FeEventAnalyticsWorker";

  public static final Companion Companion = new Companion(null);

  public FeEventAnalyticsWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
  }

  private final EventLogRepository getRepository() {
    return (EventLogRepository)repository.getValue();
  }

  private final SharedPreferences getPreferences() {
    return (SharedPreferences)preferences.getValue();
  }

  @Override
  public ListenableWorker.Result doWork() {
      ListenableWorker.Result result;
      try
      {
          Log.d(TAG, "doWork Analytics :Sync FE Event to server");

          //event logs
          SharedPreferences preferences = this.getPreferences();
          // Stays null when no list is read, and stringPlus then logs the word null; with three
          // stored events the line reads Fe Offline Events Counts 3.
          Integer eventLogsSize = null;
          List<FeEvent> feEvents;
          if (preferences != null) {
              feEvents = ExtensionsKt.getFeAnalyticsData(preferences);
          } else feEvents = null;

          if (feEvents != null) {
              eventLogsSize = feEvents.size();
          }
          Log.d(TAG, kotlin.jvm.internal.Intrinsics.stringPlus("Fe Offline Events Counts ", eventLogsSize));

          SharedPreferences eventPreferences = this.getPreferences();
          Collection feAnalyticsData;
          if (eventPreferences == null) {
              feAnalyticsData = null;
          } else feAnalyticsData = ExtensionsKt.getFeAnalyticsData(eventPreferences);
          boolean no_sync = false;
          // A null or empty list returns success() without any repository call.
          if (feAnalyticsData == null || feAnalyticsData.isEmpty()) no_sync = true;
          if (no_sync) {
              Log.d(TAG, "No Pending Offline Events to be synced.");
              result = ListenableWorker.Result.success();
          }
          else {
              SyncResult response = this.getRepository().fetchFeEventLog();
              // Starts as false, so a null SyncResult counts as unsynced; only a status of exactly
              // 1 counts as synced, and 0, 2 or any other value leads to retry().
              boolean synced = false;
              if (response != null) {
                  synced = response.getSyncStatus() == 1;
              }
              if(synced == false) {
                  // Used only for the log line and left null when the response or its data is
                  // missing; it never changes the result.
                  String errorMessage = null;
                  if(response != null) {
                      CommonBean b = response.getData();
                      if(b != null) {
                          errorMessage = b.getMessage();
                      }
                  }
                  Log.e(TAG, kotlin.jvm.internal.Intrinsics.stringPlus("doWork Analytics : On Sync Error ", errorMessage));
                  result = ListenableWorker.Result.retry();
              }
              else {
                  Log.d(TAG, "Fe Offline Events Synced Successfully.");
                  // Runs before success() is assigned, so if clearPreferences throws, the catch
                  // returns failure() even though the server reported status 1. On the retry()
                  // path this call is skipped, so the worker clears nothing before the next run.
                  this.getRepository().clearPreferences();
                  result = ListenableWorker.Result.success();
              }
          }
      } catch (Exception e) {
          Log.e(TAG, "doWork Analytics : Exception", e);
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

  static final class RepositoryInitializer extends Lambda<EventLogRepository> implements Function0<EventLogRepository> {
    public static final RepositoryInitializer INSTANCE = new RepositoryInitializer();

    RepositoryInitializer() {
      super(0);
    }

    @Override
    public final EventLogRepository invoke() {
      return EventLogRepository.Companion.getInstance();
    }
  }

  /**
   * Lazy calls invoke once per worker instance. Because getPreferences is first called inside
   * doWork's try block, an exception thrown here returns failure().
   */
  static final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesInitializer INSTANCE = new PreferencesInitializer();

    PreferencesInitializer() {
      super(0);
    }

    @Override
    public final SharedPreferences invoke() {
      return ExtensionsKt.getSharedPreferences(RoutePlanner.Companion.getAppContext(), null);
    }
  }
}
