/*
 * Groups a list of ids, a type string and a list of groups into one relation entry, and every
 * field is null until set. Parceling writes a single marker int, and createFromParcel reads it and
 * returns a new instance with all fields null.
 */
package com.lorsanix.model.graphHopper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RelationDTO implements Parcelable {

    /**
     * The getter and setter hand over the list reference itself, so the caller and this object
     * share one list.
     */
    private List<String> ids;

    private String type;

    private List<String> groups;

    public final List<String> getIds() {
        return ids;
    }

    public final void setIds(List<String> ids) {
        this.ids = ids;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final List<String> getGroups() {
        return groups;
    }

    public final void setGroups(List<String> groups) {
        this.groups = groups;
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

    public static final Parcelable.Creator<RelationDTO> CREATOR
            = new Parcelable.Creator<RelationDTO>() {
        @Override
        public final RelationDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the marker so that any parcel reads that follow stay in step.
            parcel.readInt();
            return new RelationDTO();
        }

        @Override
        public final RelationDTO[] newArray(int size) {
            return new RelationDTO[size];
        }
    };
}
