/*
 * WorkManager entry point whose doWork runs on WorkManager's background thread, writes one debug
 * line and reports success(); the failure() branch is reached only if logging throws. It declares
 * the same lazy repository holder, Companion and RepositoryInitializer as the other sync workers
 * in this package.
 */
package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.repository.DataSyncRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Makes no repository or network call. doWork only logs and returns success() on every run.
 */
public final class RemoteConfigWorker extends Worker {
  private final Lazy repository =
      LazyKt.lazy(RemoteConfigWorker.RepositoryInitializer.INSTANCE);
  private static final String TAG = "RemoteConfigWorker";

  /**
   * Static holder created once when the class loads, with a null DefaultConstructorMarker; it
   * keeps no fields.
   */
  public static final Companion Companion = new Companion(null);

  public RemoteConfigWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
  }

  @Override
  public ListenableWorker.Result doWork() {
      ListenableWorker.Result result;
      try {
          Log.d(TAG, "doWork Remote Config: Getting FirebaseRemoteConfig data");
          // No part of the result depends on data, so WorkManager treats every run that gets here
          // as completed and does not schedule it for retry.
          result = ListenableWorker.Result.success();
      } catch (Exception e) {
          Log.e(TAG, "doWork Remote Config: Exception", e);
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
