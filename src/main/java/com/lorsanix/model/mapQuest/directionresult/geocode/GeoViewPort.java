package com.lorsanix.model.mapQuest.directionresult.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * this view port contains the north east and south west points.
 */
public final class GeoViewPort {

    public GeoViewPort() {
    }

    /**
     * Both corners reuse GeoLocation, and either can be null if its key is absent.
     */
    @SerializedName("northeast")
    private GeoLocation northeast;

    public final GeoLocation getNortheast()
    {
        return this.northeast;
    }

    @SerializedName("southwest")
    private GeoLocation southwest;

    public final GeoLocation getSouthwest()
    {
        return this.southwest;
    }
}
