/*
 * Converts a geocoding response into RouteStopAddressMaster entries for
 * AddressViewModel.fetchGeocodeResults. A null response or a status other than "OK" yields a null
 * callback result; otherwise each result becomes one entry. The formatted address is split into
 * pieces, the first pieces become the name and the rest the address, coordinates come from the
 * result's geometry, and text fields go through ExtensionsKt.encryptBase64. The search string and
 * duration given at construction are copied into every entry.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.mapQuest.directionresult.geocode.GeoCodeGeometry;
import com.lorsanix.model.mapQuest.directionresult.geocode.GeoCodeResult;
import com.lorsanix.model.mapQuest.directionresult.geocode.GeoLocation;
import com.lorsanix.model.mapQuest.directionresult.geocode.GoogleGeocodeResponse;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

final class GeocodeResponseHandler extends Lambda<Unit> implements Function1<GoogleGeocodeResponse, Unit> {
    /**
     * Stored on each entry; null means 60.
     */
    final Long durationMinutes;
    final Function1<List<RouteStopAddressMaster>, Unit> callback;
    final String searchString;

    public GeocodeResponseHandler(Function1<? super List<RouteStopAddressMaster>, Unit> callback,
            String searchString,
            Long durationMinutes) {
        super(1);
        this.callback = (Function1<List<RouteStopAddressMaster>, Unit>) (Function1<?, ?>) callback;
        this.searchString = searchString;
        this.durationMinutes = durationMinutes;
    }

    @Override
    public Unit invoke(GoogleGeocodeResponse p1) {
        handleResponse(p1);
        return Unit.INSTANCE;
    }

    private void handleResponse(GoogleGeocodeResponse response) {
        if (response == null ||
                !"OK".equals(response.getStatus())) {
            callback.invoke(null);
            return;
        }

        List<RouteStopAddressMaster> mapped = new ArrayList<>();
        Iterable<GeoCodeResult> results = response.getResults();
        if (results != null) {
            for (GeoCodeResult result : results) {
                List<String> parts = null;
                String formatted;
                if (result != null && (formatted = result.getFormatedAddress()) != null) {
                    // Kotlin's split with limit 0 keeps every piece, empty ones included, so
                    // "a,,b" gives three parts.
                    parts = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(formatted, new String[] { "," }, false, 0));
                }

                // a missing formatted address falls through to the dash split
                if (parts == null || parts.isEmpty() || parts.size() < 2) {
                    // too few comma-separated parts; split by '-' instead
                    String dashSource = result != null ? result.getFormatedAddress() : null;
                    // With no comma, "Oak Park - Chicago" splits into "Oak Park " and " Chicago";
                    // text with neither separator leaves one piece and so no name or address.
                    parts = dashSource != null
                            ? kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(dashSource, new String[] { "-" }, false, 0))
                            : null;
                }

                AddressSelectionDTO selection = new AddressSelectionDTO();
                if (parts != null && !parts.isEmpty() && parts.size() >= 2) {
                    // Two pieces: "Springfield, USA" gives name "Springfield" and address
                    // "Springfield, USA"; removing both leaves nothing, so that address stays.
                    if (parts.size() == 2) {
                        selection.setAddressName(kotlin.text.StringsKt.trim(parts.get(0)).toString());
                        selection.setAddress(kotlin.text.StringsKt.trim(parts.get(0) + "," + parts.get(1)).toString());
                    } else {
                        // Three or more pieces: the first two form the name and the rest, joined
                        // below, the address.
                        selection.setAddressName(kotlin.text.StringsKt.trim(parts.get(0) + "," + parts.get(1)).toString());
                    }

                    // drop first two used for name
                    parts.remove(0);
                    parts.remove(0);

                    // "12 Main St, Springfield, IL 62701, USA" leaves " IL 62701" and " USA",
                    // joined and trimmed to "IL 62701, USA"; a limit of -1 means joinToString
                    // never truncates.
                    if (!parts.isEmpty()) {
                        selection.setAddress(kotlin.text.StringsKt.trim(
                                kotlin.collections.CollectionsKt.joinToString(parts, ",", "", "", -1, "...", null)).toString());
                    }

                    // result is non-null here because parts could only be filled from a non-null
                    // result.
                    GeoCodeGeometry geometry = result.getGeometry();
                    GeoLocation location = null;
                    if (geometry != null) {
                        location = geometry.getLocation();
                    }

                    // Without a location the coordinates stay null and are later stored as "0.0".
                    if (location != null) {
                        selection.setLatitude(location.getLat());
                        selection.setLongitude(location.getLng());
                    }
                }

                // A null search string is stored as an empty string.
                String searchText = searchString != null ? searchString : "";
                String address = ExtensionsKt.encryptBase64(selection.getAddress());
                String addressName = ExtensionsKt.encryptBase64(selection.getAddressName());
                String latitude = selection.getLatitude() != null ? selection.getLatitude().toString() : "0.0";
                String longitude = selection.getLongitude() != null ? selection.getLongitude().toString() : "0.0";

                // durationMinutes null gives 60; durationMinutes 15 gives 15.
                long durationVal = durationMinutes == null ? 60L : durationMinutes.longValue();

                RouteStopAddressMaster entry = new RouteStopAddressMaster(
                        0,
                        null,
                        searchText,
                        "",
                        "1",
                        "0",
                        "0",
                        null, null, null,
                        address, addressName, null,
                        latitude, longitude, null,
                        selection.getFullName(),
                        selection.getV_country(),
                        selection.getICountryId(),
                        selection.getPhone(),
                        selection.getEmail(),
                        selection.getNote(),
                        selection.getCompanyName(),
                        null, null,
                        durationVal,
                        null, null, null,
                        "1",
                        "2",
                        null,
                        "1",
                        0,
                        null, null, null,
                        0,
                        null, null,
                        -1652518013, 254, null);
                // Entries are added even when no name, address or coordinates were found, so the
                // output has one entry per input result.
                mapped.add(entry);
            }
        }

        // An OK response with no results produces an empty list, not null, which lets the caller
        // tell it apart from a failed response.
        callback.invoke(mapped);
    }
}
