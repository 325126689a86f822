/*
 * Holds routing options with preset defaults: calc_points and fail_fast are true,
 * return_snapped_waypoints and consider_traffic are false, snap_preventions is an empty list and
 * curbside_strictness is "soft". setCurbside_strictness is the only setter that rejects null.
 * setSnap_preventions stores whatever list it is given, null included. Parceling writes one marker
 * int, and createFromParcel returns a new instance with these defaults.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RoutingDTO implements Parcelable {

    private boolean calc_points = true;

    private boolean return_snapped_waypoints;

    /**
     * Each instance gets its own ArrayList, so adding to the list returned by getSnap_preventions
     * does not affect other instances.
     */
    private List<String> snap_preventions = new ArrayList<>();

    private boolean consider_traffic;

    private String curbside_strictness = "soft";

    private boolean fail_fast = true;

    public final boolean getCalc_points() {
        return calc_points;
    }

    public final void setCalc_points(boolean calc_points) {
        this.calc_points = calc_points;
    }

    public final boolean getReturn_snapped_waypoints() {
        return return_snapped_waypoints;
    }

    public final void setReturn_snapped_waypoints(boolean return_snapped_waypoints) {
        this.return_snapped_waypoints = return_snapped_waypoints;
    }

    public final List<String> getSnap_preventions() {
        return snap_preventions;
    }

    public final void setSnap_preventions(List<String> snap_preventions) {
        this.snap_preventions = snap_preventions;
    }

    public final boolean getConsider_traffic() {
        return consider_traffic;
    }

    public final void setConsider_traffic(boolean consider_traffic) {
        this.consider_traffic = consider_traffic;
    }

    public final String getCurbside_strictness() {
        return curbside_strictness;
    }

    public final void setCurbside_strictness(String curbside_strictness) {
        // The Kotlin runtime check throws if the argument is null. Together with the "soft"
        // initial value, this keeps getCurbside_strictness from returning null.
        Intrinsics.checkNotNullParameter(curbside_strictness, "<set-?>");
        this.curbside_strictness = curbside_strictness;
    }

    public final boolean getFail_fast() {
        return fail_fast;
    }

    public final void setFail_fast(boolean fail_fast) {
        this.fail_fast = fail_fast;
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

    public static final Parcelable.Creator<RoutingDTO> CREATOR
            = new Parcelable.Creator<RoutingDTO>() {
        @Override
        public final RoutingDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the marker int to keep the parcel aligned, and the returned object carries
            // only the field defaults.
            parcel.readInt();
            return new RoutingDTO();
        }

        @Override
        public final RoutingDTO[] newArray(int size) {
            return new RoutingDTO[size];
        }
    };
}
