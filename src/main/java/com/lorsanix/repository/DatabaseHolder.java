/*
 * Keeps one DatabaseHolder per process and opens its AppDatabase lazily. Companion.getInstance
 * reads Holder's static field, which the JVM fills when Holder is first initialised. The
 * constructors that take a DefaultConstructorMarker only delegate to the private no-argument
 * constructors.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One instance per process, obtained through Companion.getInstance. Holder creates it when Holder
 * is first initialised.
 */
public final class DatabaseHolder {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final DatabaseHolder getInstance() {
            return DatabaseHolder.Holder.INSTANCE.getInstance();
        }
    }

    public static final class Holder {
        public static final DatabaseHolder.Holder INSTANCE = new DatabaseHolder.Holder();
        /**
         * Built inside Holder's class initialisation, which the JVM runs once under its own lock,
         * so concurrent first calls to getInstance still get the same object.
         */
        private static final DatabaseHolder instance = new DatabaseHolder(null);

        private Holder() {
        }

        public final DatabaseHolder getInstance() {
            return instance;
        }
    }

    /**
     * kotlin.LazyKt.lazy with only an initializer uses synchronized mode, so DatabaseInitializer
     * runs at most once even when several threads read the value first.
     */
    private final kotlin.Lazy databaseLazy = kotlin.LazyKt.lazy(DatabaseInitializer.INSTANCE);

    static final class DatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
        public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

        DatabaseInitializer() {
            super(0);
        }

        @Override
        public final AppDatabase invoke() {
            // Opens the AppDatabase from RoutePlanner's context at call time, so that context must
            // be available first.
            return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getContext());
        }
    }

    private DatabaseHolder() {
    }

    public DatabaseHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

}
