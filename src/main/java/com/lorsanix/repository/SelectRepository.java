/*
 * Reads the selectable options stored in the app database. It returns them either as a label for
 * one numeric value or as whole lists wrapped in ApiResult.Success. Callers share one instance
 * through Companion.getInstance, and the database is fetched on first use. Every read runs on the
 * calling thread, and both list methods call their callback before returning.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.model.SelectDto;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectRepository {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final SelectRepository getInstance() {
            return Holder.INSTANCE.getInstance();
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Created once, on the first getInstance call.
         */
        private static final SelectRepository instance = new SelectRepository(null);

        private Holder() {
        }

        public final SelectRepository getInstance() {
            return instance;
        }
    }

    /**
     * Cached after the first getDatabase call.
     */
    private final kotlin.Lazy databaseLazy = kotlin.LazyKt.lazy(DatabaseInitializer.INSTANCE);

    static final class DatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
        public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

        DatabaseInitializer() {
            super(0);
        }

        @Override
        public final AppDatabase invoke() {
            return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getContext());
        }
    }

    private SelectRepository() {
    }

    public SelectRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) databaseLazy.getValue();
    }

    public final String labelForValue(java.lang.Integer eOrderId, String fallbackValue) {
        Object obj;
        Object obj2;
        String label = null;

        // The full option list is loaded on every call and scanned in order; the first option
        // whose value matches wins.
        Iterator<SelectDto> iterator = getDatabase().selectDao().getSelectOptionsById().iterator();

        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                SelectDto it = (SelectDto) obj;
                // The id is widened to a Long before the equals comparison, so a match requires
                // getValue to yield a Long holding the same number. A null id matches only an
                // option whose value is null. A null list element is treated as having a null
                // value.
                if (Intrinsics.areEqual(it == null ? null : it.getValue(), eOrderId == null ? null : Long.valueOf(eOrderId.intValue()))) {
                    obj2 = obj;
                    break;
                }
                continue;
            }

            obj2 = null;
            break;
        }

        SelectDto orderReason = (SelectDto) obj2;
        if (orderReason != null) {
            label = orderReason.getLabel();
        }

        // The fallback is returned when nothing matched, when the label is null or empty, or when
        // the label is exactly "Other". For example, value 4 labelled "Late" gives "Late", while a
        // match labelled "Other" gives fallbackValue.
        return (label == null || label.length() == 0) || Intrinsics.areEqual(label, "Other") ? fallbackValue : label;

    }

    public final void loadSelectList(kotlin.jvm.functions.Function1<? super ApiResult<List<SelectDto>>, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        AppDatabase appDatabase = getDatabase();
        // The options come in the DAO's id order and are always wrapped as Success. This method
        // has no Error path, so a DAO exception reaches the caller directly.
        List<SelectDto> selectItems = appDatabase.selectDao().getSelectOptionsById();
        onResultCallback.invoke(new ApiResult.Success<>(selectItems));
    }

    /**
     * Same contract as loadSelectList, but in the industries' sort order.
     */
    public final void loadSelectItems(kotlin.jvm.functions.Function1<? super ApiResult<List<SelectDto>>, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        AppDatabase appDatabase = getDatabase();
        List<SelectDto> selectItems = appDatabase.selectDao().getSelectOptionsBySortOrder();
        onResultCallback.invoke(new ApiResult.Success<>(selectItems));
    }

}
