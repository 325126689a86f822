/*
 * Gson maps a help-link response onto this envelope: a numeric code, a message, a timestamp and a
 * data block that carries a list of HelpLinkMaster rows with its own timestamp. Every field
 * carries @Expose, so it is still included when Gson is set to skip unannotated fields. Each field
 * is a boxed type or reference and stays null when its key is missing.
 */
package com.lorsanix.model.helpData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsanix.db.databasemodel.HelpLinkMaster;

import java.util.List;

public final class HelpLinkDataModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private HelpDataParameters data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    public final Integer getCode()
    {
        return this.code;
    }

    public final HelpDataParameters getData()
    {
        return this.data;
    }

    public final String getMessage()
    {
        return this.message;
    }

    public final String getTimestamp()
    {
        return this.timestamp;
    }



    public final void setCode(Integer code)
    {
        this.code = code;
    }

    public final void setData(HelpDataParameters data)
    {
        this.data = data;
    }

    public final void setMessage(String message)
    {
        this.message = message;
    }

    public final void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }








    /**
     * A non-static inner class, so constructing it in Java needs an enclosing HelpLinkDataModel
     * instance.
     */
    public final class HelpDataParameters{
        @Expose
        @SerializedName("list")
        private List<HelpLinkMaster> list;
        @Expose
        @SerializedName("timestamp")
        private String timestamp;

        public HelpDataParameters()
        {

        }

        public final List<HelpLinkMaster> getList()
        {
            return this.list;
        }

        public final String getTimestamp()
        {
            return this.timestamp;
        }

        /**
         * Stores the given list reference as is, with no copy.
         */
        public final void setList(List<HelpLinkMaster> list)
        {
            this.list = list;
        }

        public final void setTimestamp(String timestamp)
        {
            this.timestamp = timestamp;
        }
    }

}
