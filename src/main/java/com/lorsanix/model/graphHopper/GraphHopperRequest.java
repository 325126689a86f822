/*
 * Groups a socket id, an _id, the route data, a queue setting, a client and custom fields into one
 * request object. Only two fields start with values: queue gets a new GraphHopperQueue and
 * socketId gets an empty string. All other fields stay null until set. Parceling writes a single
 * marker int, and createFromParcel reads it and returns a new instance with those starting values,
 * so nested objects are not carried across.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GraphHopperRequest implements Parcelable {

    /**
     * Starts non-null, but setSocketId stores whatever it is given, including null.
     */
    private String socketId = "";

    private String _id;

    private RouteRequest route_data;

    /**
     * Each new request gets its own GraphHopperQueue, whose priority starts at 1.
     */
    private GraphHopperQueue queue = new GraphHopperQueue();

    private GraphHopperClient client;

    private CustomFieldRequest custom_fields;

    public final String getSocketId() {
        return socketId;
    }

    public final void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public final String get_id() {
        return _id;
    }

    public final void set_id(String _id) {
        this._id = _id;
    }

    public final RouteRequest getRoute_data() {
        return route_data;
    }

    public final void setRoute_data(RouteRequest route_data) {
        this.route_data = route_data;
    }

    public final GraphHopperQueue getQueue() {
        return queue;
    }

    public final void setQueue(GraphHopperQueue queue) {
        this.queue = queue;
    }

    public final GraphHopperClient getClient() {
        return client;
    }

    public final void setClient(GraphHopperClient client) {
        this.client = client;
    }

    public final CustomFieldRequest getCustom_fields() {
        return custom_fields;
    }

    public final void setCustom_fields(CustomFieldRequest custom_fields) {
        this.custom_fields = custom_fields;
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

    public static final Parcelable.Creator<GraphHopperRequest> CREATOR
            = new Parcelable.Creator<GraphHopperRequest>() {
        @Override
        public final GraphHopperRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the one int that writeToParcel writes, so later reads from the same parcel
            // stay aligned.
            parcel.readInt();
            return new GraphHopperRequest();
        }

        @Override
        public final GraphHopperRequest[] newArray(int size) {
            return new GraphHopperRequest[size];
        }
    };
}
