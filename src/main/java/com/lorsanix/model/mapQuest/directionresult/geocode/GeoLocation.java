package com.lorsanix.model.mapQuest.directionresult.geocode;

import com.google.gson.annotations.SerializedName;

/*
* This class is contains the Latlng point of location.
* */
public final class GeoLocation {

    /**
     * Wrapper Doubles stay null when a coordinate is missing. Unboxing a missing lat or lng throws
     * NullPointerException.
     */
    @SerializedName("lat")
    private Double lat;
    @SerializedName("lng")
    private Double lng;

    public GeoLocation() {
    }

    public final Double getLat()
    {
        return this.lat;
    }

    public final Double getLng()
    {
        return this.lng;
    }


}
