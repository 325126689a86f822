/*
 * Holds a Google directions reply as an info part with a message and status code, and a route part
 * with legs, overview polyline, status, summary and waypoint order. GoogleLeg serves both as a leg
 * and as each of its steps, so a route nests legs, steps and further steps to any depth through
 * the same type. Only statuscode has a setter. The nested classes are non-static inner classes and
 * need an enclosing response instance.
 */
package com.lorsanix.model.mapQuest.directionresult.google;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GoogleDirectionResponse {

    private GoogleDirectionRouteInfo info;
    private GoogleRoute route;

    public GoogleDirectionResponse() {
    }

    public final GoogleDirectionRouteInfo getInfo(){
        return this.info;
    }

    public final GoogleRoute getRoute(){
        return this.route;

    }
    /**
     * This class will be manage error of api and status
     */
    public final class  GoogleDirectionRouteInfo{
            /**
             * A single string here, where the MapQuest model keeps a list of messages.
             */
            private String messages;

        public GoogleDirectionRouteInfo()
            {

            }

        public final String getMessages()
            {
                return this.messages;
            }

        /**
         * Starts at 0 rather than null, and setStatuscode is the only method that changes it.
         */
        private Integer statuscode = 0;


        public final Integer getStatuscode()
        {
             return this.statuscode;
        }

        public final void setStatuscode(Integer code)
            {
             this.statuscode = code;
            }

    }

    public final class GoogleLeg{

        @SerializedName("distance_text")
        private String distanceText;
        /**
         * Numeric distance and duration values sit beside their text forms; both are kept as
         * received and never cross-checked here.
         */
        @SerializedName("distance_value")
        private Long distanceValue;
        @SerializedName("duration_text")
        private String durationText;
        @SerializedName("duration_value")
        private Long durationValue;
        @SerializedName("end_address")
        private String endAddress;
        @SerializedName("html_instructions")
        private String htmlInstructions;
        /**
         * Polyline kept as a plain string; nothing here decodes it into points.
         */
        @SerializedName("polyline")
        private String polyline;
        @SerializedName("start_address")
        private String startAddress;
        /**
         * Recursive list of the same type; a step with no steps key holds null here.
         */
        @SerializedName("steps")
        private List<GoogleLeg> steps;

        public GoogleLeg()
            {

            }

        public final Long getDistanceValue()
            {
                return this.distanceValue;
            }

        public final String getDistanceText()
            {
                return this.distanceText;
            }

        public final Long getDurationValue()
        {
            return this.durationValue;
        }

        public final String getDurationText()
        {
            return this.durationText;
        }

        public final String getEndAddress()
        {
            return this.endAddress;
        }


        public final String getHtmlInstructions()
        {
            return this.htmlInstructions;
        }

        public final String getPolyline()
        {
            return this.polyline;
        }


        public final String getStartAddress()
        {
            return this.startAddress;
        }



      public final List<GoogleLeg> getSteps()
        {
            return this.steps;
        }
    }


    public  final class GoogleRoute{
        @SerializedName("legs")
        private List<GoogleLeg> legs;
        /**
         * A list of strings, unlike the single polyline string on each leg.
         */
        @SerializedName("overview_polyline")
        private List<String> overviewPolyline;
        @SerializedName("status")
        private String status;
        @SerializedName("summary")
        private List<String> summary;
        /**
         * Holds Long entries; nothing here checks the order values against the legs.
         */
        @SerializedName("waypoint_order")
        private List<Long> waypointOrderList;

        public GoogleRoute()
            {
            }

        public final List<GoogleLeg> getLegs()
            {
                return this.legs;
            }

        public final List<String> getOverviewPolyline()
            {
                return this.overviewPolyline;
            }

        public final String getStatus()
            {
             return this.status;
            }

        public final List<String> getSummary()
            {
             return this.summary;
            }

        public final List<Long> getWaypointOrderList()
            {
                return this.waypointOrderList;
            }
    }

}
