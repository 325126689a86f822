/*
 * Models a directions response as a tree of objects. The outer object holds a status block and a
 * route. The route holds totals, road-feature flags, an error block, a location order, a shape and
 * a list of legs, and each leg repeats the route's distance, time and flags. Every nested type is
 * a non-static inner class, so each instance is tied to an enclosing response. Nothing here
 * computes values: callers read them through getters, and only the status code and a leg's
 * distance have setters.
 */
package com.lorsanix.model.mapQuest.directionresult.mapQuest;

import java.util.List;

public final class MapQuestDirectionResponse {

    /**
     * Status block; the class gives it neither an initializer nor a setter, so it reads null until
     * assigned.
     */
    private MapQuestDirectionRouteInfo info;

    /**
     * @return the info
     */
    public final MapQuestDirectionRouteInfo getInfo() {
        return info;
    }

    /**
     * Inner class, so creating one by hand outside a response needs the form response.new
     * MapQuestDirectionRouteInfo().
     */
    public final class MapQuestDirectionRouteInfo {

        /**
         * Starts at 0 rather than null, so reading it before anything is assigned gives 0; the
         * setter can still store null.
         */
        private Integer statuscode = 0;
        /**
         * Null until filled; the getter hands back this same list, not a copy.
         */
        private List<String> messages;

        /**
         * @return the statuscode
         */
        public final Integer getStatuscode() {
            return statuscode;
        }

        /**
         * @param statuscode the statuscode to set
         */
        public final void setStatuscode(final Integer statuscode) {
            this.statuscode = statuscode;
        }

        /**
         * @return the messages
         */
        public final List<String> getMessages() {
            return messages;
        }
    }

    /**
     * Route block; null until assigned, like info.
     */
    private MapQuestRoute route;

    /**
     * @return the route
     */
    public final MapQuestRoute getRoute() {
        return route;
    }

    public final class MapQuestRoute {

        /**
         * Has no initializer, so it reads null until filled, unlike the numeric fields here that
         * start at zero.
         */
        private String formattedTime;
        /**
         * Final, starts at 0.0 and has no setter. A Double field is not a compile-time constant,
         * so the getter reads the field at each call rather than an inlined value.
         */
        private final Double distance = 0.0d;

        /**
         * @return the distance
         */
        public final Double getDistance() {
            return distance;
        }

        private final Double fuelUsed =0.0d;

        /**
         * @return the fuelUsed
         */
        public final Double getFuelUsed() {
            return fuelUsed;
        }

        /**
         * Like the other nine has* flags below, this is a final Boolean that starts false, has no
         * setter and is read through its getter at call time.
         */
        private final Boolean hasHighway = false;

        /**
         * @return the highway
         */
        public final Boolean getHasHighway() {
            return hasHighway;
        }

        private final Boolean hasTollRoad = false;

        /**
         * @return the tollRoad
         */
        public final Boolean getHasTollRoad() {
            return hasTollRoad;
        }

        private final Boolean hasBridge = false;

        /**
         * @return the hasBridge
         */
        public final Boolean getHasBridge() {
            return hasBridge;
        }

        private final Boolean hasTunnel = false;

        /**
         * @return the hasTunnel
         */
        public final Boolean getHasTunnel() {
            return hasTunnel;
        }

        private final Boolean hasFerry = false;

        /**
         * @return the hasFerry
         */
        public final Boolean getHasFerry() {
            return hasFerry;
        }

        private final Boolean hasUnpaved = false;

        /**
         * @return the hasUnpaved
         */
        public final Boolean getHasUnpaved() {
            return hasUnpaved;
        }

        private final Boolean hasSeasonalClosure = false;

        /**
         * @return the hasSeasonalClosure
         */
        public final Boolean getHasSeasonalClosure() {
            return hasSeasonalClosure;
        }

        private final Boolean hasTimedRestriction = false;

        /**
         * @return the hasTimedRestriction
         */
        public final Boolean getHasTimedRestriction() {
            return hasTimedRestriction;
        }

        private final Boolean hasCountryCross = false;

        /**
         * @return the hasCountryCross
         */
        public final Boolean getHasCountryCross() {
            return hasCountryCross;
        }

        private final Boolean hasAccessRestriction = false;

        /**
         * @return the hasAccessRestriction
         */
        public final Boolean getHasAccessRestriction() {
            return hasAccessRestriction;
        }

        /**
         * @return the formattedTime
         */
        public final String getFormattedTime() {
            return formattedTime;
        }

        /**
         * @return the time
         */
        public final Long getTime() {
            return time;
        }

        /**
         * Declared after its getter; field order does not affect the getter, which reads the field
         * when called.
         */
        private final Long time = 0L;

        /**
         * Null until assigned; it has no default error object.
         */
        private RouteError routeError;

        /**
         * @return the routeError
         */
        public final RouteError getRouteError() {
            return routeError;
        }

        /**
         * Null until filled; the getter returns this same list, so caller changes show here.
         */
        private List<Long> locationSequence;

        /**
         * @return the locationSequence
         */
        public final List<Long> getLocationSequence() {
            return locationSequence;
        }

        private RouteShape shape;

        /**
         * @return the shape
         */
        public final RouteShape getShape() {
            return shape;
        }

        /**
         * Written with the qualified nested name, which is the same type the getter returns as
         * MapQuestLeg.
         */
        private List<MapQuestDirectionResponse.MapQuestLeg> legs;

        /**
         * @return the legs
         */
        public final List<MapQuestLeg> getLegs() {
            return legs;
        }
    }

    /**
     * Error block of a route: the code starts at 0 and the message at null.
     */
    public final class RouteError {

        private final Integer errorCode = 0;

        /**
         * @return the errorCode
         */
        public final Integer getErrorCode() {
            return errorCode;
        }

        private String message;

        /**
         * @return the message
         */
        public final String getMessage() {
            return message;
        }

    }

    /**
     * Holds the route's shape points as strings; the list is null until filled and is returned as
     * is.
     */
    public final class RouteShape {

        private List<String> shapePoints;

        /**
         * @return the shapePoints
         */
        public final List<String> getShapePoints() {
            return shapePoints;
        }
    }

    /**
     * Per-leg counterpart of MapQuestRoute with the same flags, distance and time, but with no
     * error, shape or location sequence.
     */
    public final class MapQuestLeg {
        /**
         * @return the distance
         */
        public final Double getDistance() {
            return distance;
        }

        /**
         * @param distance the distance to set
         */
        public final void setDistance(Double distance) {
            // Accepts null, so a caller can replace the 0.0 default with null.
            this.distance = distance;
        }

        /**
         * Not final here, unlike the route's distance, because setDistance writes it.
         */
        private Double distance =0.0d;

        /**
         * @return the formattedTime
         */
        public final String getFormattedTime() {
            return formattedTime;
        }

        private String formattedTime;

        /**
         * Same ten final Boolean flags as on the route, each starting false.
         */
        private final Boolean hasHighway = false;

        /**
         * @return the highway
         */
        public final Boolean getHasHighway() {
            return hasHighway;
        }

        private final Boolean hasTollRoad = false;

        /**
         * @return the tollRoad
         */
        public final Boolean getHasTollRoad() {
            return hasTollRoad;
        }

        private final Boolean hasBridge = false;

        /**
         * @return the hasBridge
         */
        public final Boolean getHasBridge() {
            return hasBridge;
        }

        private final Boolean hasTunnel = false;

        /**
         * @return the hasTunnel
         */
        public final Boolean getHasTunnel() {
            return hasTunnel;
        }

        private final Boolean hasFerry = false;

        /**
         * @return the hasFerry
         */
        public final Boolean getHasFerry() {
            return hasFerry;
        }

        private final Boolean hasUnpaved = false;

        /**
         * @return the hasUnpaved
         */
        public final Boolean getHasUnpaved() {
            return hasUnpaved;
        }

        private final Boolean hasSeasonalClosure = false;

        /**
         * @return the hasSeasonalClosure
         */
        public final Boolean getHasSeasonalClosure() {
            return hasSeasonalClosure;
        }

        private final Boolean hasTimedRestriction = false;

        /**
         * @return the hasTimedRestriction
         */
        public final Boolean getHasTimedRestriction() {
            return hasTimedRestriction;
        }

        private final Boolean hasCountryCross = false;

        /**
         * @return the hasCountryCross
         */
        public final Boolean getHasCountryCross() {
            return hasCountryCross;
        }

        private final Boolean hasAccessRestriction = false;

        /**
         * @return the hasAccessRestriction
         */
        public final Boolean getHasAccessRestriction() {
            return hasAccessRestriction;
        }

        /**
         * Final Long starting at 0 with no setter, as on the route.
         */
        private final Long time = 0L;

        /**
         * @return the time
         */
        public final Long getTime() {
            return time;
        }
    }
}
