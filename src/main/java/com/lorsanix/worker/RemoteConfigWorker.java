package com.lorsanix.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsanix.repository.DataSyncRepository;

import h.e0.b.a;
import h.e0.c.g_2;
import h.e0.c.k_2;
import h.i_2;
import h.j_2;

/**
 * Makes no repository or network call. q() only logs and returns c() on every run.
 */
public final class RemoteConfigWorker extends Worker {
  private final i_2 repository =
      j_2.b(RemoteConfigWorker.RepositoryInitializer.INSTANCE);
  private static final String TAG = "RemoteConfigWorker";

  public static final Companion Companion = new Companion(null);

  public RemoteConfigWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
  }

  @Override
  public ListenableWorker.a q() {
      ListenableWorker.a result;
      try {
          Log.d(TAG, "doWork Remote Config: Getting FirebaseRemoteConfig data");
          // The catch can be reached only if the log call itself throws.
          result = ListenableWorker.a.c();
      } catch (Exception e) {
          Log.e(TAG, "doWork Remote Config: Exception", e);
          result = ListenableWorker.a.a();
      }
      return result;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The argument is ignored; the static Companion field passes null.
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
