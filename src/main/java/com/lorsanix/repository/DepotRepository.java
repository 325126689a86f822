/*
 * Keeps the signed-in user's depot row (start and end addresses, round-trip flag and country) in
 * the local database and pushes it to the server. saveRouteAddresses loads or creates the row for
 * the logged-in user id and fills it from route stops. It resolves the country and its id through
 * CountryRepository, writes the row, and then sends it with sendDepotSettings. The enqueued call
 * reports back through SuccessResponseHandler or FailureResponseHandler, and ResultForwarder
 * passes the result to the caller's callback. saveDepot only writes locally. Neither save does
 * anything when no login response is stored.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.db.databasemodel.DepotMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.enums.RoundTripEnum;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.network.APIServices;
import com.lorsanix.network.ApiCallbackDsl;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class DepotRepository {
    public static final Companion Companion = new Companion(null);

    /**
     * Preferences, API service and database are each created once, on the first getter call, not
     * when the singleton is built.
     */
    private final Lazy preferences$delegate = LazyKt.lazy(PreferencesProvider.INSTANCE);

    private final Lazy apiServices$delegate = LazyKt.lazy(ApiServiceProvider.INSTANCE);

    private final Lazy database$delegate = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final DepotRepository getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }

    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        /**
         * Built when SingletonHolder is first loaded; JVM class initialisation makes that happen
         * once even with concurrent callers.
         */
        private static final DepotRepository instance = new DepotRepository((DefaultConstructorMarker) null);

        private SingletonHolder() {
        }

        public final DepotRepository getInstance() {
            return instance;
        }
    }

    private DepotRepository() {
    }

    public /* synthetic */ DepotRepository(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) this.database$delegate.getValue();
    }

    private final APIServices getApiServices() {
        return (APIServices) this.apiServices$delegate.getValue();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences$delegate.getValue();
    }

    /**
     * The request is sent only when RoutePlanner.isInternetAvailable() returns true. Otherwise the
     * callback gets NoInternet and no request is made.
     */
    private final void sendDepotSettings(DepotMaster depotMaster, Function1<? super ApiResult<CommonBean>, Unit> function1) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            APIServices apiServices = getApiServices();
            ApiCallbackDsl<CommonBean> callEnqueueOn = ApiCallbackDsl.enqueueOn(apiServices != null ? apiServices.updateDepotSettings(depotMaster) : null);
            // Both handlers wrap the same callback. SuccessResponseHandler receives the Response
            // and separates HTTP errors itself, and FailureResponseHandler receives the Throwable;
            // each turns its input into an ApiResult.
            ApiCallbackDsl.failure(ApiCallbackDsl.success(callEnqueueOn, new SuccessResponseHandler(function1)), new FailureResponseHandler(function1));
        } else {
            function1.invoke(new ApiResult.NoInternet<CommonBean>(null, 1, null));
        }
    }

    /**
     * When no login response is stored, nothing is saved or sent and onResultCallback is never
     * called.
     */
    public final void saveRouteAddresses(RouteStopAddressMaster startStop, RouteStopAddressMaster endStop, boolean isRoundTrip, Function1<? super ApiResult<CommonBean>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        SharedPreferences preferences = getPreferences();
        LoginResponseData loginResponseData = preferences != null ? ExtensionsKt.getLoginResponse(preferences) : null;
        if (loginResponseData != null) {
            String userId = loginResponseData.getV_user_id();
            // The depot row is keyed by the user id; null here means this user has no depot row
            // yet.
            DepotMaster depotMaster = getDatabase().depotDao().findByRowId(userId);
            if (depotMaster == null) {
                // A fresh row built from the user id; whether getRawId() is 0 decides below
                // between insert and update.
                depotMaster = new DepotMaster(0, userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 524285, null);
            }
            if (startStop != null) {
                depotMaster.setV_start_address_title(startStop.getV_address_title());
                depotMaster.setV_start_address(startStop.getL_address());
                depotMaster.setD_start_latitude(startStop.getD_latitude());
                depotMaster.setD_start_longitude(startStop.getD_longitude());
                depotMaster.setI_start_earliest_time(startStop.getI_earliest_time());
            } else {
                // A null start stop clears the stored start fields instead of keeping the old
                // ones.
                depotMaster.makeStartAddressClear();
            }
            // A round trip copies the start fields just set or cleared, so a null startStop also
            // leaves the end cleared. The end's latest time comes from the start stop's latest
            // time.
            if (isRoundTrip) {
                depotMaster.setV_end_address_title(depotMaster.getV_start_address_title());
                depotMaster.setV_end_address(depotMaster.getV_start_address());
                depotMaster.setD_end_latitude(depotMaster.getD_start_latitude());
                depotMaster.setD_end_longitude(depotMaster.getD_start_longitude());
                depotMaster.set_roundtrip(RoundTripEnum.ROUND_TRIP_ROUTE.getValue());
                depotMaster.setI_end_latest_time(startStop != null ? startStop.getI_latest_time() : null);
            } else if (endStop != null) {
                depotMaster.setV_end_address_title(endStop.getV_address_title());
                depotMaster.setV_end_address(endStop.getL_address());
                depotMaster.setD_end_latitude(endStop.getD_latitude());
                depotMaster.setD_end_longitude(endStop.getD_longitude());
                depotMaster.set_roundtrip(RoundTripEnum.NORMAL_ROUTE.getValue());
                depotMaster.setI_end_latest_time(endStop.getI_latest_time());
            } else {
                depotMaster.makeEndAddressClear();
            }
            // Country comes from the start stop, then the end stop, then is resolved from coordinates
            String country = startStop != null ? startStop.getV_country() : null;
            // For example, start country "" and end country "Spain" gives "Spain". Once startStop
            // exists, only its coordinates are geocoded: with no LatLng the country is "", even if
            // endStop has coordinates. With no stops at all it is also "".
            if (country == null || country.length() == 0) {
                String endCountry = endStop != null ? endStop.getV_country() : null;
                if (endCountry != null && endCountry.length() != 0) {
                    country = endCountry;
                } else if (startStop != null) {
                    if (startStop.getLatLng() == null) {
                        country = "";
                    } else {
                        AppSettings appSettings = AppSettings.INSTANCE;
                        LatLng latLng = startStop.getLatLng();
                        Intrinsics.checkNotNull(latLng);
                        country = appSettings.getCountryName(latLng);
                    }
                } else if (endStop == null || endStop.getLatLng() == null) {
                    country = "";
                } else {
                    AppSettings appSettings2 = AppSettings.INSTANCE;
                    LatLng latLng2 = endStop.getLatLng();
                    Intrinsics.checkNotNull(latLng2);
                    country = appSettings2.getCountryName(latLng2);
                }
            }
            depotMaster.setV_country(country);
            // Lookup is by country name, so an unknown or empty name stores country id 0.
            CountryMaster countryMasterFindCountryByName = CountryRepository.Companion.getInstance().findCountryByName(country);
            depotMaster.setICountryId(countryMasterFindCountryByName != null ? Integer.valueOf(countryMasterFindCountryByName.getICountryMasterId()) : Integer.valueOf(0));
            // Raw id 0 means the row was never stored, so it is inserted; a stored row gets a
            // fresh updated_at before the update.
            if (depotMaster.getRawId() == 0) {
                getDatabase().depotDao().insert(depotMaster);
            } else {
                depotMaster.setUpdated_at(String.valueOf(ExtensionsKt.getCurrentTimestamp()));
                getDatabase().depotDao().update(depotMaster);
            }
            // The send happens only after the local write, so the local row stays saved even when
            // the send fails or there is no internet.
            sendDepotSettings(depotMaster, new ResultForwarder(onResultCallback));
        }
    }

    /**
     * Local-only save with no server call. Nothing happens without a stored login, a user id or
     * depotObj.
     */
    public final void saveDepot(DepotMaster depotObj) {
        SharedPreferences preferences = getPreferences();
        LoginResponseData loginResponseData = preferences != null ? ExtensionsKt.getLoginResponse(preferences) : null;
        if (loginResponseData != null) {
            String userId = loginResponseData.getV_user_id();
            if (userId != null && depotObj != null) {
                DepotMaster depot = getDatabase().depotDao().findByRowId(userId);
                // An existing row keeps its own id and takes depotObj's addresses, coordinates,
                // times, country, country id and round-trip flag, plus a new updated_at. Otherwise
                // depotObj is inserted as given, without the user id being set on it.
                if (depot != null) {
                    depot.setV_start_address_title(depotObj.getV_start_address_title());
                    depot.setV_start_address(depotObj.getV_start_address());
                    depot.setV_end_address_title(depotObj.getV_end_address_title());
                    depot.setV_end_address(depotObj.getV_end_address());
                    depot.setD_start_latitude(depotObj.getD_start_latitude());
                    depot.setD_start_longitude(depotObj.getD_start_longitude());
                    depot.setD_end_latitude(depotObj.getD_end_latitude());
                    depot.setD_end_longitude(depotObj.getD_end_longitude());
                    depot.setI_start_earliest_time(depotObj.getI_start_earliest_time());
                    depot.setI_end_latest_time(depotObj.getI_end_latest_time());
                    depot.setV_country(depotObj.getV_country());
                    depot.setICountryId(depotObj.getICountryId());
                    depot.set_roundtrip(depotObj.is_roundtrip());
                    depot.setUpdated_at(String.valueOf(ExtensionsKt.getCurrentTimestamp()));
                    getDatabase().depotDao().update(depot);
                } else {
                    getDatabase().depotDao().insert(depotObj);
                }
            }
        }
    }

    /**
     * The route map's name for saveRouteAddresses: the start and end stops become the user's depot,
     * and isRoundTrip makes the end the start.
     */
    public final void updateAddresses(RouteStopAddressMaster startStop, RouteStopAddressMaster endStop, boolean isRoundTrip, Function1<? super ApiResult<CommonBean>, Unit> onResultCallback) {
        saveRouteAddresses(startStop, endStop, isRoundTrip, onResultCallback);
    }
}
