/*
 * Holds a queue priority that starts at 1 and implements Parcelable. writeToParcel emits one
 * marker int, and createFromParcel reads it and returns a fresh instance, so a rebuilt object has
 * priority 1.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GraphHopperQueue implements Parcelable {

    private int priority = 1;

    public final int getPriority() {
        return priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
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

    public static final Parcelable.Creator<GraphHopperQueue> CREATOR
            = new Parcelable.Creator<GraphHopperQueue>() {
        @Override
        public final GraphHopperQueue createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the marker keeps the parcel position in step with the single int that
            // writeToParcel wrote.
            parcel.readInt();
            return new GraphHopperQueue();
        }

        @Override
        public final GraphHopperQueue[] newArray(int size) {
            return new GraphHopperQueue[size];
        }
    };
}
