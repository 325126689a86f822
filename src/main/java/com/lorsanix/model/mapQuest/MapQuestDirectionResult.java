/*
 * Models a MapQuest directions reply as a tree: the result holds a success flag and an Info, and
 * Info holds the MapQuestResponse. That response splits into a MapQuestRouteInfo with a status
 * code and messages, and a MapQuestRouteDetail with error, shape, timing, distance, fuel and
 * road-feature flags. Only success and statuscode have setters; every other field is read-only
 * through this code and keeps its default until the field is written directly. All nested classes
 * are non-static inner classes, so each instance needs an enclosing outer object.
 */
package com.lorsanix.model.mapQuest;

import java.util.List;

/**
 * Direction result holding the MapQuest response.
 */
public final class MapQuestDirectionResult {

    private Info info;
    /**
     * Boxed and initialised to false, so getSuccess returns false rather than null when nothing
     * sets it.
     */
    private Boolean success = false;

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final Info getInfo() {
        return this.info;
    }


    /**
     * this class wraps the MapQuest response
     */
    public final class Info {

        private MapQuestResponse response_from_mapquest;

        public final MapQuestResponse getResponse_from_mapquest() {
            return this.response_from_mapquest;
        }

    }

    /**
     * This class contains the route info and the route detail of the response
     */
    public final class MapQuestResponse {

        private MapQuestRouteInfo info;

        public final MapQuestRouteInfo getInfo() {
            return this.info;
        }

        private MapQuestRouteDetail route;

        public final MapQuestRouteDetail getRoute() {
            return this.route;
        }
    }

    /**
     * This class contains information of the route  result .
     */
    public final class MapQuestRouteInfo {
        /**
         * Starts at 0 instead of null, and setStatuscode is the only method here that changes it.
         */
        private Integer statuscode = 0;

        public final Integer getStatuscode() {
            return this.statuscode;
        }

        public final void setStatuscode(Integer code) {
            this.statuscode = code;
        }

        /**
         * Null until populated; there is no default empty list.
         */
        private List<String> messages;

        public final List<String> getMessages() {
            return this.messages;
        }

    }

    /**
     * This class contains information of the route  detail  that store inside this object.
     */
    public final class MapQuestRouteDetail {
        /**
         * Has no default, so it is null unless populated.
         */
        private RouteError routeError;

        public final RouteError getRouteError() {
            return this.routeError;
        }

        private RouteShape shape;

        public final RouteShape getShape() {
            return this.shape;
        }


        /**
         * Declared final with a boxed 0, so no method here can change it; the same holds for the
         * distance, fuel and flag fields below.
         */
        private final Long time = 0L;

        public final Long getTime() {
            return this.time;
        }

        private String formattedTime;

        public final String getFormattedTime() {
            return this.formattedTime;
        }

        private final Double distance = 0.0D;

        public final Double getDistance() {
            return this.distance;
        }

        private final Double fuelUsed = 0.0D;

        public final Double getFuelUsed() {
            return this.fuelUsed;
        }

        /**
         * The road-feature flags from here down all start at false, so an unset flag reads as
         * false rather than null.
         */
        private final Boolean hasAccessRestriction = false;

        public final Boolean getHasAccessRestriction() {
            return this.hasAccessRestriction;
        }

        private final Boolean hasBridge = false;

        public final Boolean getHasBridge() {
            return this.hasBridge;
        }

        private final Boolean hasCountryCross = false;

        public final Boolean getHasCountryCross() {
            return this.hasCountryCross;
        }


        private final Boolean hasFerry = false;

        public final Boolean getHasFerry() {
            return this.hasFerry;
        }

        private final Boolean hasHighway = false;

        public final Boolean getHasHighway() {
            return this.hasHighway;
        }

        private final Boolean hasSeasonalClosure = false;

        public final Boolean getHasSeasonalClosure() {
            return this.hasSeasonalClosure;
        }

        private final Boolean hasTimedRestriction = false;

        public final Boolean getHasTimedRestriction() {
            return this.hasTimedRestriction;
        }

        private final Boolean hasTollRoad = false;

        public final Boolean getHasTollRoad() {
            return this.hasTollRoad;
        }

        private final Boolean hasTunnel = false;

        public final Boolean getHasTunnel() {
            return this.hasTunnel;
        }

        private final Boolean hasUnpaved = false;

        public final Boolean getHasUnpaved() {
            return this.hasUnpaved;
        }


        /**
         * Holds boxed Long entries; the list itself is null when not populated.
         */
        private List<Long> locationSequence;

        public final List<Long> getLocationSequence() {
            return this.locationSequence;
        }

    }

    /**
     * This class contains the error message that store inside the object
     */
    public final class RouteError {
        /**
         * Final and fixed at 0 in this class, with no setter; the message below has no default and
         * starts null.
         */
        private final Integer errorCode = 0;

        public final Integer getErrorCode() {
            return this.errorCode;
        }

        private String message;

        public final String getMessage() {
            return this.message;
        }
    }

    /**
     * this class contains list of route shape point.
     */

    public final class RouteShape {
        /**
         * Shape points stay as raw strings; nothing here converts them into coordinates.
         */
        private List<String> shapePoints;

        public final List<String> getShapePoints() {
            return this.shapePoints;
        }
    }
}
