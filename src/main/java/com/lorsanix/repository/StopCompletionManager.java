/*
 * Completes stops and routes: it loads a stop and its route from the database, records an
 * analytics event, and may write a stop log row before reporting back. completeStop and
 * completeRoute use stop fields and the "is_arrived_log" preference to decide whether to write a
 * completion log through RouteRepository.saveStopLog. completeRoute hands its final outcome to
 * RouteStopManager.markRouteInProgress. CompleteStopCallback and LogResultCallback adapt
 * saveStopLog's two-argument result to what each caller needs. Callers share one instance, and its
 * database, helpers and preferences are resolved lazily on first use.
 */
package com.lorsanix.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.dao.RouteDao;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopCompletionManager {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final StopCompletionManager getInstance() {
            return Holder.INSTANCE.getInstance();
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Created once, on the first getInstance call.
         */
        private static final StopCompletionManager instance = new StopCompletionManager(null);

        private Holder() {
        }

        public final StopCompletionManager getInstance() {
            return instance;
        }
    }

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

    /**
     * Holds the RouteRepository singleton. getStopRepository returns it, and it is used only to
     * save stop logs.
     */
    private final kotlin.Lazy stopRepositoryLazy = kotlin.LazyKt.lazy(RouteRepositoryInitializer.INSTANCE);

    static final class RouteRepositoryInitializer extends Lambda<RouteRepository> implements Function0<RouteRepository> {
        public static final RouteRepositoryInitializer INSTANCE = new RouteRepositoryInitializer();

        RouteRepositoryInitializer() {
            super(0);
        }

        @Override
        public final RouteRepository invoke() {
            return RouteRepository.Companion.getInstance();
        }
    }

    /**
     * Holds the RouteStopManager singleton. getRouteRepository returns it, and completeRoute uses
     * it to update the route.
     */
    private final kotlin.Lazy routeRepositoryLazy = kotlin.LazyKt.lazy(RouteStopManagerInitializer.INSTANCE);

    static final class RouteStopManagerInitializer extends Lambda<RouteStopManager> implements Function0<RouteStopManager> {
        public static final RouteStopManagerInitializer INSTANCE = new RouteStopManagerInitializer();

        RouteStopManagerInitializer() {
            super(0);
        }

        @Override
        public final RouteStopManager invoke() {
            return RouteStopManager.Companion.getInstance();
        }
    }

    /**
     * Supplies the "is_arrived_log" flag read by completeStop and the route completion counters
     * updated by completeRoute.
     */
    private final kotlin.Lazy preferencesLazy = kotlin.LazyKt.lazy(PreferencesInitializer.INSTANCE);

    static final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public static final PreferencesInitializer INSTANCE = new PreferencesInitializer();

        PreferencesInitializer() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getContext(), null);
        }
    }

    private StopCompletionManager() {
    }

    public StopCompletionManager(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) databaseLazy.getValue();
    }

    private final RouteRepository getStopRepository() {
        return (RouteRepository) stopRepositoryLazy.getValue();
    }

    private final RouteStopManager getRouteRepository() {
        return (RouteStopManager) routeRepositoryLazy.getValue();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    /**
     * stopMaster must be non-null, because it is dereferenced for the route and user ids. Writes a
     * log row stamped with the current time and passes isRouteComplete through unchanged.
     * saveStopLog reports back through onResultCallback.
     */
    private final void logStopCompletion(RouteStopAddressMaster stopMaster, boolean isRouteComplete, kotlin.jvm.functions.Function2<? super Boolean, ? super RouteStopAddressMaster, kotlin.Unit> onResultCallback) {
        String rowId = stopMaster == null ? null : stopMaster.getV_row_id();
        // A stop without a row id also makes this throw before any log row is built, so nothing is
        // saved in that case.
        Intrinsics.checkNotNull(rowId);

        String v_route_id = stopMaster.getV_route_id();
        String v_user_id = stopMaster.getV_user_id();
        long currentTimeMillis = ExtensionsKt.currentTimeMillis();
        // The row points to the stop by its row id and copies the route and user ids from the
        // stop; the remaining positional arguments are fixed values.
        RouteStopLogMaster routeStopLogMaster = new RouteStopLogMaster(0, null, rowId, v_route_id, v_user_id, "1", null, currentTimeMillis, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 67108675, null);

        this.getStopRepository().saveStopLog(routeStopLogMaster, stopMaster, isRouteComplete, onResultCallback);
    }

    /**
     * Used only by completeRoute. The save outcome is written to the debug log and goes no
     * further, so the route result does not depend on it.
     */
    static final class LogResultCallback extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Boolean, RouteStopAddressMaster, kotlin.Unit> {
        public static final LogResultCallback INSTANCE = new LogResultCallback();

        LogResultCallback() {
            super(2);
        }

        public final void invoke(boolean result, RouteStopAddressMaster stopMaster) {
            if (result) {
                AppLog.INSTANCE.logDebug("Logged Successfully.");
            } else {
                AppLog.INSTANCE.logDebug("Something Went Wrong");
            }
        }

        @Override
        public kotlin.Unit invoke(Boolean bool, RouteStopAddressMaster routeStopAddressMaster) {
            invoke(bool.booleanValue(), routeStopAddressMaster);
            return kotlin.Unit.INSTANCE;
        }
    }

    public final void completeStop(String stopId, String source, kotlin.jvm.functions.Function4<? super Boolean, ? super RouteStopAddressMaster, ? super RouteStopAddressMaster, ? super String, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // The stop is looked up by row id. When it is missing, the route lookup below receives a
        // null id and the analytics map is built with null stop fields.
        RouteStopAddressMaster routeStopAddressMaster = getDatabase().routeStopAddressDao().findByRowId(stopId);
        RouteDao routeDao = getDatabase().routeDao();
        RouteMaster routeMaster = routeDao.findByRowId(routeStopAddressMaster == null ? null : routeStopAddressMaster.getV_route_id());
        Context ctx = RoutePlanner.Companion.getContext().getApplicationContext();
        // Analytics is sent whenever an application context exists, before any completion
        // decision, so even a call that ends in FALSE is tracked.
        if (ctx != null) {
            ExtensionsKt.trackEvent(ctx, AnalyticsEventEnum.COMPLETE_STOP_CLICKED, ExtensionsKt.buildStopAnalyticsMap(routeMaster, routeStopAddressMaster == null ? null : routeStopAddressMaster.getE_stop_address_type(), routeStopAddressMaster == null ? null : routeStopAddressMaster.getV_row_id(), routeStopAddressMaster == null ? null : routeStopAddressMaster.getE_stop_type(), source));
        }
        SharedPreferences preferences = getPreferences();
        // The log path is taken when the preference store is missing, when "is_arrived_log" is
        // false or absent, or when the stop address type is "3". Otherwise the call reports TRUE
        // at once without writing a log. Example: with is_arrived_log true, a stop of type "2"
        // gives TRUE with the stop and a null next stop, while the same stop with type "3" goes
        // down the log path.
        if (!(preferences == null ? false : preferences.getBoolean("is_arrived_log", false)) ||
                Intrinsics.areEqual(routeStopAddressMaster == null ? null : routeStopAddressMaster.getE_stop_address_type(), "3")) {
            // In this branch, an arrival status of "3" skips the log and the callback gets what the
            // log path passes, with no next stop. An unknown stopId gets FALSE.
            if (routeStopAddressMaster == null) {
                onResultCallback.invoke(Boolean.FALSE, null, null, routeMaster == null ? null : routeMaster.getE_row_status());
            } else if (!Intrinsics.areEqual(routeStopAddressMaster.getE_stop_arrival_status(), "3")) {
                // The log is saved with isRouteComplete false. The caller hears back only when
                // saveStopLog invokes CompleteStopCallback, which carries the stop and route
                // captured here.
                logStopCompletion(routeStopAddressMaster, false, new CompleteStopCallback(onResultCallback, routeStopAddressMaster, routeMaster));
            } else {
                onResultCallback.invoke(Boolean.FALSE, routeStopAddressMaster, null, routeMaster == null ? null : routeMaster.getE_row_status());
            }
        } else {
            // This branch also covers an unknown stopId when is_arrived_log is true. That case
            // reports TRUE with a null stop, since a null stop's address type cannot be "3".
            onResultCallback.invoke(Boolean.TRUE, routeStopAddressMaster, null, routeMaster == null ? null : routeMaster.getE_row_status());
        }
    }

    /**
     * Adapts saveStopLog's two-argument result into completeStop's four-argument callback. It
     * carries the original stop and route captured at call time.
     */
    static final class CompleteStopCallback extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Boolean, RouteStopAddressMaster, kotlin.Unit> {
        /**
         * The caller's four-argument callback, invoked exactly once per invoke below.
         */
        final kotlin.jvm.functions.Function4<Boolean, RouteStopAddressMaster, RouteStopAddressMaster, String, kotlin.Unit> callback;
        /**
         * The stop found by completeStop, passed on as the second argument.
         */
        final RouteStopAddressMaster stopMaster;
        /**
         * The route found by completeStop, possibly null. Its row status is sent as the fourth
         * argument, or null when there is no route.
         */
        final RouteMaster routeMaster;

        CompleteStopCallback(kotlin.jvm.functions.Function4<? super Boolean, ? super RouteStopAddressMaster, ? super RouteStopAddressMaster, ? super String, kotlin.Unit> callback, RouteStopAddressMaster stopMaster, RouteMaster routeMaster) {
            super(2);
            // The cast narrows the wildcard type so that invoke can pass concrete values. Generic
            // types are erased, so the cast makes no check at runtime.
            this.callback = (kotlin.jvm.functions.Function4<Boolean, RouteStopAddressMaster, RouteStopAddressMaster, String, kotlin.Unit>) callback;
            this.stopMaster = stopMaster;
            this.routeMaster = routeMaster;
        }

        public final void invoke(boolean result, RouteStopAddressMaster stopMaster) {
            kotlin.jvm.functions.Function4<Boolean, RouteStopAddressMaster, RouteStopAddressMaster, String, kotlin.Unit> rVar = this.callback;
            Boolean bool = Boolean.FALSE;
            // The insert result is not forwarded: the first argument is always FALSE, while the
            // skipped-log path in completeStop passes TRUE. The third argument is the stop handed
            // back by saveStopLog.
            rVar.invoke(bool, this.stopMaster, stopMaster, this.routeMaster == null ? null : this.routeMaster.getE_row_status());
        }

        @Override
        public kotlin.Unit invoke(Boolean bool, RouteStopAddressMaster routeStopAddressMaster) {
            invoke(bool.booleanValue(), routeStopAddressMaster);
            return kotlin.Unit.INSTANCE;
        }
    }

    public final void completeRoute(String stopId, String source, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        RouteStopAddressMaster routeStopAddressMaster = getDatabase().routeStopAddressDao().findByRowId(stopId);
        // Only a stop that exists and has row status "1" can complete its route. Any other stop
        // reports FALSE with no analytics, no log and no preference change.
        if (!(routeStopAddressMaster == null) && Intrinsics.areEqual(routeStopAddressMaster.getE_row_status(), "1")) {
            RouteMaster route = getDatabase().routeDao().findByRowId(routeStopAddressMaster.getV_route_id());
            Context ctx = RoutePlanner.Companion.getContext().getApplicationContext();
            if (ctx != null) {
                // The event is built from the route found through the stop's route id and from the
                // caller's source.
                ExtensionsKt.trackEvent(ctx, AnalyticsEventEnum.COMPLETE_ROUTE, ExtensionsKt.buildRouteAnalyticsMap(route, source));
            }
            // The log is skipped only when the arrival status is "3" and isArrived is true
            // together. For example, status "3" with isArrived false still writes a log marked as
            // route-complete.
            if (!Intrinsics.areEqual(routeStopAddressMaster.getE_stop_arrival_status(), "3") || !routeStopAddressMaster.isArrived()) {
                logStopCompletion(routeStopAddressMaster, true, LogResultCallback.INSTANCE);
            }
            // The caller's callback goes to markRouteInProgress, so the caller receives its
            // result, not the log save's result.
            getRouteRepository().markRouteInProgress(routeStopAddressMaster.getV_route_id(), onResultCallback);
            SharedPreferences preferences = getPreferences();
            // The completion count and time are updated after markRouteInProgress returns,
            // whatever it reports. Each update is skipped when the preference store is missing.
            if (preferences != null) {
                ExtensionsKt.incrementCompleteRouteCount(preferences);
            }
            SharedPreferences preferences2 = getPreferences();
            if (preferences2 != null) {
                ExtensionsKt.saveCompleteRouteTimeNow(preferences2);
            }
        } else {
            onResultCallback.invoke(Boolean.FALSE);
        }
    }

    public final void trackStopListClick(String stopId, String source, kotlin.jvm.functions.Function2<? super RouteMaster, ? super Integer, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // Writes nothing; it only tracks the click and reports the lookup results.
        RouteStopAddressMaster routeStopAddressMaster = getDatabase().routeStopAddressDao().findByRowId(stopId);
        RouteDao routeDao = getDatabase().routeDao();
        RouteMaster routeMaster = routeDao.findByRowId(routeStopAddressMaster == null ? null : routeStopAddressMaster.getV_route_id());
        Context ctx = RoutePlanner.Companion.getContext().getApplicationContext();
        if (ctx != null) {
            ExtensionsKt.trackEvent(ctx, AnalyticsEventEnum.STOP_LIST_CLICKED, ExtensionsKt.buildRouteAnalyticsMap(routeMaster, source));
        }
        // The second argument is the stop's numeric id, not its row id, and it is null when stopId
        // matches no stop. The route is whatever the lookup returned.
        onResultCallback.invoke(routeMaster, routeStopAddressMaster == null ? null : Integer.valueOf(routeStopAddressMaster.getId()));
    }
}
