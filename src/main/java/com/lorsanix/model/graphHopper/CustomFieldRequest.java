/*
 * Carries a single optimize_source string for a route request and implements Parcelable. Parceling
 * writes only one marker int, and the CREATOR reads it back before returning a new instance whose
 * optimize_source is null.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFieldRequest implements Parcelable {

    private String optimize_source;

    public final String getOptimize_source() {
        return optimize_source;
    }

    public final void setOptimize_source(String optimize_source) {
        this.optimize_source = optimize_source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // createFromParcel must consume this int, so that anything parceled after this object is
        // read from the right position.
        out.writeInt(1);
    }

    public static final Parcelable.Creator<CustomFieldRequest> CREATOR
            = new Parcelable.Creator<CustomFieldRequest>() {
        @Override
        public final CustomFieldRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new CustomFieldRequest();
        }

        @Override
        public final CustomFieldRequest[] newArray(int size) {
            return new CustomFieldRequest[size];
        }
    };
}
