/*
 * Runs as a WorkManager task that sends stored offline events when the SDK is not paused. The
 * event queue is resolved lazily on the first getRepository call, so constructing the worker does
 * not fetch it. doWork reports retry while paused, success after flushing, and failure on any
 * exception.
 */
package com.obrolio.segment;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obrolio.segment.api.EventQueue;
import com.obrolio.segment.logging.SegmentLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * WorkManager worker that imports offline events to the server.
 */
public final class OfflineEventsImportWorker extends Worker {

    public static final Companion Companion = new Companion(null);

    /**
     * Lazily resolved event queue.
     */
    private final Lazy<EventQueue> repository;


    private EventQueue getRepository() {
        return (EventQueue) this.repository.getValue();
    }


    public OfflineEventsImportWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        // The shared initializer makes each worker's lazy wrapper yield
        // EventQueue.Companion.getInstance() on first access.
        this.repository = LazyKt.lazy(ImporterInitializer.INSTANCE);
    }

    @Override
    public Result doWork() {
        Result result;
        try {
            SegmentLogger.instance.logDebug("SyncWorker : doWork Importing Offline Events to Server ");
            // Retry later while the SDK reports it cannot import yet
            if (!SegmentSdk.instance.isPaused()) {
                getRepository().flushOnStart();
                result = Result.success();
            } else {
                // Result.retry lets WorkManager run this work again later under its backoff
                // policy.
                result = Result.retry();
            }
        } catch (Exception e) {
            String stringBuilder = "SyncWorker : doWork Worker Exception : " +
                    e.getMessage() +
                    " ";
            SegmentLogger.instance.logError(stringBuilder);
            // Failure ends this work without a retry; the exception message is only logged.
            result = Result.failure();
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
}
