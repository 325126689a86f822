/*
 * Wraps a reply of message, code and a SignUpCommonData payload, each bound to its JSON key
 * through Gson annotations.
 */
package com.lorsanix.model.signUpCommon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SignUpCommonDataModel {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Integer, so a missing code reads null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null when the payload is absent, so callers check it before reading its lists.
     */
    @SerializedName("data")
    @Expose
    private SignUpCommonData data;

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

    public final SignUpCommonData getData() {
        return data;
    }

    public final void setData(final SignUpCommonData data) {
        this.data = data;
    }
}
