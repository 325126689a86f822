/*
 * Keeps the local country table in step with the server and answers lookups on it.
 * fetchCountryCodes blocks on a network call that sends the stored "country_timestamp", and
 * saveCountries writes a new timestamp under that key and inserts the country rows, so the next
 * fetch reads it back. Lookups by code, id and name go straight to the country DAO on the caller's
 * thread. Preferences, database and API service are each built lazily on first access, and the one
 * instance is held by SingletonHolder.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.model.SelectDto;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.signUpCommon.CommonCountryCodeData;
import com.lorsanix.model.signUpCommon.ContryCodeData;
import com.lorsanix.network.APIServices;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import retrofit2.Call;
import retrofit2.Response;

public final class CountryRepository {
    public static final Companion Companion = new Companion(null);

    /**
     * Each delegate runs its provider once, on the first getter call, so creating the singleton
     * touches neither storage nor network.
     */
    private final Lazy preferences$delegate = LazyKt.lazy(PreferencesProvider.INSTANCE);

    private final Lazy database$delegate = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    private final Lazy apiServices$delegate = LazyKt.lazy(ApiServiceProvider.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CountryRepository getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }

    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        /**
         * Built when SingletonHolder is first loaded; JVM class initialisation makes that happen
         * once even with concurrent callers.
         */
        private static final CountryRepository instance = new CountryRepository((DefaultConstructorMarker) null);

        private SingletonHolder() {
        }

        public final CountryRepository getInstance() {
            return instance;
        }
    }

    private CountryRepository() {
    }

    public /* synthetic */ CountryRepository(DefaultConstructorMarker $constructor_marker) {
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
     * Returns false for null input or any exception. The timestamp is written before the rows are
     * inserted, so an insert that throws still leaves the new timestamp stored while returning
     * false.
     */
    public final boolean saveCountries(ContryCodeData contryCodeData) {
        if (contryCodeData != null) {
            try {
                SharedPreferences preferences = getPreferences();
                if (preferences != null) {
                    ExtensionsKt.putValue(preferences, "country_timestamp", contryCodeData.getTimestamp());
                }
                getDatabase().countryDao().insertAll(contryCodeData.getCountry_master());
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public final CountryMaster findCountryByCode(String countryCode) {
        return getDatabase().countryDao().findByCode(countryCode);
    }

    public final void findCountryById(Integer countryId, Function1<? super CountryMaster, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // A null, zero or negative id (e.g. 0 or -1) is replaced by the country id from the stored
        // login response; with no login stored the id becomes null and is still passed to
        // findById.
        if ((countryId != null ? countryId.intValue() : 0) <= 0) {
            SharedPreferences preferences = getPreferences();
            LoginResponseData loginResponseData = preferences != null ? ExtensionsKt.getLoginResponse(preferences) : null;
            countryId = loginResponseData != null ? loginResponseData.getICountryId() : null;
        }
        // The callback runs synchronously on the calling thread with whatever findById returns,
        // which can be null.
        onResultCallback.invoke(getDatabase().countryDao().findById(countryId));
    }

    public final CountryMaster findCountryByName(String countryName) {
        return getDatabase().countryDao().findByName(countryName);
    }

    public final List<SelectDto> getCountrySelectList() {
        try {
            return getDatabase().countryDao().getSelectList();
        } catch (Exception e) {
            // Returns null rather than an empty list when the query throws, so callers must tell
            // the two apart.
            return null;
        }
    }

    /**
     * Uses a synchronous execute, so it blocks the calling thread. A missing service, a missing
     * call, a missing response or any exception all give null.
     */
    public final CommonCountryCodeData fetchCountryCodes() {
        try {
            APIServices apiServices = getApiServices();
            if (apiServices != null) {
                SharedPreferences preferences = getPreferences();
                String timestamp;
                if (preferences == null) {
                    timestamp = null;
                } else {
                    // Reads the stored value by its requested type
                    KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
                    // The requested type is String, so this branch is taken and the timestamp is
                    // read with "0" as the default; before any save the server is sent "0".
                    if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
                        timestamp = preferences.getString("country_timestamp", "0");
                    } else {
                        Object value;
                        if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(int.class))) {
                            Integer defaultInt = (Object) "0" instanceof Integer ? (Integer) (Object) "0" : null;
                            value = preferences.getInt("country_timestamp", defaultInt == null ? -1 : defaultInt.intValue());
                        } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(boolean.class))) {
                            Boolean defaultBoolean = (Object) "0" instanceof Boolean ? (Boolean) (Object) "0" : null;
                            value = preferences.getBoolean("country_timestamp", defaultBoolean == null ? false : defaultBoolean.booleanValue());
                        } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(float.class))) {
                            Float defaultFloat = (Object) "0" instanceof Float ? (Float) (Object) "0" : null;
                            value = preferences.getFloat("country_timestamp", defaultFloat == null ? -1.0F : defaultFloat.floatValue());
                        } else {
                            if (!Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(long.class))) {
                                throw new UnsupportedOperationException("Not yet implemented");
                            }
                            Long defaultLong = (Object) "0" instanceof Long ? (Long) (Object) "0" : null;
                            value = preferences.getLong("country_timestamp", defaultLong == null ? -1L : defaultLong.longValue());
                        }
                        timestamp = (String) value;
                    }
                }
                Call<CommonCountryCodeData> countryList = apiServices.getCountryList(timestamp);
                if (countryList != null) {
                    Response<CommonCountryCodeData> countryListResponse = countryList.execute();
                    if (countryListResponse != null) {
                        // Retrofit's body() is null for a non-successful HTTP status, so server
                        // errors also come back as null.
                        return countryListResponse.body();
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when no country has that id.
     */
    public final String getCountryVName(Integer countryId) {
        CountryMaster countryMaster = getDatabase().countryDao().findById(countryId);
        if (countryMaster == null) {
            return null;
        }
        return countryMaster.getVName();
    }
}
