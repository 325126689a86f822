package com.lorsanix.model.mapQuest.directionresult.geocode;

import com.google.gson.annotations.SerializedName;

/*
* This Class will contain all the GeoCode Geometry information
* Geometry contains Location point and view point inside it.
* */
public final class GeoCodeGeometry {

    @SerializedName("location")
    private GeoLocation location;
    /**
     * Kept as plain text, without checking it against any set of values.
     */
    @SerializedName("location_type")
    private String locationType;
    @SerializedName("viewport")
    private GeoViewPort viewport;

    /**
     * The no-argument constructor leaves location, locationType and viewport null until they are
     * populated.
     */
    public GeoCodeGeometry()
    {

    }


    public final GeoLocation getLocation()
    {
        return this.location;
    }

    public final String getLocationType()
    {
        return this.locationType;
    }



    public final GeoViewPort getViewport()
    {
        return this.viewport;
    }

}
