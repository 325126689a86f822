/*
 * Wraps one RoutingDTO, which is null until setRouting is called, as a Parcelable. writeToParcel
 * emits one marker int, and createFromParcel reads it and returns a new instance whose routing is
 * null.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RouteConfiguration implements Parcelable {

    /**
     * This is not created by default, so getRouting returns null until a value is set.
     */
    private RoutingDTO routing;

    public final RoutingDTO getRouting() {
        return routing;
    }

    public final void setRouting(RoutingDTO routing) {
        this.routing = routing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final Parcelable.Creator<RouteConfiguration> CREATOR
            = new Parcelable.Creator<RouteConfiguration>() {
        @Override
        public final RouteConfiguration createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new RouteConfiguration();
        }

        @Override
        public final RouteConfiguration[] newArray(int size) {
            return new RouteConfiguration[size];
        }
    };
}
