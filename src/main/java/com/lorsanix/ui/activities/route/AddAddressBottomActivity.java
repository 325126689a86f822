/*
 * Lets the user pick a stop location on a map, by dragging the camera or typing coordinates, and
 * returns it to the caller with RESULT_OK. Once the map is ready, permission and location-settings
 * checks lead to one device location reading, which centres the camera unless the intent supplied
 * preset coordinates. Each camera stop posts its target to the view model's current location. That
 * observer either echoes the preset address or asks the view model to load one, and the
 * search-result observer then fills the address and coordinate fields. Confirming a selection that
 * has a route id runs a country check and a duplicate-stop check through the view model before the
 * result bundle is returned.
 */
package com.lorsanix.ui.activities.route;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.MapScreenBinding;
import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.enums.AddressTypeEnum;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.repository.CountryRepository;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.BottomSheetDialogs;
import com.lorsanix.utils.CountryResolver;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.DialogUtilsKt;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.utils.MapUiUtilsKt;
import com.lorsanix.utils.toast.ToastHelper;
import com.lorsanix.viewmodels.AddressViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import upper.route.planner.navigation.routing.app.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

/**
 * To set location on Map and verify selected location
 */
public final class AddAddressBottomActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Data-binding handle created in onCreate; every view access below assumes onCreate has
     * already run.
     */
    private MapScreenBinding binding;
    /**
     * Null until onMapReady stores it, so every map call checks it first.
     */
    private GoogleMap googleMap;
    /**
     * Null or empty means no route is attached, and verifyAddress then returns the selection
     * without saving it through the view model.
     */
    private String routeId;
    private String routeName;
    /**
     * Preset coordinates from the intent, kept as text. When latitude is non-empty, the first
     * camera stop shows these values without a lookup and Set location goes through verifyAddress.
     */
    private String latitude;
    private String longitude;
    private String addressName;
    private String address;
    /**
     * Filled just before finishWithResult, which sends whatever this holds under "addressData".
     */
    private Bundle resultBundle;
    private RouteStopAddressMaster routeStopAddressMaster;
    /**
     * Last toast shown, kept so that a newer result can cancel it.
     */
    private Toast toast;
    /**
     * Keeps onMapReady from stacking the in-app permission dialog; PermissionResultCallback clears
     * it.
     */
    private boolean isPermissionDialogShown;
    /**
     * Same guard for the settings-redirect dialog raised after a permanent denial;
     * SettingsRedirectCallback clears it.
     */
    private boolean isSettingsDialogShown;

    /**
     * True while the coordinate fields are editable and the toolbar icon is the tick; onEditClick
     * sets it and applyCoordinates clears it.
     */
    private boolean isEditMode;
    /**
     * Toolbar image found in initToolbar; it is null until the custom toolbar layout has been
     * inflated.
     */
    private AppCompatImageView ivEdit;
    /**
     * Coordinates typed by the user, held until the camera animation ends so that onCameraIdle
     * posts exactly these values rather than the camera target.
     */
    private LatLng pendingLatLng;
    /**
     * Request code for the location-settings resolution dialog, matched again in onActivityResult.
     */
    private final int locationSettingsRequestCode = 1008;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Replaced on each initLocationCallback call; startLocationUpdates and stopLocationUpdates act
     * only on the callback currently stored here.
     */
    private LocationCallback locationCallback;
    private final LocationRequest locationRequest;
    /**
     * The view model is created on first use through getViewModel, so the ViewModelProvider lookup
     * runs only after the activity is attached rather than during construction.
     */
    private final Lazy<AddressViewModel> viewModelLazy;

    /**
     * True until the first current-location value is observed; only that first value may take the
     * preset-coordinates shortcut in onLatLngChanged.
     */
    private boolean isFirstLoad = true;

    /**
     * To init location request
     */
    public AddAddressBottomActivity() {
        // Priority 100 is the high-accuracy constant; updates are requested every 2 s, no faster
        // than every 1 s, and delivered within 1 s.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setInterval(2000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setMaxWaitTime(1000L);

        // One update only, so a request made by startLocationUpdates ends after the first reading
        // and the camera is centred once instead of following the user.
        locationRequest.setNumUpdates(1);
        this.locationRequest = locationRequest;

        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(AddressViewModel.class));
    }

    /**
     * Set data to TextInputEditText
     */
    private void setAddressData(AddressSelectionDTO searchCriteria) {
        // Reapplies the current edit state first, which also restores the toolbar icon that
        // matches isEditMode.
        updateEditMode();
        TextView textView = binding.txtAddressName;
        // A null or empty name is replaced by the unknown label; for example, an address name of
        // "" is shown as R.string.lbl_unknown rather than as a blank line.
        textView.setText(
                (searchCriteria == null ? null : searchCriteria.getAddressName()) == null
                        || (searchCriteria == null ? null : searchCriteria.getAddressName()).length() == 0 ?
                        getString(R.string.lbl_unknown) :
                        searchCriteria == null ? null : searchCriteria.getAddressName());
        TextView textView2 = binding.txtAddress;
        textView2.setText(
                (searchCriteria == null ? null : searchCriteria.getAddress()) == null
                        || (searchCriteria == null ? null : searchCriteria.getAddress()).length() == 0 ?
                        getString(R.string.lbl_unknown) :
                        searchCriteria == null ? null : searchCriteria.getAddress());

        // The listener is attached here rather than in initToolbar, so it is set again on every
        // result; while ivEdit is still null, no listener is added.
        ImageView ivCurrent = ivEdit;
        if (ivCurrent != null) ivCurrent.setOnClickListener(this::onEditClick);

        // The coordinates come from the result, not from the camera, so after a lookup the fields
        // show the point that was looked up.
        binding.textInputLatitude.setText(MapUiUtilsKt.truncateText(String.valueOf(searchCriteria == null ? null : searchCriteria.getLatitude())));
        binding.textInputLongitude.setText(MapUiUtilsKt.truncateText(String.valueOf(searchCriteria == null ? null : searchCriteria.getLongitude())));
    }

    /**
     * Works as a two-state toggle: the pencil tap unlocks the fields, and the tick tap validates
     * them through applyCoordinates, which also leaves edit mode.
     */
    private void onEditClick(View view) {
        if (isEditMode)
            applyCoordinates();
        else {
            isEditMode = true;
            updateEditMode();
        }
    }

    private AddressViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * To read the data passed in the intent extras
     */
    private void getIntentData() {
        // Missing keys default to empty strings, which later checks treat the same as absent;
        // without extras, all of these fields stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            routeId = bundle.getString("route_id", "");
            routeName = bundle.getString("route_name", "");
            latitude = bundle.getString("latitude", "");
            longitude = bundle.getString("longitude", "");
            address = bundle.getString("address", "");
            addressName = bundle.getString("addressname", "");
            Serializable serializable = bundle.getSerializable("route_stop_address_master");
            // Any other serialized type leaves this null, which only turns off the same-title
            // shortcut in DuplicateConfirmCheck.
            routeStopAddressMaster = serializable instanceof RouteStopAddressMaster ? (RouteStopAddressMaster) serializable : null;
            String addressType = bundle.getString("address_type");
            // postValue delivers later on the main thread, so the live data does not hold the type
            // immediately after this call; when no type is passed, "2" is used.
            getViewModel().getAddressTypeLiveData().postValue(addressType == null ? "2" : addressType);
        }
    }

    /**
     * Only the fine permission is checked here. Without it, both permissions are requested with
     * code 111 and onRequestPermissionsResult continues the flow; with it, the callback is built
     * and the settings check starts. The flag decides whether the camera must jump to the device
     * location.
     */
    private void checkLocationPermission(final boolean isMoveCurrentLocation) {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 111);
            } else {
                initLocationCallback(isMoveCurrentLocation);
            }
        } catch (Exception e) {
            // Any exception is logged, and the flow stops without a location.
            AppLog.INSTANCE.logException(e);
        }
    }

    @SuppressLint("MissingPermission")
    private void fetchCurrentLocation() {
        // Passing false lets preset intent coordinates win over the device location.
        checkLocationPermission(false);
    }

    /**
     * Builds the callback that applies a location, then starts the settings check; that check's
     * success fetches the last known location and feeds it into this callback.
     */
    private void initLocationCallback(final boolean isMoveCurrentLocation) {
        locationCallback = new LocationCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location curLocation = locationResult.getLastLocation();
                // The location is cached in shared preferences before any map work, so it is
                // stored even when the map is not ready yet.
                SharedPreferences sp = getSharedPreferences();
                if (sp != null)
                    ExtensionsKt.saveLastLocation(sp, curLocation);

                // Turns on the my-location layer but hides its button, the map toolbar and the
                // compass; the screen's own current-location button handles recentring.
                GoogleMap c2 = googleMap;
                if (c2 != null)
                    c2.setMyLocationEnabled(true);
                c2 = googleMap;
                UiSettings uiSettings = c2 == null ? null : c2.getUiSettings();
                if (uiSettings != null)
                    uiSettings.setMyLocationButtonEnabled(false);
                c2 = googleMap;
                uiSettings = c2 == null ? null : c2.getUiSettings();
                if (uiSettings != null)
                    uiSettings.setMapToolbarEnabled(false);
                c2 = googleMap;
                uiSettings = c2 == null ? null : c2.getUiSettings();
                if (uiSettings != null)
                    uiSettings.setCompassEnabled(false);

                // Example: preset latitude "48.85" and longitude "2.35" with a call from
                // fetchCurrentLocation give false, so the camera goes to the preset point. The
                // current-location button, or an empty preset, sends it to the device location
                // instead.
                boolean isFocus = isMoveCurrentLocation || latitude == null || longitude == null || latitude.length() == 0 || longitude.length() == 0;
                if (!isFocus) {
                    c2 = googleMap;
                    if (c2 == null)
                        return;
                    MapUiUtilsKt.moveCamera(c2, StringsKt.toDoubleOrNull(latitude), StringsKt.toDoubleOrNull(longitude), false);
                    return;
                }

                c2 = googleMap;
                if (c2 != null)
                    MapUiUtilsKt.moveCamera(c2,
                            curLocation == null ? null : Double.valueOf(curLocation.getLatitude()),
                            curLocation == null ? null : Double.valueOf(curLocation.getLongitude()), false);
            }
        };

        // Must run after the callback is assigned, because fetchLastLocation does nothing while
        // locationCallback is null.
        checkLocationSettings();
    }

    /**
     * Method to check GoogleLocation Settings.
     */
    private void checkLocationSettings() {
        // Asks Play services whether the device settings satisfy locationRequest.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(result -> onLocationSettingsSuccess(this, result));
        task.addOnFailureListener(exception -> onLocationSettingsFailure(this, exception));
    }

    /**
     * The settings are adequate, so a location can now be requested.
     */
    private static void onLocationSettingsSuccess(final AddAddressBottomActivity activity, LocationSettingsResponse response) {
        activity.fetchLastLocation();
    }

    /**
     * A resolvable failure opens the system dialog for turning location on, and its answer arrives
     * in onActivityResult under locationSettingsRequestCode. Any other failure ends the flow here
     * without a location.
     */
    private static void onLocationSettingsFailure(final AddAddressBottomActivity activity, Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e)
                .startResolutionForResult(activity, activity.locationSettingsRequestCode);

            } catch (IntentSender.SendIntentException sie) {
                AppLog.INSTANCE.logException(sie);
            }
        }
    }

    /**
     * The two observers form a loop with the map. A camera stop posts currentLocation, whose
     * observer triggers a lookup or a ready-made result, and searchResult drives the screen. Both
     * observers are bound to this activity's lifecycle.
     */
    private void observeData() {
        getViewModel().getCurrentLocation().observe(this, value -> onLatLngChanged(this, value));
        getViewModel().getSearchResult().observe(this, result -> onAddressResult(this, result));
    }

    private static void onLatLngChanged(final AddAddressBottomActivity activity, LatLng loc) {
        // True when either preset coordinate is missing.
        boolean isVal = activity.latitude == null || activity.latitude.length() == 0 || activity.longitude == null || activity.longitude.length() == 0;
        // Only the very first value, and only with a complete preset pair, skips the lookup; every
        // later value goes to loadCurrentLocation. isFirstLoad is cleared on both paths.
        if (isVal || !activity.isFirstLoad) {
            activity.isFirstLoad = false;
            activity.getViewModel().loadCurrentLocation();
        } else {
            // First load with preset coordinates: show them without a lookup
            activity.isFirstLoad = false;
            AddressSelectionDTO data = new AddressSelectionDTO();
            data.setLatitude(StringsKt.toDoubleOrNull(activity.latitude));
            data.setLongitude(StringsKt.toDoubleOrNull(activity.longitude));
            data.setAddress(ExtensionsKt.orEmpty(activity.address));
            data.setAddressName(ExtensionsKt.orEmpty(activity.addressName));
            // The ready-made result is tagged as current location and posted as Success, so
            // onAddressResult fills the screen without calling loadCurrentLocation.
            data.setAddressType(AddressTypeEnum.CURRENT_LOCATION.getType());
            activity.getViewModel().getSearchResult().postValue(new ApiResult.Success<>(data));
        }
    }

    /**
     * Dispatches on the ApiResult subtype; a result of any other type changes nothing.
     */
    private static void onAddressResult(final AddAddressBottomActivity activity, ApiResult<AddressSelectionDTO> result) {
        if (result instanceof ApiResult.Success) {
            Toast toast = activity.toast;
            // Cancels an error toast that may still be visible from an earlier failed lookup.
            if (toast != null) toast.cancel();
            activity.setAddressData(result.getData());
            ProgressBar progressBar = activity.binding.progressBar;
            InputUtils.hide(progressBar);
        } else if (result instanceof ApiResult.Error) {
            ProgressBar progressBar = activity.binding.progressBar;
            InputUtils.hide(progressBar);
            Toast toast = activity.toast;
            if (toast != null) toast.cancel();
            // The new toast is stored so that the next Success, Error or NoInternet result can
            // cancel it.
            activity.toast = ToastHelper.errorWithResource(activity, R.string.location_not_found, 0, false);
            Toast toast1 = activity.toast;
            if (toast1 != null) toast1.show();

            // Replaces text left from an earlier success, so the labels do not describe a point
            // the camera has already left.
            activity.binding.txtAddressName.setText(activity.getString(R.string.lbl_unknown));
            activity.binding.txtAddress.setText(activity.getString(R.string.lbl_unknown));

        } else if (result instanceof ApiResult.Loading) {
            // Only an explicit TRUE shows the spinner; FALSE or null hides it.
            if (Objects.equals(result.getLoading(), Boolean.TRUE)) {
                ProgressBar progressBar = activity.binding.progressBar;
                InputUtils.show(progressBar);
            } else {
                ProgressBar progressBar = activity.binding.progressBar;
                InputUtils.hide(progressBar);
            }
        } else if (result instanceof ApiResult.NoInternet) {
            Toast toast = activity.toast;
            if (toast != null) toast.cancel();

            ProgressBar progressBar = activity.binding.progressBar;
            InputUtils.hide(progressBar);
            // Shows the message and closes the screen. No setResult call is made on this path, so
            // the caller receives the default cancelled result.
            ExtensionsKt.showMessage(activity, result.getMessage(), true, true, false);
            activity.finish();
        }
    }

    /**
     * Runs on each camera frame while the user drags, writing the live target into the coordinate
     * fields; callbacks that arrive after finish or destroy are ignored.
     */
    private static void onCameraMove(final AddAddressBottomActivity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            CameraPosition cameraPosition = activity.googleMap == null ?
                    null :
                    activity.googleMap.getCameraPosition();
            LatLng latLng = cameraPosition == null ? null : cameraPosition.target;
            activity.binding.textInputLatitude.setText(MapUiUtilsKt.truncateText(String.valueOf(latLng == null ? null : Double.valueOf(latLng.latitude))));
            activity.binding.textInputLongitude.setText(MapUiUtilsKt.truncateText(String.valueOf(latLng == null ? null : Double.valueOf(latLng.longitude))));
        }
    }

    private static void onCameraIdle(final AddAddressBottomActivity activity) {
        // A pending typed coordinate takes priority over the camera target and is consumed once.
        if (activity.pendingLatLng != null) {
            activity.getViewModel().getCurrentLocation().postValue(activity.pendingLatLng);
            activity.pendingLatLng = null;
        } else {
            CameraPosition cameraPosition = activity.googleMap == null ? null : activity.googleMap.getCameraPosition();
            // A target with either coordinate exactly 0.0 is not posted, and neither is a target
            // equal to the current value, so repeated idles at the same spot do not start another
            // lookup.
            LatLng latLng = cameraPosition == null ? null : cameraPosition.target;
            // Skip the initial (0, 0) camera position
            if (latLng != null && latLng.latitude != 0.0 && latLng.longitude != 0.0
                    && !Objects.equals(latLng, activity.getViewModel().getCurrentLocation().getValue()))
                activity.getViewModel().getCurrentLocation().postValue(latLng);
        }
    }

    /**
     * To resolve the country of the selected address and return it
     */
    private void verifyAddress(AddressSelectionDTO dto) {
        // Hides the keyboard first, since this can be reached while a coordinate field has focus.
        InputUtils.hideKeyboard(this);
        // The country is resolved again when the id is 0 or the name is empty. For example, id 0
        // with name "X" is re-resolved, while a null id with a non-empty name is kept as it is.
        if (dto != null && ((dto.getICountryId() != null && dto.getICountryId() == 0) ||
                dto.getV_country() == null || dto.getV_country().length() == 0)) {
            dto.setV_country(CountryResolver.INSTANCE.getCountryName(dto.getLatLng()));
            // Looks the resolved name up in the local country table; with no match, the id becomes
            // null.
            CountryMaster success = CountryRepository.Companion.getInstance().findCountryByName(dto.getV_country());
            dto.setICountryId(success == null ? null : Integer.valueOf(success.getICountryMasterId()));
        }

        // The bundle is filled before the branch, so finishWithResult sends it whether it is
        // reached directly or through the save callbacks.
        resultBundle = new Bundle();
        resultBundle.putParcelable("search_criteria", dto);
        resultBundle.putString("route_id", routeId);
        resultBundle.putString("address_type", (String) getViewModel().getAddressTypeLiveData().getValue());

        // Without a route, the selection is returned at once, with no save, country prompt or
        // duplicate check.
        boolean isVal = routeId == null || routeId.length() == 0;
        if (isVal)
            finishWithResult();
        else {
            // The callback flag reports a stop in a different country. True asks the user first,
            // and declining leaves the screen open with nothing returned; false goes straight to
            // the duplicate check.
            getViewModel().saveAddress(routeId, dto, new Function1<Boolean, Unit>() {
                public final void onResult(boolean different) {
                    if (different) {
                        DialogUtils.INSTANCE.showConfirmation(AddAddressBottomActivity.this, 0, R.string.different_country_stop_message, 0, 0, null, new Function1<Boolean, Unit>() {
                            public final void onResult(boolean yes) {
                                if (yes) {
                                    // Records the user's acceptance through the extension before
                                    // the duplicate check continues.
                                    ExtensionsKt.onDifferentCountryAccepted(AddAddressBottomActivity.this,
                                            routeId, routeName, yes);
                                    checkDuplicateStop(dto);
                                }
                            }

                            @Override
                            public Unit invoke(Boolean o1) {
                                onResult(o1);
                                return Unit.INSTANCE;
                            }
                        });
                    } else
                        checkDuplicateStop(dto);
                }

                @Override
                public Unit invoke(Boolean o1) {
                    onResult(o1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Logs the click, then opens the sheet with the current map type, or with null before the map
     * is ready.
     */
    private void showMapTypeDialog() {
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.ROUTE_DETAIL_MAP_TYPE_CLICKED, false, null, false, false, 30, null);
        BottomSheetDialogs dialogs = BottomSheetDialogs.INSTANCE;
        dialogs.showMapTypeDialog(this, googleMap == null ?
                null :
                Integer.valueOf(googleMap.getMapType()), new Function1<Integer, Unit>() {

            public final void onMapTypeSelected(int type) {
                if (googleMap != null)
                    googleMap.setMapType(type);
                // The label is used only for analytics: satellite and terrain have their own
                // labels, and every other type is reported as default.
                String url = getString(type == GoogleMap.MAP_TYPE_SATELLITE ?
                        R.string.lbl_satellite :
                        type == GoogleMap.MAP_TYPE_TERRAIN ?
                                R.string.lbl_terrain :
                                R.string.lbl_default);
                BaseActivity.addAnalyticalEventDefaults(AddAddressBottomActivity.this, AnalyticsEventEnum.CHANGE_MAP_TYPE_SETTINGS, false,
                        new HashMap<String, String>() {
                            {
                                put("value", url);
                            }
                        }, false, false, 26, null);

            }

            @Override
            public Unit invoke(Integer o1) {
                onMapTypeSelected(o1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * To verify location changes based on Latitude and Longitude entry
     */
    private void applyCoordinates() {
        // Both fields must be non-empty and pass isValidLatLng. Otherwise an info dialog appears
        // and edit mode stays on, so the user can correct the values.
        String lat = InputUtils.getTrimmedText(binding.textInputLatitude);
        String lng = InputUtils.getTrimmedText(binding.textInputLongitude);
        boolean isVal = lat == null || lat.length() == 0 || lng == null ||
                lng.length() == 0 ||
                !ExtensionsKt.isValidLatLng(lat, lng);
        if (isVal) {
            DialogUtilsKt.showInfoDialogDefaults(this, 0,
                    R.string.dialog_invalid_coordinate_msg, false, false, 13, null);
        } else {
            // Parses the checked text; for example, "48.8566" and "2.3522" give LatLng(48.8566,
            // 2.3522).
            LatLng latlng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            // The camera moves only when the point differs from the current value and the map
            // exists. pendingLatLng is set first, so onCameraIdle posts this exact point once the
            // move ends.
            if (!Objects.equals(latlng, getViewModel().getCurrentLocation().getValue()) && googleMap != null) {
                pendingLatLng = latlng;
                MapUiUtilsKt.moveCamera(googleMap, StringsKt.toDoubleOrNull(lat), StringsKt.toDoubleOrNull(lng), true);
            }
            // Edit mode is left even when no camera move was needed.
            InputUtils.hideKeyboard(this);
            isEditMode = false;
            updateEditMode();
        }
    }

    /**
     * Loads the grey style from raw resources; before the map exists, this does nothing.
     */
    private void applyMapStyle() {
        if (googleMap != null) {
            MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style_grey);
            googleMap.setMapStyle(style);
        }
    }

    /**
     * Returns RESULT_OK (-1) with resultBundle under "addressData", so callers must fill
     * resultBundle first.
     */
    private void finishWithResult() {
        InputUtils.hideKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("addressData", resultBundle);
        setResult(-1, intent);
        finish();
    }

    /**
     * To initialise the toolbar view and related controls
     */
    private void initToolbar() {
        // The binding's toolbar is passed on only when it really is a Toolbar; otherwise null is
        // passed.
        View toolbar = binding.toolbar;
        setupToolbar(toolbar instanceof Toolbar ? (Toolbar) toolbar : null, true, R.layout.toolbar_with_imageview, new Function1<View, Unit>() {
            public final void onToolbarInflated(View view) {
                TextView txtTitle = view == null ? null : ((TextView) view.findViewById(R.id.txt_title));
                if (txtTitle != null)
                    txtTitle.setText(getString(R.string.set_location));

                // Keeps the edit icon for later toggling; it starts as the blue pencil until
                // updateEditMode swaps it.
                ivEdit = view == null ? null : ((AppCompatImageView) view.findViewById(R.id.iv_first));
                ExtensionsKt.setImage(ivEdit, R.drawable.ic_edit_blue);
            }

            @Override
            public Unit invoke(View o1) {
                onToolbarInflated(o1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Wires the two map buttons, the keyboard actions of both coordinate fields and the Set
     * location button.
     */
    private void setListeners() {
        binding.ivCurrentLocation.setOnClickListener(view -> onCurrentLocationClick(this, view));
        binding.ivMapType.setOnClickListener(view -> onMapTypeClick(this, view));
        EditText latitudeInput = binding.textInputLatitude;
        latitudeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Done, Next, or a hardware Enter key-down all apply the coordinates; returning
                // true consumes the action, so the default handling such as moving focus does not
                // run.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                        || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    StringsKt.trim(latitudeInput.getText().toString()).toString();
                    applyCoordinates();
                    return true;
                }
                return false;
            }
        });

        EditText longitudeInput = binding.textInputLongitude;
        longitudeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // The longitude field behaves the same way, so either field can submit both
                // values.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                        || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    StringsKt.trim(longitudeInput.getText().toString()).toString();
                    applyCoordinates();
                    return true;
                }
                return false;
            }
        });

        binding.btnSetLocation.setOnClickListener(view -> onSetLocationClick(this, view));
    }

    /**
     * Passes true, so the device location wins over preset coordinates.
     */
    private static void onCurrentLocationClick(final AddAddressBottomActivity activity, View v) {
        activity.checkLocationPermission(true);
    }

    private static void onMapTypeClick(final AddAddressBottomActivity activity, View v) {
        activity.showMapTypeDialog();
    }

    /**
     * Only a Success result can be returned; Loading, Error or no result yet shows a not-found
     * toast instead.
     */
    private static void onSetLocationClick(final AddAddressBottomActivity activity, View v) {
        if (activity.getViewModel().getSearchResult().getValue() instanceof ApiResult.Success) {
            ApiResult<AddressSelectionDTO> result = (ApiResult<AddressSelectionDTO>) activity.getViewModel().getSearchResult().getValue();
            AddressSelectionDTO searchData = result == null ? null : result.getData();
            // Decided by latitude alone. With no preset latitude, the selection is returned at
            // once without country resolution or duplicate checks; otherwise verifyAddress runs
            // them.
            if (activity.latitude == null || activity.latitude.length() == 0) {
                // No preset coordinates: return the selection directly
                Intent intent = new Intent();
                activity.resultBundle = new Bundle();
                activity.resultBundle.putParcelable("search_criteria", searchData);
                activity.resultBundle.putString("route_id", activity.routeId);
                activity.resultBundle.putString("address_type", (String) activity.getViewModel().getAddressTypeLiveData().getValue());
                intent.putExtra("addressData", activity.resultBundle);
                activity.setResult(-1, intent);
                activity.finish();
            } else {
                activity.verifyAddress(searchData);
            }
        } else {
            activity.toast = ToastHelper.errorWithResource(activity, R.string.location_not_found, 0, false);
            Toast toast = activity.toast;
            if (toast != null) toast.show();
        }
    }

    /**
     * The map loads asynchronously and then calls onMapReady on this activity.
     */
    private void initMap() {
        binding.mapView.getMapAsync(this);
    }

    private void startLocationUpdates() {
        // Either location permission is enough to request updates here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        if (locationCallback != null) {
            // Updates arrive on the main looper, so the callback may touch the map and views
            // directly; with setNumUpdates(1), only one reading is delivered.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Called from onPause; it removes pending requests for the stored callback only.
     */
    private void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * The view model decides whether the stop can be added, and DuplicateConfirmCheck handles its
     * answer.
     */
    private void checkDuplicateStop(final AddressSelectionDTO data) {
        DuplicateConfirmCheck listener = new DuplicateConfirmCheck(data);
        getViewModel().saveAddressWithNote(routeId, data, (String) getViewModel().getAddressTypeLiveData().getValue(), listener);
    }

    @SuppressLint("MissingPermission")
    private void fetchLastLocation() {
        if (fusedLocationClient != null && locationCallback != null) {
            Task<Location> task = fusedLocationClient.getLastLocation();
            if (task != null) {
                task.addOnSuccessListener(
                        (location) -> {
                            if (location != null) {
                                locationCallback.onLocationResult(LocationResult.create(kotlin.collections.CollectionsKt.listOf(new Location[]{location})));
                            } else {
                                startLocationUpdates();
                            }
                        });
                task.addOnFailureListener(
                        (exception) -> {
                            AppLog.INSTANCE.logDebug("Looks like last known location is not available, requesting a new location update");
                            startLocationUpdates();
                        }
                );
            }
        }
    }

    /**
     * In edit mode, both fields are enabled, the keyboard is shown, latitude gets focus with the
     * cursor after its text, and the tick icon appears. Otherwise both fields are disabled and
     * unfocused, the keyboard is hidden and the pencil appears.
     */
    private void updateEditMode() {
        AppCompatImageView ivCurrent = null;
        if (isEditMode) {
            EditText latitudeInput = binding.textInputLatitude;
            InputUtils.showKeyboard(this, latitudeInput);
            latitudeInput.setEnabled(true);
            latitudeInput.requestFocus();
            String text = InputUtils.getTrimmedText(latitudeInput);
            // Example: the text "12.34" puts the cursor at 5, and null text puts it at 0.
            latitudeInput.setSelection(text != null ? text.length() : 0);
            binding.textInputLongitude.setEnabled(true);
            ivCurrent = ivEdit;
            ExtensionsKt.setImage(ivCurrent, R.drawable.ic_check_tick);
        } else {
            EditText latitudeInput = binding.textInputLatitude;
            latitudeInput.setEnabled(false);
            latitudeInput.clearFocus();
            InputUtils.hideKeyboardFromView(this, latitudeInput);
            EditText longitudeInput = binding.textInputLongitude;
            longitudeInput.setEnabled(false);
            longitudeInput.clearFocus();
            InputUtils.hideKeyboardFromView(this, longitudeInput);
            ivCurrent = ivEdit;
            ExtensionsKt.setImage(ivCurrent, R.drawable.ic_edit);
        }
    }

    /**
     * Below API 23, permissions are granted at install time, so this returns true; otherwise
     * either permission is enough. checkLocationPermission still requests fine location when only
     * coarse is held.
     */
    private boolean hasLocationPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutResId() {
        // onCreate uses this layout for data binding.
        return R.layout.activity_add_address_bottom;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The intent data is read first, because the observers, the location callback and the
        // camera logic depend on the preset coordinates and route id; the map is requested last.
        getIntentData();
        initToolbar();
        setListeners();
        observeData();
        initMap();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMapReady(GoogleMap map) {
        // Stored first, because the permission and location paths started below use it.
        googleMap = map;
        if (hasLocationPermission())
            fetchCurrentLocation();
        else {
            // Shows the in-app permission dialog at most once at a time; its callback resets the
            // flag.
            boolean isAsked = isPermissionDialogShown;
            if (!isAsked) {
                isPermissionDialogShown = true;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                PermissionResultCallback listener = new PermissionResultCallback();
                dialogUtils.showLocationPermissionDialog(this, listener);
            }
        }
        applyMapStyle();
        if (googleMap != null) {
            // Camera moves update the text fields live, and camera idles post the target to the
            // view model.
            googleMap.setOnCameraMoveListener(() -> onCameraMove(this));
        }
        if (googleMap != null) {
            googleMap.setOnCameraIdleListener(() -> onCameraIdle(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 212 marks the return from the app-details settings screen opened by
        // SettingsRedirectCallback; if fine location was granted there, the location flow
        // restarts.
        if (requestCode == 212) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                initLocationCallback(false);
        } else if (requestCode == locationSettingsRequestCode)
            switch (resultCode) {
                case Activity.RESULT_OK:
                    fetchLastLocation();
                    break;
                // Declining the settings dialog leaves an indefinite (-2) snackbar whose OK action
                // runs the settings check again.
                case Activity.RESULT_CANCELED:
                    ViewGroup rootLayout = getContentContainer();
                    if (rootLayout != null)
                        ExtensionsKt.showSnackBar(rootLayout, getString(R.string.location_turned_off), -2, new LocationSettingsSnackbar());
                    break;
                default:
                    break;
            }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the layout and the map, so the location flow started from onMapReady can
        // use it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        MapScreenBinding tmp = (MapScreenBinding)
                DataBindingUtil.setContentView(this, getLayoutResId());
        binding = tmp;
        // MapView needs each lifecycle call forwarded, and the saved state lets it restore its own
        // state.
        tmp.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onLowMemory() {
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();

        // Any pending location request ends whenever the screen pauses.
        stopLocationUpdates();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant is judged from the first entry, which is fine location in the request made by
        // checkLocationPermission; an empty array counts as denied.
        boolean isPermissionGranted = !(grantResults.length == 0) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (isPermissionGranted)
            initLocationCallback(false);
        else {
            // When a rationale can be shown, an indefinite snackbar offers OK to rerun onMapReady.
            // Otherwise a dialog offering the app settings appears, at most once until its
            // callback clears the flag.
            boolean isPermissionDialog = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean isNextPermission = !isSettingsDialogShown;
            if (isPermissionDialog) {
                ViewGroup rootLayout = getContentContainer();
                if (rootLayout != null)
                    ExtensionsKt.showSnackBar(rootLayout, getString(R.string.location_permission_denial), -2, new PermissionDeniedSnackbar());

            } else if (isNextPermission) {
                isSettingsDialogShown = true;
                DialogUtils.INSTANCE.showConfirmation(this, 0, R.string.dialog_msg_location_desc, 0, 0,
                        null, new SettingsRedirectCallback());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Builds the location-off snackbar; its OK action reruns checkLocationSettings.
     */
    private final class LocationSettingsSnackbar implements Function1<Snackbar, Unit> {

        private void addOkAction(Snackbar snackbar) {
            ExtensionsKt.setSnackBarAction(snackbar, R.string.btn_ok, null, new Function1<View, Unit>() {
                public final void onClick(View it) {
                    checkLocationSettings();
                }

                @Override
                public Unit invoke(View o1) {
                    onClick(o1);
                    return Unit.INSTANCE;
                }
            });
        }

        public final void onShow(Snackbar snackbar) {
            addOkAction(snackbar);
        }

        @Override
        public Unit invoke(Snackbar o1) {
            onShow(o1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Its OK action reruns onMapReady with the existing map, which checks permission again and
     * reinstalls the camera listeners.
     */
    private final class PermissionDeniedSnackbar implements Function1<Snackbar, Unit> {

        private void addOkAction(Snackbar snackbar) {
            ExtensionsKt.setSnackBarAction(snackbar, R.string.btn_ok, null, new Function1<View, Unit>() {

                public final void onClick(View it) {
                    onMapReady(googleMap);
                }

                @Override
                public Unit invoke(View o1) {
                    onClick(o1);
                    return Unit.INSTANCE;
                }
            });
        }

        public final void onShow(Snackbar snackbar) {
            addOkAction(snackbar);
        }

        @Override
        public Unit invoke(Snackbar o1) {
            onShow(o1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the answer from the in-app permission dialog; a positive answer starts the
     * permission request and the location flow.
     */
    private final class PermissionResultCallback implements Function1<Boolean, Unit> {

        public final void onResult(boolean shown) {
            isPermissionDialogShown = false;
            if (shown)
                fetchCurrentLocation();
        }

        @Override
        public Unit invoke(Boolean o1) {
            onResult(o1);
            return Unit.INSTANCE;
        }
    }

    private final class SettingsRedirectCallback implements Function1<Boolean, Unit> {

        /**
         * Opens this app's details page in system settings with request code 212, so
         * onActivityResult can check the permission on return.
         */
        public final void onResult(boolean positive) {
            isSettingsDialogShown = false;
            if (positive) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package",
                        "upper.route.planner.navigation.routing.app",
                        null);
                intent.setData(uri);
                startActivityForResult(intent, 212);
            }
        }

        @Override
        public Unit invoke(Boolean o1) {
            onResult(o1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the view model's answer to the duplicate-stop check for one selected address.
     */
    private final class DuplicateConfirmCheck implements Function1<Boolean, Unit> {
        private final AddressSelectionDTO data;

        DuplicateConfirmCheck(AddressSelectionDTO data) {
            this.data = data;
        }

        public final void onResult(boolean canAdd) {
            if (!canAdd) {
                // When the stop being edited has the same title as the new address name, the two
                // are treated as the same stop and the result is returned without asking; for
                // example, title "Home" and name "Home" finish directly.
                boolean isSameAdd = routeStopAddressMaster != null && Objects.equals(ExtensionsKt.orEmpty(routeStopAddressMaster.getV_address_title()), data == null ? null : data.getAddressName());
                if (isSameAdd)
                    finishWithResult();
                else {
                    // Any other duplicate asks for confirmation with the address name in the
                    // message; declining keeps the screen open.
                    String dialogMsg = getString(R.string.duplicate_stop_message, data == null ? null : data.getAddressName());
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    AddAddressBottomActivity dl = AddAddressBottomActivity.this;
                    int dialogType = R.string.duplicate_stop_title;
                    String message = dialogMsg;

                    dialogUtils.showConfirmation(dl,
                            dialogType, 0, 0, 0, message, new Function1<Boolean, Unit>() {
                                public final void onResult(boolean confirm) {
                                    if (confirm)
                                        finishWithResult();
                                }

                                @Override
                                public Unit invoke(Boolean o1) {
                                    onResult(o1);
                                    return Unit.INSTANCE;
                                }
                            });
                }
            } else
                finishWithResult();
        }

        @Override
        public Unit invoke(Boolean o1) {
            onResult(o1);
            return Unit.INSTANCE;
        }
    }
}
