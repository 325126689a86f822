/*
 * Gson fills one geocode result from the snake_case keys named in @SerializedName: address
 * components, formatted address, geometry, partial-match flag, place id and types. There are only
 * getters, so values come only from writing the fields directly, as Gson does.
 */
package com.lorsanix.model.mapQuest.directionresult.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
* This class is belong  to GoogleGeocodeResponse that will provide result.
*
* */
public final class GeoCodeResult {

    @SerializedName("address_components")
    private List<GeoAddressComponent> addressComponents;
    /**
     * The JSON key decides matching, not the Java field spelling, so renaming the field is
     * harmless but changing the annotation string stops it from binding.
     */
    @SerializedName("formatted_address")
    private  String formatedAddress;
    @SerializedName("geometry")
    private  GeoCodeGeometry geometry;
    /**
     * Boxed Boolean, so a missing key yields null rather than false.
     */
    @SerializedName("partial_match")
    private  Boolean paritalMatch;
    @SerializedName("place_id")
    private  String placeId;
    @SerializedName("types")
    private  List<String> types;

    public GeoCodeResult() {
    }

    public final List<GeoAddressComponent> getAddressComponents()
    {
        return this.addressComponents;
    }

    public final String getFormatedAddress()
    {
        return this.formatedAddress;
    }

    public final GeoCodeGeometry getGeometry()
    {
        return this.geometry;
    }

    public final Boolean getParitalMatch()
    {
        return this.paritalMatch;
    }

    public final String getPlaceId()
    {
        return this.placeId;
    }

    public final List<String> getTypes()
    {
        return this.types;
    }
}
