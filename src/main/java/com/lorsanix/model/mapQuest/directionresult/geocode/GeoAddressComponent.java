package com.lorsanix.model.mapQuest.directionresult.geocode;

/**
 * One entry of a geocode result's address_components. No field of it is read by the app, so
 * none is mapped.
 */
public final class GeoAddressComponent {

    public GeoAddressComponent() {
    }
}
