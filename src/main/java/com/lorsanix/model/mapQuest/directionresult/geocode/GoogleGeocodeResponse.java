package com.lorsanix.model.mapQuest.directionresult.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * this class holds the results and the status of a Google geocode response.*/
public final class GoogleGeocodeResponse {

    /**
     * Null when "results" is absent, so check it before iterating. status is kept as raw text.
     */
    @SerializedName("results")
    private List<GeoCodeResult> results;
    @SerializedName("status")
    private String status;

    public GoogleGeocodeResponse() {
    }

    public final List<GeoCodeResult> getResults(){
        return this.results;
    }

    public final String getStatus()
    {
            return this.status;
    }

}
