/*
 * Turns a geocode reply into the name and address of a DTO for reverseGeocode. The DTO is filled
 * and passed on only when the reply has status "OK" and its first formatted address splits into at
 * least two parts. Any other reply gives the callback null.
 */
package com.lorsanix.repository;

import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.mapQuest.directionresult.geocode.GeoCodeResult;
import com.lorsanix.model.mapQuest.directionresult.geocode.GoogleGeocodeResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class GeocodeResponseHandler extends Lambda implements Function1 {
    final AddressSelectionDTO dto;
    final Function1<AddressSelectionDTO, Unit> onResultCallback;

    GeocodeResponseHandler(AddressSelectionDTO dto, Function1<? super AddressSelectionDTO, Unit> onResultCallback) {
        super(1);
        this.dto = dto;
        this.onResultCallback = (Function1<AddressSelectionDTO, Unit>) onResultCallback;
    }

    public final void handleResponse(GoogleGeocodeResponse response) {
        if (response != null && Intrinsics.areEqual(response.getStatus(), "OK")) {
            // split the first formatted address on commas, falling back to dashes
            List<GeoCodeResult> results = response.getResults();
            GeoCodeResult firstResult = results != null ? CollectionsKt.firstOrNull(results) : null;
            String formattedAddress = firstResult != null ? firstResult.getFormatedAddress() : null;
            List<String> parts = null;
            if (formattedAddress != null) {
                List<String> split = StringsKt.split(formattedAddress, new String[]{","}, false, 0);
                parts = CollectionsKt.toMutableList(split);
            }

            // With fewer than two comma parts, the same first address is split again on dashes, so
            // "A-B" still yields two parts.
            if (parts == null || parts.isEmpty() || parts.size() < 2) {
                List<GeoCodeResult> fallbackResults = response.getResults();
                GeoCodeResult fallbackResult = fallbackResults != null ? CollectionsKt.firstOrNull(fallbackResults) : null;
                String fallbackAddress = fallbackResult != null ? fallbackResult.getFormatedAddress() : null;
                if (fallbackAddress != null) {
                    List<String> split = StringsKt.split(fallbackAddress, new String[]{"-"}, false, 0);
                    parts = CollectionsKt.toMutableList(split);
                } else {
                    parts = null;
                }
            }

            if (parts != null && !parts.isEmpty() && parts.size() >= 2) {
                // With two parts, "A, B" gives the name "A" and the address "A, B". With more
                // parts, "A, B, C, D" gives the name "A, B", and the address is rebuilt below from
                // the rest.
                if (parts.size() == 2) {
                    this.dto.setAddressName(StringsKt.trim((CharSequence)parts.get(0)).toString());
                    this.dto.setAddress(StringsKt.trim((CharSequence)(parts.get(0) + "," + parts.get(1))).toString());
                } else {
                    this.dto.setAddressName(StringsKt.trim((CharSequence)(parts.get(0) + "," + parts.get(1))).toString());
                }

                // Drops the two parts used for the name. For a two-part address nothing is left,
                // so the address set above stays.
                parts.remove(0);
                parts.remove(0);
                if (!parts.isEmpty()) {
                    // The remaining parts are rejoined with commas and trimmed, so " C" and " D"
                    // become "C, D".
                    this.dto.setAddress(StringsKt.trim((CharSequence) CollectionsKt.joinToString(parts, (CharSequence)",", "", "", -1, "...", null)).toString());
                }
                this.onResultCallback.invoke(this.dto);
                return;
            }
        }

        this.onResultCallback.invoke(null);
    }

    @Override
    public Object invoke(Object geoCodeResponse) {
        this.handleResponse((GoogleGeocodeResponse) geoCodeResponse);
        return Unit.INSTANCE;
    }
}
