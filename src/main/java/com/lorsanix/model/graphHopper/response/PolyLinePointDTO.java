/*
 * Data holder for a coordinates JsonArray and a type string that can travel through an Android
 * Parcel. The parcel constructor and writeToParcel each handle exactly one string, so they must
 * stay in step in content and order. Coordinates are not carried, so a copy rebuilt from a parcel
 * has null coordinates.
 */
package com.lorsanix.model.graphHopper.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolyLinePointDTO implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances; the null argument selects the
     * marker constructor, because the no-argument one is private.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private JsonArray coordinates;
    private String type;

    public PolyLinePointDTO() {
    }

    /**
     * Kotlin's null check throws before any read, so a null parcel never reaches readString.
     */
    public PolyLinePointDTO(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.type = parcel.readString();
    }

    public final JsonArray getCoordinates() {
        return this.coordinates;
    }

    public final String getType() {
        return this.type;
    }


    public final void setCoordinates(JsonArray jsonArray) {
        this.coordinates = jsonArray;
    }

    public final void setType(String str) {
        this.type = str;
    }

    /*
    * Parcelable implementation of this model; only the type is written to the parcel
    * */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.type);
    }

    public static final class CREATOR implements Creator<PolyLinePointDTO> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        public PolyLinePointDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PolyLinePointDTO(parcel);
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        public PolyLinePointDTO[] newArray(int i) {
            return new PolyLinePointDTO[i];
        }
    }
}
