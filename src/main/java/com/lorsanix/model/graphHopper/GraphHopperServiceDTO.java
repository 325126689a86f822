/*
 * Describes one service entry: id, name, an address object, an optional priority, a list of time
 * windows and a group name. Every field starts null. priority is a boxed Integer, so an unset
 * value stays null instead of becoming 0. Parceling writes one marker int, and createFromParcel
 * reads it and returns an instance with all fields null.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GraphHopperServiceDTO implements Parcelable {

    private String id;

    private String name;

    private GraphHopperAddressDTO address;

    /**
     * Because this is boxed, callers may leave it null. Unboxing a null result from getPriority
     * into an int throws NullPointerException.
     */
    private Integer priority;

    /**
     * The setter stores the list reference it is given, so later changes to that list show through
     * this object.
     */
    private List<TimeWindowDTO> time_windows;

    private String group;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final GraphHopperAddressDTO getAddress() {
        return address;
    }

    public final void setAddress(GraphHopperAddressDTO address) {
        this.address = address;
    }

    public final Integer getPriority() {
        return priority;
    }

    public final void setPriority(Integer priority) {
        this.priority = priority;
    }

    public final List<TimeWindowDTO> getTime_windows() {
        return time_windows;
    }

    public final void setTime_windows(List<TimeWindowDTO> time_windows) {
        this.time_windows = time_windows;
    }

    public final String getGroup() {
        return group;
    }

    public final void setGroup(String group) {
        this.group = group;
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

    public static final Parcelable.Creator<GraphHopperServiceDTO> CREATOR
            = new Parcelable.Creator<GraphHopperServiceDTO>() {
        @Override
        public final GraphHopperServiceDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new GraphHopperServiceDTO();
        }

        @Override
        public final GraphHopperServiceDTO[] newArray(int size) {
            return new GraphHopperServiceDTO[size];
        }
    };
}
