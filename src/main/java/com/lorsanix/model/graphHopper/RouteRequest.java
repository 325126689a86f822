/*
 * Bundles a route problem: a configuration plus lists of objectives, vehicle types, vehicles,
 * services and relations. Every field starts null. Each setter stores the reference it is given,
 * so a list passed in stays shared with the caller. Parceling writes only a marker int, and
 * createFromParcel reads it and returns a new instance with all six fields null.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteRequest implements Parcelable {

    private RouteConfiguration configuration;

    /**
     * An unset list here is null, not empty, so code that reads any of these lists must test for
     * null before iterating.
     */
    private List<ObjectiveDTO> objectives;

    private List<VehicleTypeDTO> vehicle_types;

    /**
     * Each VehicleDTO carries its own type_id string, and nothing in this class checks that string
     * against vehicle_types.
     */
    private List<VehicleDTO> vehicles;

    private List<GraphHopperServiceDTO> services;

    private List<RelationDTO> relations;

    public final RouteConfiguration getConfiguration() {
        return configuration;
    }

    public final void setConfiguration(RouteConfiguration configuration) {
        this.configuration = configuration;
    }

    public final List<ObjectiveDTO> getObjectives() {
        return objectives;
    }

    public final void setObjectives(List<ObjectiveDTO> objectives) {
        this.objectives = objectives;
    }

    public final List<VehicleTypeDTO> getVehicle_types() {
        return vehicle_types;
    }

    public final void setVehicle_types(List<VehicleTypeDTO> vehicle_types) {
        this.vehicle_types = vehicle_types;
    }

    public final List<VehicleDTO> getVehicles() {
        return vehicles;
    }

    public final void setVehicles(List<VehicleDTO> vehicles) {
        this.vehicles = vehicles;
    }

    public final List<GraphHopperServiceDTO> getServices() {
        return services;
    }

    public final void setServices(List<GraphHopperServiceDTO> services) {
        this.services = services;
    }

    public final List<RelationDTO> getRelations() {
        return relations;
    }

    public final void setRelations(List<RelationDTO> relations) {
        this.relations = relations;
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

    public static final Parcelable.Creator<RouteRequest> CREATOR
            = new Parcelable.Creator<RouteRequest>() {
        @Override
        public final RouteRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new RouteRequest();
        }

        @Override
        public final RouteRequest[] newArray(int size) {
            return new RouteRequest[size];
        }
    };
}
