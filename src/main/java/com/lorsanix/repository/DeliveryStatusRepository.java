package com.lorsanix.repository;

import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.DeliveryStatusMaster;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Singleton over deliveryStatusDao. Every call hits the database on the calling thread, and
 * callbacks are invoked synchronously.
 */
public final class DeliveryStatusRepository {
    public static final Companion Companion = new Companion(null);

    private final Lazy database$delegate = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final DeliveryStatusRepository getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }

    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        private static final DeliveryStatusRepository instance = new DeliveryStatusRepository((DefaultConstructorMarker) null);

        private SingletonHolder() {
        }

        public final DeliveryStatusRepository getInstance() {
            return instance;
        }
    }

    private DeliveryStatusRepository() {
    }

    public /* synthetic */ DeliveryStatusRepository(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) this.database$delegate.getValue();
    }

    /**
     * saveReasonObject must be non-null. This is checked before the DAO insert runs.
     */
    public final void saveDeliveryStatus(DeliveryStatusMaster saveReasonObject) {
        Intrinsics.checkNotNullParameter(saveReasonObject, "saveReasonObject");
        getDatabase().deliveryStatusDao().insert(saveReasonObject);
    }

    /**
     * The callback receives the active reasons (e_row_status 1, deleted ones left out),
     * synchronously on the calling thread.
     */
    public final void getDeliveryStatuses(Function1<? super List<DeliveryStatusMaster>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        onResultCallback.invoke(getDatabase().deliveryStatusDao().getPending());
    }

    /**
     * Deletes the reason: marked deleted for the next sync, or removed outright when it was never
     * synced. Unlike the other writes, there is no null check here; the DAO ignores null.
     */
    public final void updateDeliveryStatus(DeliveryStatusMaster saveReasonObject) {
        getDatabase().deliveryStatusDao().markDeleted(saveReasonObject);
    }

    /**
     * reasonDTO must be non-null. It is stored and marked updated for the next sync.
     */
    public final void replaceDeliveryStatus(DeliveryStatusMaster reasonDTO) {
        Intrinsics.checkNotNullParameter(reasonDTO, "reasonDTO");
        getDatabase().deliveryStatusDao().markUpdated(reasonDTO);
    }
}
