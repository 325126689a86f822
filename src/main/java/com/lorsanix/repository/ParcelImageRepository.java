/*
 * Stores and reads the parcel images attached to route stops, through the stopsParcelImages DAO of
 * the app database. Callers share one instance from Companion.getInstance, and the database is
 * fetched by the first method that needs it. Reads pass their result to the callback on the
 * calling thread before returning. updateImage stamps sync bookkeeping fields before writing.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.StopsParcelImages;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParcelImageRepository {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ParcelImageRepository getInstance() {
            return Holder.INSTANCE.getInstance();
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Created once when Holder initializes, on the first getInstance call.
         */
        private static final ParcelImageRepository instance = new ParcelImageRepository(null);

        private Holder() {
        }

        public final ParcelImageRepository getInstance() {
            return instance;
        }
    }

    /**
     * The database is looked up on the first getDatabase call and reused after that.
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

    private ParcelImageRepository() {
    }

    public ParcelImageRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) databaseLazy.getValue();
    }

    public final void insertImage(StopsParcelImages parcelImages) {
        Intrinsics.checkNotNullParameter(parcelImages, "parcelImages");
        getDatabase().stopsParcelImagesDao().insert(parcelImages);

    }

    public final void deleteImages(String stopId) {
        // Removes every image row the DAO matches for this stop id, not just one.
        getDatabase().stopsParcelImagesDao().deleteAllForParcel(stopId);
    }

    public final void getImage(String stopId, kotlin.jvm.functions.Function1<? super StopsParcelImages, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // firstOrNull yields null when the stop has no images, so the callback must accept null.
        // When there are several images, only the first one the DAO returns is passed on.
        StopsParcelImages parcelImage = kotlin.collections.CollectionsKt.firstOrNull(getDatabase().stopsParcelImagesDao().findByParcelId(stopId));
        onResultCallback.invoke(parcelImage);
    }

    public final void getImages(String stopId, kotlin.jvm.functions.Function1<? super List<StopsParcelImages>, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // The DAO's list goes to the callback as returned and may be empty.
        List<StopsParcelImages> stopsParcelImagesList = getDatabase().stopsParcelImagesDao().findByParcelId(stopId);
        onResultCallback.invoke(stopsParcelImagesList);
    }

    public final void updateImage(StopsParcelImages parcelImages) {
        Intrinsics.checkNotNullParameter(parcelImages, "parcelImages");
        // Sets the update time to the current epoch milliseconds as a decimal string, then sets
        // sync flag 3 and row status "2". Any values the caller put in these three fields are
        // overwritten before the update.
        parcelImages.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
        parcelImages.setSyncFlag(3);
        parcelImages.setE_row_status("2");
        getDatabase().stopsParcelImagesDao().update(parcelImages);
    }
}
