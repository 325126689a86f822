/*
 * Holds one app-wide DatabaseRepository, reached through Companion.getInstance(), which returns
 * the object Holder built when its class was first initialised. The AppDatabase is wrapped in a
 * Kotlin lazy value. DatabaseProvider opens it through AppDatabase.getInstance with the
 * application context only when that value is first read.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DatabaseRepository {
    public static final Companion Companion = new Companion();

    private final Lazy<AppDatabase> database = LazyKt.lazy(DatabaseProvider.INSTANCE);

    private DatabaseRepository() {
    }

    private static final class DatabaseProvider implements Function0<AppDatabase> {
        static final DatabaseProvider INSTANCE = new DatabaseProvider();

        private DatabaseProvider() {
        }

        @Override
        public AppDatabase invoke() {
            return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Holder's class initialisation runs once per class loader, so every getInstance() call
         * returns this same object.
         */
        private static final DatabaseRepository repository = new DatabaseRepository();

        private Holder() {
        }

        public final DatabaseRepository getRepository() {
            return repository;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final DatabaseRepository getInstance() {
            return Holder.INSTANCE.getRepository();
        }
    }
}
