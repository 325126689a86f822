/*
 * Displays one saved address, received as a serialized intent extra, as a single marker on a
 * grey-styled map view. Its title, address, optional full name and coordinates are shown in text
 * views. Creation inflates the binding and starts the map view; initViews then sets up the
 * toolbar, reads the address and requests the map asynchronously. When the map arrives, onMapReady
 * turns off the built-in controls, applies the style and draws the address, while every lifecycle
 * callback is forwarded to the embedded map view.
 */
package com.lorsanix.ui.activities.address;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.MapBinding;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.utils.MapUiUtilsKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import upper.route.planner.navigation.routing.app.R;

/**
 * Shows a saved address on a Google Map.
 */
public final class AddressMapDetailActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Data-binding holder created in onCreate; every lifecycle forward below goes through it, so
     * it must be set before any of them run.
     */
    private MapBinding binding;
    /**
     * Address taken from the intent extra; null when the extra is missing or of another type, in
     * which case showAddress neither draws a marker nor fills any text.
     */
    private UserAddressMaster addressMaster;
    /**
     * Set only in onMapReady and null until the async map request completes, which is why each use
     * of it is null-checked.
     */
    private GoogleMap map;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_map_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The MapView needs its own onCreate with the saved state before the other forwarded
        // lifecycle calls reach it.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The address is loaded before the map is requested, so it is already in place when
        // onMapReady calls showAddress.
        setupToolbar();
        loadAddressData();
        initMapView();
    }

    @Override
    public void onLowMemory() {
        // This and the following overrides forward each activity lifecycle event to the MapView,
        // which does not follow the activity lifecycle by itself.
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored for applyMapStyle and showAddress, which read the field rather than take a
        // parameter.
        map = googleMap;
        // Compass, my-location button, map toolbar and zoom controls are all turned off, leaving
        // only the marker and gestures.
        UiSettings uiSettings = googleMap == null ? null : googleMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setCompassEnabled(false);
        }
        UiSettings uiSettings1 = map == null ? null : map.getUiSettings();
        if (uiSettings1 != null) {
            uiSettings1.setMyLocationButtonEnabled(false);
        }
        UiSettings uiSettings2 = map == null ? null : map.getUiSettings();
        if (uiSettings2 != null) {
            uiSettings2.setMapToolbarEnabled(false);
        }
        UiSettings uiSettings3 = map == null ? null : map.getUiSettings();
        if (uiSettings3 != null) {
            uiSettings3.setZoomControlsEnabled(false);
        }
        // Style and marker are applied only here, once the map object exists.
        applyMapStyle();
        showAddress();
    }

    private void setupToolbar() {
        // The divider view is handed over as the toolbar only when it is a Toolbar instance,
        // otherwise null is passed; ToolbarTitleSetter fills in the title.
        View toolbar = binding.divider;
        setupToolbar(toolbar instanceof Toolbar ? (Toolbar) toolbar : null, true, R.layout.toolbar_title,
            new ToolbarTitleSetter());
    }

    private void loadAddressData() {
        Bundle extras = getIntent().getExtras();
        // Reads the "addressData" extra; missing extras or a value of another type leave
        // addressMaster null.
        Serializable serializable = extras == null ? null : extras.getSerializable("addressData");
        addressMaster = serializable instanceof UserAddressMaster ? (UserAddressMaster) serializable : null;
    }

    private void initMapView() {
        // Registers this activity as the callback, so onMapReady runs later rather than inside
        // this call.
        binding.mapView.getMapAsync(this);
    }

    private void applyMapStyle() {
        if (map != null) {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style_grey));
        }
    }

    private void showAddress() {
        if (map != null) {
            // Clearing first means a repeated call leaves a single marker instead of stacking
            // duplicates.
            map.clear();
        }

        UserAddressMaster address = addressMaster;
        if (address != null) {
            // Coordinates are stored as strings and parsed here; a null or non-numeric value
            // throws, and nothing after this point runs.
            LatLng point = new LatLng(
                Double.parseDouble(address.getD_latitude()),
                Double.parseDouble(address.getD_longitude())
            );

            if (map != null) {
                // Title and snippet are the address title and full address after decryptBase64,
                // the same values shown in the text views below.
                MarkerOptions markerOptions = new MarkerOptions()
                    .position(point)
                    .title(ExtensionsKt.decryptBase64(address.getV_address_title()))
                    .snippet(ExtensionsKt.decryptBase64(address.getL_address()))
                    .icon(BitmapDescriptorFactory.fromBitmap(AppSettings.INSTANCE.getMarkerIconName(RoutePlanner.Companion.getInstance().getApplicationContext(),
                        "",
                        null)));
                map.addMarker(markerOptions);
            }

            if (map != null) {
                // Moves the camera to the same parsed coordinates through the shared helper.
                MapUiUtilsKt.moveCamera(
                    map,
                    Double.parseDouble(address.getD_latitude()),
                    Double.parseDouble(address.getD_longitude()),
                    false
                );
            }

            binding.detailText.setText(ExtensionsKt.decryptBase64(address.getV_address_title()));
            binding.subtitleText.setText(ExtensionsKt.decryptBase64(address.getL_address()));

            // Only show the full name label when a name is set.
            CharSequence fullName = address.getV_fullname();
            boolean fullNameIsBlank = fullName == null || fullName.length() == 0;
            if (!fullNameIsBlank) {
                binding.footerText.setText(address.getV_fullname());
                InputUtils.show(binding.footerText);
            } else {
                InputUtils.hide(binding.footerText);
            }

            // The raw coordinate strings go to titleText together with the trial-active flag.
            MapUiUtilsKt.setCoordinateText(binding.titleText, address.getD_latitude(), address.getD_longitude(),
                isTrialActive());
        }
    }

    /**
     * Callback passed to setupToolbar; it receives the inflated toolbar title view and returns
     * Unit, as a Kotlin function object must.
     */
    private final class ToolbarTitleSetter implements Function1 {
        @Override
        public Object invoke(Object value) {
            // Sets this screen's title on the inflated toolbar layout.
            View toolbarView = (View) value;
            // A null view, or a layout without txt_title, leaves the title unset.
            TextView titleTextView = toolbarView == null
                ? null
                : (TextView) toolbarView.findViewById(R.id.txt_title);
            if (titleTextView != null) {
                titleTextView.setText(
                    AddressMapDetailActivity.this.getResources().getString(R.string.lbl_address)
                );
            }
            return Unit.INSTANCE;
        }
    }
}
