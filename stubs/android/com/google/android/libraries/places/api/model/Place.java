/*
 * Stand-in, written for this project, for the Places SDK (com.google.android.libraries.places),
 * which can't be used in this build: a place's details as fetched.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A fetched place. Members not among the request's fields are null.
 */
public final class Place {
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(LatLng latLng, AddressComponents addressComponents) {
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /** The fields a fetch request can ask for. */
    public enum Field {
        ID,
        NAME,
        LAT_LNG,
        ADDRESS,
        ADDRESS_COMPONENTS
    }
}
