/*
 * Looks up addresses through the Places SDK and a geocoding web call, and hands each result to a
 * callback as an AddressSelectionDTO. searchAddresses asks for autocomplete predictions, biased to
 * a box around the saved location when there is one, and returns DTOs that hold only a place id
 * and text. resolveSelection then fills in coordinates and country for the chosen DTO. A
 * device-contact entry is geocoded from its address text by AppSettings, and any other entry gets
 * its place details fetched. reverseGeocode goes the other way, from coordinates to address text,
 * through geocode and GeocodeResponseHandler. Both Places calls take their session token from
 * AppSessionManager, and the details handler clears it and deinitializes Places.
 */
package com.lorsanix.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.lorsanix.RoutePlanner;
import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.enums.APIUsageEnum;
import com.lorsanix.enums.AddressTypeEnum;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.mapQuest.directionresult.geocode.GoogleGeocodeResponse;
import com.lorsanix.network.APIServices;
import com.lorsanix.network.ApiCallbackDsl;
import com.lorsanix.analytics.Analytics;
import com.lorsanix.apiusage.AppSessionManager;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Call;

import upper.route.planner.navigation.routing.app.R;

public final class AddressSearch {
    /**
     * Public entry point: Factory.newsManager returns the one instance kept in Holder, so all
     * callers share the lazy services below.
     */
    public static final AddressSearch.Factory factory = new AddressSearch.Factory((DefaultConstructorMarker)null);
    /**
     * Each of these is created by its provider on the first getValue, not at construction, so
     * building the shared instance does not touch the API client, the preferences or the database.
     */
    private final Lazy apiServices$delegate = LazyKt.lazy((Function0)ApiServiceProvider.INSTANCE);
    private final Lazy sharedPreferences$delegate = LazyKt.lazy((Function0)PreferencesProvider.INSTANCE);
    private final Lazy countryDao$delegate = LazyKt.lazy((Function0)CountryDaoProvider.instance);

    private AddressSearch() {
    }

    /**
     * The argument is ignored; Holder calls this to build the shared instance.
     */
    public AddressSearch(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private final CountryRepository countryDao() {
        return (CountryRepository)this.countryDao$delegate.getValue();
    }

    /**
     * Fills the coordinates and country of a DTO that carries a place id, by fetching that place's
     * details. The callback gets null at once when an exception is thrown here; otherwise
     * onPlaceDetailsFetched calls it later.
     */
    private final void fetchPlaceDetails(AddressSelectionDTO addressSelectionDTO, final Function1<? super AddressSelectionDTO, Unit> onResultCallback) {
        try {
            final Context context = RoutePlanner.Companion.getInstance();
            // Places must be initialized before createClient. onPlaceDetailsFetched deinitializes
            // it after each fetch, so this check can run again on the next call.
            if (!Places.isInitialized()) {
                Places.initialize(context, context.getString(R.string.google_api_key_live));
            }

            final PlacesClient placesClient = Places.createClient(context);
            String placeId = addressSelectionDTO.getPlaceId();
            if (placeId != null) {
                // Only these fields are requested, and they are the ones onPlaceDetailsFetched
                // reads.
                List placeFields = CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS});
                // Uses the same token source as searchAddresses, so a prediction and the details
                // lookup for it share one session token until onPlaceDetailsFetched clears it.
                AutocompleteSessionToken placeDetailsSessionToken = AppSessionManager.SessionTokens.getSessionToken();
                FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).setSessionToken(placeDetailsSessionToken).build();
                placesClient.fetchPlace(request).addOnCompleteListener((task) -> onPlaceDetailsFetched(onResultCallback, addressSelectionDTO, this, task));
            } else {
                // Without a place id there is nothing to fetch, so the caller gets null straight
                // away.
                onResultCallback.invoke(null);
            }
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
            onResultCallback.invoke(null);
        }

    }

    /**
     * Completion handler for the details fetch. It writes the latitude, longitude and country name
     * into the same DTO it was given, maps the name to a country id, and passes the DTO on. A
     * failed task or a null result gives the callback null.
     */
    private static final void onPlaceDetailsFetched(final Function1 onResultCallback, AddressSelectionDTO addressSelectionDTO, AddressSearch addressSearch, Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            FetchPlaceResponse response = (FetchPlaceResponse)task.getResult();
            Place place = response != null ? response.getPlace() : null;
            LatLng latLng = place != null ? place.getLatLng() : null;
            // The null-safe chain leaves latitude and longitude null when the place or its
            // location is missing, instead of throwing.
            Double latitude = latLng != null ? latLng.latitude : null;
            addressSelectionDTO.setLatitude(latitude);
            Double longitude = latLng != null ? latLng.longitude : null;
            addressSelectionDTO.setLongitude(longitude);
            AddressComponents components = place != null ? place.getAddressComponents() : null;
            List<AddressComponent> componentList = components != null ? components.asList() : null;
            AddressComponent addressComponent = null;
            if (componentList != null) {
                // The first component whose types include "country" wins. If none matches, the
                // country name is set to null.
                for (AddressComponent component : componentList) {
                    if (component.getTypes().contains("country")) {
                        addressComponent = component;
                        break;
                    }
                }
            }

            String country = null;
            if (addressComponent != null) {
                country = addressComponent.getName();
            }

            addressSelectionDTO.setV_country(country);
            CountryMaster countryMaster = addressSearch.countryDao().findCountryByName(addressSelectionDTO.getV_country());
            // A name with no matching country row leaves the id null rather than failing.
            addressSelectionDTO.setICountryId(countryMaster != null ? Integer.valueOf(countryMaster.getICountryMasterId()) : null);
            onResultCallback.invoke(addressSelectionDTO);
        } else {
            onResultCallback.invoke(null);
        }

        // These steps run after the callback on both branches, so usage is counted, the token is
        // cleared and Places is deinitialized even when the fetch failed.
        Analytics.INSTANCE.trackApiUsage(APIUsageEnum.PLACE_DETAILS_GOOGLE, 1);
        AppLog.INSTANCE.logDebug("AppSession Token Destroyed");
        AppSessionManager.SessionTokens.clearSessionToken();
        Places.deinitialize();
    }

    /**
     * Builds a box reaching radiusMeters from center on each side. For 5500 m the box reaches 5.5
     * / 110.574235 ≈ 0.0497 degrees north and south. With center.latitude at 60, cos gives 0.5, so it
     * reaches 5.5 / 55.286 ≈ 0.0995 degrees east and west.
     */
    private final RectangularBounds buildBounds(LatLng center, int radiusMeters) {
        // approximate kilometres per degree of latitude, and per degree of longitude at this latitude
        double latDegreeKm = 110.574235D;
        double lngDegreeKm = Math.cos(Math.toRadians(center.latitude)) * 110.572833D;
        double latOffset = (double)radiusMeters / 1000.0D / latDegreeKm;
        double lngOffset = (double)radiusMeters / 1000.0D / lngDegreeKm;
        double south = center.latitude - latOffset;
        double west = center.longitude - lngOffset;
        double north = center.latitude + latOffset;
        double east = center.longitude + lngOffset;
        Log.d("Bounds", "Min: " + south + "," + west);
        Log.d("Bounds", "Max: " + north + "," + east);
        LatLng southwest = new LatLng(south, west);
        LatLng northeast = new LatLng(north, east);
        return RectangularBounds.newInstance(southwest, northeast);
    }

    private final APIServices getApiServices() {
        return (APIServices)this.apiServices$delegate.getValue();
    }

    /**
     * Turns coordinates into address text. A new DTO holds the coordinates and the type, and
     * GeocodeResponseHandler fills in its name and address from the geocode reply. The callback
     * gets null when the reply is unusable, the call fails, or the device is offline.
     */
    public final void reverseGeocode(Double latitude, Double longitude, AddressTypeEnum addressTypeEnum, final Function1<? super AddressSelectionDTO, Unit> onResultCallback) {
        try {
            AddressSelectionDTO addressSelectionDTO = new AddressSelectionDTO();
            addressSelectionDTO.setLatitude(latitude);
            addressSelectionDTO.setLongitude(longitude);
            addressSelectionDTO.setAddressType(addressTypeEnum.getType());
            // The request is sent as "lat,lng", so 52.5 and 13.4 give "52.5,13.4". A null
            // coordinate becomes the text "null".
            String latLngString = latitude + "," + longitude;
            // Mask 2 clears the address argument, so only the coordinate string reaches geocode.
            geocode$default(this, latLngString, (String)null, new GeocodeResponseHandler(addressSelectionDTO, onResultCallback), 2, (Object)null);
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
            onResultCallback.invoke(null);
        }

    }

    /**
     * Completes a DTO picked from the search list. Any exception is logged and gives the callback
     * null.
     */
    public final void resolveSelection(AddressSelectionDTO addressSelectionDTO, final Function1<? super AddressSelectionDTO, Unit> onResultCallback) {
        try {
            Integer addressType = addressSelectionDTO.getAddressType();
            AddressTypeEnum deviceContact = AddressTypeEnum.DEVICE_CONTACT;
            // The type is compared after unboxing. A null type skips this branch and goes to the
            // place-details lookup.
            if (addressType != null && addressType == deviceContact.getType()) {
                AppSettings appSettings = AppSettings.INSTANCE;
                LatLng latLng = appSettings.getLatLngFromAddress(addressSelectionDTO.getAddress());
                if (latLng != null) {
                    // The callback receives a new DTO built from the coordinates and the address
                    // the geocoder gives there, not the one passed in.
                    AddressSelectionDTO contactSelection = appSettings.toAddressSelection(latLng, deviceContact);
                    onResultCallback.invoke(contactSelection);
                } else {
                    onResultCallback.invoke(null);
                }
            } else {
                // The forwarder passes the details result through unchanged, including null.
                this.fetchPlaceDetails(addressSelectionDTO, new AddressSelectionForwarder(onResultCallback));
            }
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
            onResultCallback.invoke(null);
        }

    }

    /**
     * Success listener. It turns each prediction into a DTO that holds the place id, the primary
     * text as the name and the secondary text as the address; coordinates come later from
     * resolveSelection. Passing a null style gives plain text with no spans.
     */
    private static final void collectPredictions(ArrayList<AddressSelectionDTO> resultList, FindAutocompletePredictionsResponse response) {
        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
            AddressSelectionDTO addressSelectionDTO = new AddressSelectionDTO();
            addressSelectionDTO.setPlaceId(prediction.getPlaceId());
            addressSelectionDTO.setAddress(prediction.getSecondaryText((CharacterStyle)null).toString());
            addressSelectionDTO.setAddressName(prediction.getPrimaryText((CharacterStyle)null).toString());
            AppLog appLog = AppLog.INSTANCE;
            appLog.logInfo("Place ID: " + prediction.getPlaceId());
            appLog.logInfo("Primary Text: " + prediction.getPrimaryText((CharacterStyle)null).toString());
            appLog.logInfo("Secondary Text: " + prediction.getSecondaryText((CharacterStyle)null).toString());
            resultList.add(addressSelectionDTO);
        }

    }

    /**
     * Failure listener. It only logs, and only for an ApiException, because the complete listener
     * still reports to the caller.
     */
    private static final void logPlaceNotFound(Exception exception) {
        if (exception instanceof com.google.android.gms.common.api.ApiException) {
            AppLog.INSTANCE.logError("Place not found:  " + exception + ".statusCode");
        }

    }

    /**
     * Hands the caller the list the success listener filled. When the request failed, nothing was
     * added, so the caller gets an empty list rather than null.
     */
    private static final void onPredictionsReceived(ArrayList<AddressSelectionDTO> resultList, final Function1 onResultCallback, Task task) {
        AppLog appLog = AppLog.INSTANCE;
        appLog.logInfo("Place Result:  " + task.isSuccessful());
        appLog.logInfo("Place Result Count:  " + resultList.size());
        onResultCallback.invoke(resultList);
    }

    /**
     * Asks Places for autocomplete predictions of searchString and calls back once with the
     * resulting DTOs. If an exception is thrown before the request is sent, the callback gets an
     * empty list instead.
     */
    public final void searchAddresses(String searchString, final Function1<? super List<AddressSelectionDTO>, Unit> onResultCallback) {
        try {
            Context context = RoutePlanner.Companion.getInstance().getApplicationContext();
            if (!Places.isInitialized()) {
                Places.initialize(context, context.getString(R.string.google_api_key_live));
            }

            final PlacesClient placesClient = Places.createClient(context);
            // With no preferences or no saved location, the bounds stay null and the request goes
            // out without a location bias.
            SharedPreferences preferences = this.getPreferences();
            RectangularBounds bounds = null;
            if (preferences != null) {
                LatLng savedLatLng = ExtensionsKt.getSavedLatLng(preferences);
                if (savedLatLng != null) {
                    // bias the predictions to an area of about 5.5 km around the saved location
                    bounds = buildBounds(savedLatLng, 5500);
                }
            }

            final ArrayList<AddressSelectionDTO> resultList = new ArrayList<>();
            // fetchPlaceDetails takes its token from the same source and clears it afterwards,
            // tying a search to the details lookup that follows it.
            AutocompleteSessionToken sessionToken = AppSessionManager.SessionTokens.getSessionToken();
            FindAutocompletePredictionsRequest.Builder requestBuilder = FindAutocompletePredictionsRequest.builder().setSessionToken(sessionToken).setQuery(searchString);
            if (bounds != null) {
                requestBuilder.setLocationBias(bounds);
            }

            // resultList is shared between the success listener, which fills it, and the complete
            // listener, which reports it.
            placesClient.findAutocompletePredictions(requestBuilder.build()).addOnSuccessListener((response) -> collectPredictions(resultList, response)).addOnFailureListener(AddressSearch::logPlaceNotFound).addOnCompleteListener((task) -> onPredictionsReceived(resultList, onResultCallback, task));
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
            List<AddressSelectionDTO> emptyResult = CollectionsKt.emptyList();
            onResultCallback.invoke(emptyResult);
        }

    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences)this.sharedPreferences$delegate.getValue();
    }

    /**
     * Calls the geocoding web API with the coordinate string and the address passed in;
     * reverseGeocode sets only the coordinates. Each call is counted before it is made. The
     * callback gets the parsed body, or null when offline or when the call fails.
     */
    public final void geocode(String latLng, String address, Function1<? super GoogleGeocodeResponse, Unit> onResultCallback) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            Analytics.INSTANCE.trackApiUsage(APIUsageEnum.GEOCODE_GOOGLE, 1);
            APIServices apiServices = this.getApiServices();
            Call<GoogleGeocodeResponse> call = null;
            if (apiServices != null) {
                call = apiServices.geoCoderAPI(address, latLng, RoutePlanner.Companion.getInstance().getString(R.string.google_api_key_live));
            }

            // GeocodeSuccessHandler passes the response body to the callback, and
            // GeocodeFailureHandler passes null.
            ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(call), (Function2)(new GeocodeSuccessHandler(onResultCallback))), (Function2)(new GeocodeFailureHandler(onResultCallback)));
        } else {
            onResultCallback.invoke(null);
        }
    }

    /**
     * Applies defaults for geocode: bit 1 of mask clears latLng and bit 2 clears address. For
     * example, mask 2 keeps the coordinates and sends no address. The last argument is ignored.
     */
    public static void geocode$default(AddressSearch addressSearch, String latLng, String address, Function1 onResultCallback, int mask, Object unused) {
        if ((mask & 1) != 0) {
            latLng = null;
        }

        if ((mask & 2) != 0) {
            address = null;
        }

        addressSearch.geocode(latLng, address, onResultCallback);
    }

    /**
     * Holds the one AddressSearch instance, which is built when Holder is first loaded.
     */
    public static final class Holder {
        public static final AddressSearch.Holder instance = new AddressSearch.Holder();
        private static final AddressSearch shared = new AddressSearch((DefaultConstructorMarker)null);
        private static final StyleSpan boldSpan = new StyleSpan(1);
        private static final StyleSpan normalSpan = new StyleSpan(0);

        private Holder() {
        }

        public final AddressSearch getShared() {
            return shared;
        }
    }

    /**
     * Reached through AddressSearch.factory. newsManager returns Holder's shared instance on every
     * call and never builds a new one.
     */
    public static final class Factory {
        private Factory() {
        }

        public final AddressSearch newsManager() {
            return AddressSearch.Holder.instance.getShared();
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
