/*
 * Wraps a reply of message, code, timestamp and a data block, each tied to a JSON key by Gson
 * annotations. The data block holds a list of VehicleTypeMaster records and its own timestamp.
 */
package com.lorsanix.model.vehicleTypeData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsanix.db.databasemodel.VehicleTypeMaster;

import java.util.List;

public final class VehicleTypeModel {
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Integer, so an absent code reads null, not 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("data")
    @Expose
    private VehicleTypeParamters data;

    /**
     * Separate from the timestamp inside data; the two are set and read independently.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public final String getMessage() {
        return message;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }

    public final Integer getCode() {
        return code;
    }

    public final void setCode(final Integer code) {
        this.code = code;
    }

    public final VehicleTypeParamters getData() {
        return data;
    }

    public final void setData(final VehicleTypeParamters data) {
        this.data = data;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Non-static inner class, so each instance needs an enclosing VehicleTypeModel; building one
     * by hand takes model.new VehicleTypeParamters().
     */
    public final class VehicleTypeParamters {
        /**
         * Null until set; the setter replaces the whole list, and the getter returns that same
         * list.
         */
        @SerializedName("list")
        @Expose
        private List<VehicleTypeMaster> list;

        @SerializedName("timestamp")
        @Expose
        private String timestamp;

        public final List<VehicleTypeMaster> getList() {
            return list;
        }

        public final void setList(final List<VehicleTypeMaster> list) {
            this.list = list;
        }

        public final String getTimestamp() {
            return timestamp;
        }

        public final void setTimestamp(final String timestamp) {
            this.timestamp = timestamp;
        }

    }
}
