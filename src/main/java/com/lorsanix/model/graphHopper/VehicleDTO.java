/*
 * Describes one vehicle: its id, a type id, start and end addresses, and an earliest start and
 * latest end held as boxed Long values. type_id defaults to "car_type_id", and every other field
 * starts null. Unset times and addresses therefore stay null rather than taking a zero or empty
 * value. Parceling writes one marker int, and createFromParcel reads it and returns a new default
 * instance.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDTO implements Parcelable {

    private String vehicle_id;

    /**
     * Applies when setType_id is never called. setType_id accepts null and replaces this default.
     */
    private String type_id = "car_type_id";
    private GraphHopperAddressDTO start_address;

    private GraphHopperAddressDTO end_address;

    /**
     * Both times are boxed Long values and may be null, and unboxing a null into a long throws
     * NullPointerException. Nothing here checks that earliest_start comes before latest_end.
     */
    private Long earliest_start;

    private Long latest_end;

    public final String getVehicle_id() {
        return vehicle_id;
    }

    public final void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public final String getType_id() {
        return type_id;
    }

    public final void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public final GraphHopperAddressDTO getStart_address() {
        return start_address;
    }

    public final void setStart_address(GraphHopperAddressDTO start_address) {
        this.start_address = start_address;
    }

    public final GraphHopperAddressDTO getEnd_address() {
        return end_address;
    }

    public final void setEnd_address(GraphHopperAddressDTO end_address) {
        this.end_address = end_address;
    }

    public final Long getEarliest_start() {
        return earliest_start;
    }

    public final void setEarliest_start(Long earliest_start) {
        this.earliest_start = earliest_start;
    }

    public final Long getLatest_end() {
        return latest_end;
    }

    public final void setLatest_end(Long latest_end) {
        this.latest_end = latest_end;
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

    public static final Parcelable.Creator<VehicleDTO> CREATOR
            = new Parcelable.Creator<VehicleDTO>() {
        @Override
        public final VehicleDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new VehicleDTO();
        }

        @Override
        public final VehicleDTO[] newArray(int size) {
            return new VehicleDTO[size];
        }
    };
}
