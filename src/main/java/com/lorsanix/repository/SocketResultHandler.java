/*
 * Processes an optimization result that arrived over the socket. handleOptimizeResult runs 800 ms
 * after scheduleOptimizeResult posts it to the main looper. It finds the route by request id,
 * matches the first solution route's activities to stored stops, derives each stop's leg duration,
 * distance, order index and polyline, and appends unassigned stops. It then saves the stops and
 * the route, sends analytics and reports the spent credits to the server. A missing result,
 * solution, route list or stop match, or any thrown exception, goes to markRouteFailed, which
 * marks the route failed and may pick the failing stop from the hints for the map screen. The
 * database, API service and preferences are created lazily and shared by the single instance held
 * in SingletonHolder.
 */
package com.lorsanix.repository;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.GraphHopperStatusEnum;
import com.lorsanix.enums.OptimizationEnum;
import com.lorsanix.enums.RouteShapeFormatEnum;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.graphHopper.CustomFieldRequest;
import com.lorsanix.model.graphHopper.response.GraphHopperDirectionResult;
import com.lorsanix.model.graphHopper.response.HintDTO;
import com.lorsanix.model.graphHopper.response.PolyLinePointDTO;
import com.lorsanix.model.graphHopper.response.Route;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.network.APIServices;
import com.lorsanix.network.ApiCallbackDsl;
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.TrackingUtils;
import com.obrolio.segment.SegmentSdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles optimization results received over the socket, persists route and stop updates, and reports
 * analytics and spent credits.
 */
public final class SocketResultHandler {

    /**
     * Log tag for every Log.d call here; the inner credit callbacks read it through getTag.
     */
    private final String tag = "SocketRepo";

    /**
     * Each dependency is built by its provider only on the first getValue call and then reused, so
     * creating the singleton does not touch the context, the database or the network client.
     */
    private final kotlin.Lazy preferences;
    private final kotlin.Lazy apiService;
    private final kotlin.Lazy database;

    private SocketResultHandler() {
        preferences = kotlin.LazyKt.lazy(
                PreferencesProvider.INSTANCE
        );

        apiService = kotlin.LazyKt.lazy(
                ApiServiceProvider.INSTANCE
        );

        database = kotlin.LazyKt.lazy(
                AppDatabaseProvider.INSTANCE
        );
    }

    /**
     * Holds the single instance, which is created when this holder class is first initialized;
     * Companion.getInstance delegates here.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        private static final SocketResultHandler sharedInstance = new SocketResultHandler();

        private SingletonHolder() {
        }

        public SocketResultHandler getInstance() {
            return sharedInstance;
        }
    }

    /**
     * Static entry point; callers reach the shared instance through companion.getInstance().
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and is passed as null at the declaration above; it only
         * selects this constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public SocketResultHandler getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }

    /**
     * Static bridge used by SuccessCallback and FailureCallback to record a failed credit save
     * with the route and credits they captured.
     */
    public static final void notifyCreditSaveFailed(SocketResultHandler socketResultHandler, RouteMaster routeMaster, Integer credits, String message) {
        socketResultHandler.trackCreditSaveFailure(routeMaster, credits, message);
    }

    /**
     * These getters cast the lazy values; the first call to each triggers creation of that
     * dependency.
     */
    private final AppDatabase getDatabase() {
        return (AppDatabase) database.getValue();
    }

    private final APIServices getApiService() {
        return (APIServices) apiService.getValue();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * Returns the route's stops in the order of locationIds, taking for each id the first stored
     * stop whose v_row_id equals it. The result is all-or-nothing: with ids [a, b, c] and stored
     * stops a and c, two matches differ from three ids, so an empty list is returned. A duplicated
     * id matches the same stop twice and still counts as a match. A null or empty stop list, or a
     * database exception, also yields an empty list.
     */
    private final List<RouteStopAddressMaster> findStopsForRoute(String routeId, List<String> locationIds) {
        List<RouteStopAddressMaster> stops = new ArrayList<>();
        try {
            // The query sits inside the try so that a database failure becomes an empty result
            // instead of propagating.
            List<RouteStopAddressMaster> byUserOrdered = getDatabase().getRouteStopAddressDao().getByUserOrdered(routeId);
            boolean isEmpty = byUserOrdered == null || byUserOrdered.isEmpty();
            if (!isEmpty) {
                for (String locationId : locationIds) {
                    // Linear scan restarted for every id; the first stop with an equal id wins.
                    Iterator<RouteStopAddressMaster> it = byUserOrdered.iterator();
                    RouteStopAddressMaster match = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        RouteStopAddressMaster next = it.next();
                        if (Intrinsics.areEqual(next.getV_row_id(), locationId)) {
                            match = next;
                            break;
                        }
                    }
                    if (match != null) {
                        stops.add(match);
                    }
                }
                // Only a complete match of all locations is usable
                if (stops.size() != locationIds.size()) {
                    stops = new ArrayList<>();
                }
            }
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
            stops = new ArrayList<>();
        }
        return stops;
    }

    /**
     * Records a CREDIT_SAVED_FAILED event only when the current activity is a BaseActivity;
     * otherwise nothing is recorded.
     */
    private final void trackCreditSaveFailure(RouteMaster routeMaster, Integer credits, String message) {
        BaseActivity baseActivity;
        Activity activity = RoutePlanner.Companion.getActivity();
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity == null) {
            return;
        }
        AnalyticsEventEnum analyticsEventEnum = AnalyticsEventEnum.CREDIT_SAVED_FAILED;
        HashMap<String, Object> analyticsMap = ExtensionsKt.buildRouteAnalyticsMap(routeMaster, null);
        // A null route still produces a map with a null queue id, since HashMap accepts null
        // values.
        analyticsMap.put("gh_queue_id", routeMaster != null ? routeMaster.getV_gh_queue_id() : null);
        analyticsMap.put("credits", credits);
        // The message key is added only for non-empty text, so an empty error message from the
        // success callback leaves it out.
        if (!(message == null || message.length() == 0)) {
            analyticsMap.put("message", message);
        }
        baseActivity.addAnalyticalEvent(analyticsEventEnum, false, analyticsMap, false, false);
    }

    /**
     * When online, posts route id, queue id, credits, platform and app version to the server, with
     * callbacks that capture the route and credits so they can report a failure with the same
     * values. When offline, the failure is recorded at once with "No Internet".
     */
    private final void updateSpentCredits(RouteMaster routeMaster, String requestId, Integer credits) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("v_route_id", routeMaster == null ? null : routeMaster.getV_row_id());
            hashMap.put("v_gh_queue_id", requestId);
            hashMap.put("credit", credits);
            hashMap.put("e_platform", "android");
            hashMap.put("v_app_version", "7.0");
            APIServices services = getApiService();
            // enqueueOn wraps the call, and success and failure attach the two callbacks in turn.
            ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(services == null ? null : services.updateSpentCreditToServer(hashMap)), new SuccessCallback(routeMaster, credits)), new FailureCallback(routeMaster, credits));
            return;
        }
        trackCreditSaveFailure(routeMaster, credits, "No Internet");
        Log.d(this.tag, "Spent credit updation Failed => No internet");
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Marks the route for requestId as failed and optionally shows the message on the map screen.
     * When hints are present, the first hint after sorting is used to find the stop that caused
     * the failure: start and end location hints map to stop types "1" and "3", and service hints
     * map to a stop id. The search runs before the status change, so failedStop is ready for the
     * notification.
     */
    public final void markRouteFailed(String requestId, String message, List<HintDTO> list, boolean skipNotify) {
        Log.d(this.tag, "Marked as failed Route result");
        RouteMaster byId = getDatabase().getRouteDao().findByUser(requestId);
        // A route that is not found passes a null route id to the stop query.
        List<RouteStopAddressMaster> byUserOrdered = getDatabase().getRouteStopAddressDao().getByUserOrdered(byId == null ? null : byId.getV_row_id());
        boolean isEmpty = list == null || list.isEmpty();
        RouteStopAddressMaster failedStop = null;
        if (!isEmpty) {
            // Because HintComparator sorts PointNotFound hints last, the chosen hint is a
            // PointNotFound one only when every hint is. A null hint sorts first, and then neither
            // branch below applies.
            HintDTO hintDTO = (HintDTO) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(list, new HintComparator()));

            String locationPart = null;
            if (Intrinsics.areEqual(hintDTO == null ? null : hintDTO.getDetails(), "PointNotFound")) {
                String hintMessage = hintDTO.getMessage();
                if (hintMessage != null) {
                    // Keeps the text before the first "(" or the whole message if there is none,
                    // e.g. "x start location (y)" gives "x start location ".
                    locationPart = StringsKt.substringBefore(hintMessage, "(", hintMessage);
                }
                // The match is case-insensitive; the first stop of type "1" in the ordered list is
                // taken.
                if (locationPart != null && StringsKt.contains(locationPart, "start location", true)) {
                    if (byUserOrdered == null) {
                        failedStop = null;
                    } else {
                        Iterator<RouteStopAddressMaster> it = byUserOrdered.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            RouteStopAddressMaster next = it.next();
                            if (Intrinsics.areEqual(next.getE_stop_address_type(), "1")) {
                                failedStop = next;
                                break;
                            }
                        }
                    }
                } else if (locationPart != null && StringsKt.contains(locationPart, "end location", true)) {
                    if (byUserOrdered == null) {
                        failedStop = null;
                    } else {
                        Iterator<RouteStopAddressMaster> it2 = byUserOrdered.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            RouteStopAddressMaster next2 = it2.next();
                            if (Intrinsics.areEqual(next2.getE_stop_address_type(), "3")) {
                                failedStop = next2;
                                break;
                            }
                        }
                    }
                } else if (locationPart != null && StringsKt.contains(locationPart, "service location", true)) {
                    // Takes the text between the first pair of backticks (or the rest of the
                    // message if a backtick is missing), splits it on '-', and drops the last
                    // character of the final piece. For example, backticked text "service-42x"
                    // splits into ["service", "42x"], giving the id "42".
                    List idParts = StringsKt.split(StringsKt.substringBefore(StringsKt.substringAfter(hintDTO.getMessage(), '`', hintDTO.getMessage()), '`', StringsKt.substringAfter(hintDTO.getMessage(), '`', hintDTO.getMessage())), new char[]{'-'}, false, 0);
                    boolean noIdParts = idParts == null || idParts.isEmpty();
                    if (!noIdParts) {
                        String lastPart = (String) CollectionsKt.last(idParts);
                        String lastPartAgain = (String) CollectionsKt.last(idParts);
                        String stopId = lastPart.substring(0, lastPartAgain.length() - 1);
                        if (byUserOrdered == null) {
                            failedStop = null;
                        } else {
                            Iterator<RouteStopAddressMaster> it3 = byUserOrdered.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                RouteStopAddressMaster next3 = it3.next();
                                if (Intrinsics.areEqual(next3.getV_row_id(), stopId)) {
                                    failedStop = next3;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if (hintDTO != null && hintDTO.getMessage() != null && StringsKt.contains(hintDTO.getMessage(), "service-", true)) {
                // Takes the text after "service-" up to "']", e.g. "['service-42']" gives "42". If
                // "']" is absent, everything after "service-" is used.
                String serviceId = StringsKt.substringBefore(StringsKt.substringAfter(hintDTO.getMessage(), "service-", hintDTO.getMessage()), "']", StringsKt.substringAfter(hintDTO.getMessage(), "service-", hintDTO.getMessage()));
                boolean noServiceId = serviceId.length() == 0;
                if (!noServiceId) {
                    if (byUserOrdered == null) {
                        failedStop = null;
                    } else {
                        Iterator<RouteStopAddressMaster> it4 = byUserOrdered.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            RouteStopAddressMaster next4 = it4.next();
                            if (Intrinsics.areEqual(next4.getV_row_id(), serviceId)) {
                                failedStop = next4;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The status is set only on an existing route; the DAO update follows either way.
        if (byId != null) {
            byId.setE_gh_status(GraphHopperStatusEnum.FAILED.getValue());
        }
        getDatabase().getRouteDao().markUpdated(byId);
        // The delayed message goes only to a RouteMapActivity that is current; failedStop may be
        // null when no hint identified a stop.
        if (!skipNotify) {
            RoutePlanner.Companion plannerCompanion = RoutePlanner.Companion;
            if (plannerCompanion.getActivity() instanceof RouteMapActivity) {
                Activity activity = plannerCompanion.getActivity();
                if (activity instanceof RouteMapActivity) {
                    RouteMapActivity routeMapActivity = (RouteMapActivity) activity;
                    if (routeMapActivity != null) {
                        routeMapActivity.showDelayedMessage(requestId, message, failedStop);
                    }
                }
            }
        }
    }

    /**
     * Default-argument bridge: mask bits 2, 4 and 8 reset message, list and skipNotify to their
     * defaults. Callers here pass mask 8 with skipNotify false, so message and hints pass through
     * unchanged and the notification is shown.
     */
    public static void markRouteFailed$default(SocketResultHandler socketResultHandler, String requestId, String message, List list, boolean skipNotify, int mask, Object marker) {
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            list = null;
        }
        if ((mask & 8) != 0) {
            skipNotify = false;
        }
        socketResultHandler.markRouteFailed(requestId, message, list, skipNotify);
    }

    /**
     * The delay and the main looper mean the whole handling, including database work and
     * analytics, runs on the main thread 800 ms later.
     */
    public final void scheduleOptimizeResult(GraphHopperDirectionResult graphHopperDirectionResult) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> handleOptimizeResult(graphHopperDirectionResult, this), 800L);

    }

    /**
     * Steps in order: check the result, send socket analytics, load the route, validate the
     * solution and stops, compute per-stop values, append unassigned stops, and adjust the pending
     * stop. It then saves the stops, updates and saves the route, sends success analytics and
     * Segment properties, and reports credits. Any exception goes to the catch at the end, which
     * marks the route failed.
     */
    private static final void handleOptimizeResult(GraphHopperDirectionResult graphHopperDirectionResult, SocketResultHandler socketResultHandler) {
        try {
            if (graphHopperDirectionResult == null) {
                // Without a result there is no request id, so the failure is recorded with a null
                // id and no hints.
                Log.d(socketResultHandler.tag, Intrinsics.stringPlus("No Direction Result. For ", null));
                markRouteFailed$default(socketResultHandler, null, null, null, false, 8, null);
                return;
            }
            Log.d(socketResultHandler.tag, Intrinsics.stringPlus("Message receive ", ExtensionsKt.toJsonString(graphHopperDirectionResult)));
            Activity activity2 = RoutePlanner.Companion.getActivity();

            BaseActivity baseActivity = null;
            if (activity2 instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity2;
            }

            // The SOCKET_RESPONSE_SUCCESS event is sent only with a BaseActivity on screen;
            // user_id is added only when stored login data has one.
            if (baseActivity != null) {
                AnalyticsEventEnum analyticsEventEnum = AnalyticsEventEnum.SOCKET_RESPONSE_SUCCESS;
                HashMap<String, Object> hashMap = new HashMap<>();
                SharedPreferences preferences = socketResultHandler.getPreferences();
                if (preferences != null) {
                    LoginResponseData loginData = ExtensionsKt.getLoginData(preferences);
                    if (loginData != null) {
                        String userId = loginData.getV_user_id();
                        if (userId != null) {
                            hashMap.put("user_id", userId);
                        }
                    }
                }

                hashMap.put("socket_id", TrackingUtils.INSTANCE.getText());
                hashMap.put("gh_queue_id", graphHopperDirectionResult.getRequest_id());
                baseActivity.addAnalyticalEvent(analyticsEventEnum, false, hashMap, false, false);
            }
            // An unknown request id ends processing without marking anything failed, because there
            // is no route to update.
            RouteMaster byId = socketResultHandler.getDatabase().getRouteDao().findByUser(graphHopperDirectionResult.getRequest_id());

            if (byId == null) {
                Log.d(socketResultHandler.tag, "No Route Found");
                return;
            }
            if (graphHopperDirectionResult.getSolution() == null) {
                Log.d(socketResultHandler.tag, Intrinsics.stringPlus("No Solution Result Found. For ", graphHopperDirectionResult.getRequest_id()));
                // The failure carries the result's own message and hints so markRouteFailed can
                // locate the failing stop.
                markRouteFailed$default(socketResultHandler, graphHopperDirectionResult.getRequest_id(), graphHopperDirectionResult.getMessage(), graphHopperDirectionResult.getHints(), false, 8, null);
                return;
            }
            // Gson is used only to parse each leg's coordinate JSON below.
            Gson gson = new GsonBuilder().create();
            Collection<Route> routes = graphHopperDirectionResult.getSolution().getRoutes();

            boolean noRoutes = routes == null || routes.isEmpty();
            if (noRoutes) {
                Log.d(socketResultHandler.tag, Intrinsics.stringPlus("No Solution Stops Found. For ", graphHopperDirectionResult.getRequest_id()));
                markRouteFailed$default(socketResultHandler, graphHopperDirectionResult.getRequest_id(), graphHopperDirectionResult.getMessage(), graphHopperDirectionResult.getHints(), false, 8, null);
                return;
            }
            // Only the first route is used; its activity list and the matched stop list share
            // positions, because findStopsForRoute returns exactly one stop per location id in
            // activity order.
            List<com.lorsanix.model.graphHopper.response.Activity> activities = graphHopperDirectionResult.getSolution().getRoutes().get(0).getActivities();
            String v_row_id = byId.getV_row_id();
            ArrayList locationIds = new ArrayList();
            for (com.lorsanix.model.graphHopper.response.Activity routeActivity : activities) {
                locationIds.add(routeActivity.getLocation_id());
            }
            // Any activity whose location id has no stored stop makes the list empty, which fails
            // the route below.
            List<RouteStopAddressMaster> listFindStopsForRoute = socketResultHandler.findStopsForRoute(v_row_id, CollectionsKt.toMutableList(locationIds));
            boolean noStops = listFindStopsForRoute == null || listFindStopsForRoute.isEmpty();
            if (noStops) {
                Log.d(socketResultHandler.tag, Intrinsics.stringPlus("No Route Stops Found. For ", graphHopperDirectionResult.getRequest_id()));
                markRouteFailed$default(socketResultHandler, graphHopperDirectionResult.getRequest_id(), graphHopperDirectionResult.getMessage(), graphHopperDirectionResult.getHints(), false, 8, null);
                return;
            }
            Iterator<RouteStopAddressMaster> it = listFindStopsForRoute.iterator();
            int i = 0;
            while (it.hasNext()) {
                RouteStopAddressMaster next = it.next();
                int nextIndex = i + 1;
                // Activity times and distances are subtracted from the previous activity's values
                // to get per-leg values; the first stop uses itself, so its leg is 0. For example,
                // driving times 0, 300 and 750 give "0", "300" and "450", and a null previous
                // value counts as 0.
                int previousIndex = i > 0 ? i - 1 : i;
                // Every matched stop is included; unassigned stops get "1" further down.
                next.setE_exclude_stop("0");
                Integer driving_time = activities.get(i).getDriving_time();
                String durationValue;
                if (driving_time == null) {
                    durationValue = null;
                } else {
                    int drivingTime = driving_time.intValue();
                    Integer driving_time2 = activities.get(previousIndex).getDriving_time();

                    durationValue = Integer.valueOf(drivingTime - (driving_time2 == null ? 0 : driving_time2.intValue())).toString();
                }
                next.setD_duration_value(durationValue);
                Integer distance = activities.get(i).getDistance();
                String distanceValue;
                if (distance == null) {
                    distanceValue = null;
                } else {
                    int distanceMeters = distance.intValue();
                    Integer distance2 = activities.get(previousIndex).getDistance();

                    distanceValue = Integer.valueOf(distanceMeters - (distance2 == null ? 0 : distance2.intValue())).toString();
                }
                next.setD_distance_value(distanceValue);
                // Only type "2" stops get an order index, the previous activity position; the
                // others get -1. For stops typed 1, 2, 2, 3, the indexes are -1, 0, 1, -1.
                next.setI_optimised_order_Index(Intrinsics.areEqual(next.getE_stop_address_type(), "2") ? Integer.valueOf(previousIndex) : Integer.valueOf(-1));
                // A non-start stop that was started but not arrived is reset to arrival status "1"
                // with zeroed times, undoing the in-progress state.
                if (!Intrinsics.areEqual(next.getE_stop_address_type(), "1")) {
                    boolean isStarted = next.isStarted();
                    if (isStarted && !next.isArrived()) {
                        next.setI_start_time("0");
                        next.setI_arrival_time("0");
                        next.setE_stop_arrival_status("1");
                    }
                }
                // Leg i's shape is points_arr[i - 1], the segment ending at this stop, so the
                // first stop gets no polyline. An index past the array's end throws, and the outer
                // catch then fails the route.
                if (i > 0) {
                    ArrayList<LatLng> stopPoints = new ArrayList<>();

                    List<PolyLinePointDTO> pointArr = graphHopperDirectionResult.getSolution().getRoutes().get(0).getPoints_arr();
                    PolyLinePointDTO polyLinePointDTO = pointArr == null ? null : pointArr.get(i - 1);
                    JsonArray coordinates = polyLinePointDTO == null ? null : polyLinePointDTO.getCoordinates();
                    try {
                        // Each point's first element becomes the latitude and its last element the
                        // longitude.
                        Double[][] finalList = gson.fromJson(coordinates, Double[][].class);
                        if (!(finalList == null || finalList.length == 0)) {
                            for (Double[] point : finalList) {
                                stopPoints.add(new LatLng(ArraysKt.first(point).doubleValue(), ArraysKt.last(point).doubleValue()));
                            }
                        }
                    } catch (Exception parseError) {
                        // The segment holds a single coordinate pair instead of a list of points
                        Double[] finalCoordinate = gson.fromJson(coordinates, Double[].class);
                        // If this second parse also throws, the exception reaches the outer catch
                        // and the route is marked failed.
                        if (!(finalCoordinate == null || finalCoordinate.length == 0)) {
                            stopPoints.add(new LatLng(ArraysKt.first(finalCoordinate).doubleValue(), ArraysKt.last(finalCoordinate).doubleValue()));
                        }
                    }
                    // With no parsed points, the stop keeps whatever polyline it already had.
                    if (!stopPoints.isEmpty()) {
                        next.setV_stop_polyline(com.google.maps.android.PolyUtil.encode(stopPoints));
                    }
                }

                i = nextIndex;
            }
            if (graphHopperDirectionResult.getSolution().getNo_unassigned() > 0) {
                List<String> services = graphHopperDirectionResult.getSolution().getUnassigned().getServices();
                ArrayList<String> unassignedIds;
                if (services == null) {
                    unassignedIds = null;
                } else {
                    unassignedIds = new ArrayList<>();
                    for (String service : services) {
                        // Unassigned services are named with a "service-" prefix; removing it
                        // gives the stop id, e.g. "service-42" gives "42".
                        unassignedIds.add(StringsKt.replace(service, "service-", "", false));
                    }
                }
                List<RouteStopAddressMaster> byIds = socketResultHandler.getDatabase().getRouteStopAddressDao().getByIds(unassignedIds);
                ArrayList<Integer> orderIndexes = new ArrayList<>();
                Iterator<RouteStopAddressMaster> it2 = listFindStopsForRoute.iterator();
                while (it2.hasNext()) {
                    orderIndexes.add(it2.next().getI_optimised_order_Index());
                }
                // Finds the highest order index, comparing null as 0 but keeping the original
                // Integer. With indexes -1, 0, 1, -1 the result is 1, so unassigned stops are
                // numbered 2, 3 and so on. With no type "2" stops the maximum is -1 and numbering
                // starts at 0.
                Iterator<Integer> it3 = orderIndexes.iterator();
                Integer highestIndex;
                if (!it3.hasNext()) {
                    highestIndex = null;
                } else {
                    highestIndex = it3.next();
                    if (it3.hasNext()) {
                        int highestValue = highestIndex == null ? 0 : highestIndex.intValue();
                        do {
                            Integer candidate = it3.next();
                            int candidateValue = candidate == null ? 0 : candidate.intValue();
                            if (highestValue < candidateValue) {
                                highestIndex = candidate;
                                highestValue = candidateValue;
                            }
                        } while (it3.hasNext());
                    }
                }

                // Unassigned stops are appended after the highest optimised index
                Integer numValueOf = highestIndex == null ? null : Integer.valueOf(highestIndex.intValue() + 1);
                // Unassigned stops are excluded, their polyline is cleared, and they are added to
                // the same list, so they are saved and counted with the matched stops. A null
                // start index stays null for each of them.
                boolean noUnassignedStops = byIds == null || byIds.isEmpty();
                if (!noUnassignedStops) {
                    for (RouteStopAddressMaster routeStopAddressMaster : byIds) {
                        routeStopAddressMaster.setI_optimised_order_Index(numValueOf);
                        routeStopAddressMaster.setE_exclude_stop("1");
                        routeStopAddressMaster.setV_stop_polyline("");
                        listFindStopsForRoute.add(routeStopAddressMaster);
                        if (numValueOf == null) {
                            numValueOf = null;
                        } else {
                            numValueOf = Integer.valueOf(numValueOf.intValue() + 1);
                        }
                    }
                }
            }
            // When the first stop is started, the first stop that is neither started nor arrived
            // but has status "1" becomes status "2". Its start time is the previous stop's arrival
            // time, or that stop's start time if it has not arrived. Such a stop cannot be at
            // position 0, because the first stop is started, so the previous position is always
            // valid.
            boolean firstStarted = CollectionsKt.first(listFindStopsForRoute).isStarted();
            if (firstStarted) {
                Iterator<RouteStopAddressMaster> it4 = listFindStopsForRoute.iterator();
                RouteStopAddressMaster pendingStop;
                while (true) {
                    if (!it4.hasNext()) {
                        pendingStop = null;
                        break;
                    }
                    RouteStopAddressMaster candidate = it4.next();
                    if (!candidate.isStarted() && !candidate.isArrived() && Intrinsics.areEqual(candidate.getE_stop_arrival_status(), "1")) {
                        pendingStop = candidate;
                        break;
                    }
                }
                if (pendingStop != null) {
                    RouteStopAddressMaster previousStop = listFindStopsForRoute.get(listFindStopsForRoute.indexOf(pendingStop) - 1);
                    pendingStop.setI_start_time(!previousStop.isArrived() ? previousStop.getI_start_time() : previousStop.getI_arrival_time());
                    pendingStop.setE_stop_arrival_status("2");
                    pendingStop.setI_arrival_time("0");
                }
            }
            // Stops are saved before the route, including the appended unassigned ones.
            socketResultHandler.getDatabase().getRouteStopAddressDao().markAllUpdated(listFindStopsForRoute);
            if (listFindStopsForRoute.isEmpty()) {
                i = 0;
            } else {
                // Counts stops with arrival status "3", reusing i; the overflow guard comes from
                // Kotlin's count helper. A count above zero sets the route status to "3".
                i = 0;
                for (RouteStopAddressMaster routeStopAddressMaster4 : listFindStopsForRoute) {
                    boolean isStatusThree = Intrinsics.areEqual(routeStopAddressMaster4.getE_stop_arrival_status(), "3");
                    if (isStatusThree) {
                        i++;
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
            }
            if (i > 0) {
                byId.setE_status("3");
            }
            // Marks the route as optimized and clears the skip flag, so a later read sees the new
            // stop order as current.
            byId.set_optimized(1);
            byId.set_skip_optimized(0);
            // Total service time sums stop durations over every stop except type "1", including
            // unassigned ones, then truncates the sum to long.
            ArrayList<RouteStopAddressMaster> nonStartStops = new ArrayList<>();
            Iterator<RouteStopAddressMaster> it5 = listFindStopsForRoute.iterator();
            while (it5.hasNext()) {
                RouteStopAddressMaster next4 = it5.next();
                if (!Intrinsics.areEqual(next4.getE_stop_address_type(), "1")) {
                    nonStartStops.add(next4);
                }
            }
            Iterator<RouteStopAddressMaster> it6 = nonStartStops.iterator();
            double totalServiceTime = 0.0d;
            while (it6.hasNext()) {
                totalServiceTime += (double) it6.next().getI_stop_duration();
            }
            byId.setI_total_service_time((long) totalServiceTime);
            // Time and distance come from the first solution route; the distance is written to
            // both distance fields.
            byId.setI_total_time(graphHopperDirectionResult.getSolution().getRoutes().get(0).getTransport_time());
            byId.setI_total_distance(graphHopperDirectionResult.getSolution().getRoutes().get(0).getDistance());
            byId.setI_total_distance_m(graphHopperDirectionResult.getSolution().getRoutes().get(0).getDistance());
            // Routes optimized through the Google API type get an empty shape format; all others
            // get the CMP shape value with the encoded route points.
            if (Intrinsics.areEqual(byId.getE_optimization_type(), OptimizationEnum.GOOGLE_API.getValue())) {
                byId.setV_shape_format("");
            } else {
                byId.setV_shape_format(RouteShapeFormatEnum.CMP.getShapeValue());
            }
            byId.setV_gEncodedPolyline(graphHopperDirectionResult.getSolution().getRoutes().get(0).getPoints());
            // SUCCESS is saved only after all stops are stored. An exception after this point
            // still reaches the catch, which overwrites the saved status with FAILED.
            byId.setE_gh_status(GraphHopperStatusEnum.SUCCESS.getValue());
            socketResultHandler.getDatabase().getRouteDao().markUpdated(byId);
            Activity activity4 = RoutePlanner.Companion.getActivity();

            BaseActivity currentActivity = null;
            if (activity4 instanceof BaseActivity) {
                currentActivity = (BaseActivity) activity4;
            }
            if (currentActivity != null) {
                AnalyticsEventEnum analyticsEventEnum2 = AnalyticsEventEnum.ROUTE_OPTIMIZE_SUCCESS;
                HashMap<String, Object> analyticsMap = ExtensionsKt.buildRouteAnalyticsMap(byId, null);
                analyticsMap.put("gh_queue_id", graphHopperDirectionResult.getRequest_id());
                // toIntOrNull yields null for missing or non-numeric credits; optimize_source is
                // added only when it is non-empty.
                analyticsMap.put("credits", StringsKt.toIntOrNull(graphHopperDirectionResult.getSpentCredits()));
                CustomFieldRequest customFields = graphHopperDirectionResult.getCustom_fields();
                CharSequence optimize_source = customFields == null ? null : customFields.getOptimize_source();
                if (!(optimize_source == null || optimize_source.length() == 0)) {
                    CustomFieldRequest customFields2 = graphHopperDirectionResult.getCustom_fields();
                    analyticsMap.put("optimize_source", customFields2 == null ? null : customFields2.getOptimize_source());
                }
                currentActivity.addAnalyticalEvent(analyticsEventEnum2, false, analyticsMap, false, false);
            }
            org.json.JSONObject properties = new org.json.JSONObject();
            // With org.json, putting a null value removes the key, so unparsable credits leave no
            // credits property.
            properties.put("credits", StringsKt.toIntOrNull(graphHopperDirectionResult.getSpentCredits()));
            SegmentSdk.addSuperProperties(properties);
            String request_id = graphHopperDirectionResult.getRequest_id();
            // Credits are reported last; failures of that request are handled by the callbacks,
            // not by markRouteFailed.
            socketResultHandler.updateSpentCredits(byId, request_id, StringsKt.toIntOrNull(graphHopperDirectionResult.getSpentCredits()));

        } catch (Exception e) {
            // Any failure while processing marks the route failed with whatever request id,
            // message and hints the result holds.
            Log.d(socketResultHandler.tag, "Exception. For " + (graphHopperDirectionResult == null ? null : graphHopperDirectionResult.getRequest_id()) + " => " + e.getMessage());
            markRouteFailed$default(socketResultHandler, graphHopperDirectionResult == null ? null : graphHopperDirectionResult.getRequest_id(), graphHopperDirectionResult == null ? null : graphHopperDirectionResult.getMessage(), graphHopperDirectionResult == null ? null : graphHopperDirectionResult.getHints(), false, 8, null);
        }
    }

    /**
     * Callback for a received HTTP response; invoke casts its two arguments and returns Unit so it
     * fits the Kotlin function type the DSL expects.
     */
    private final class SuccessCallback extends Lambda implements kotlin.jvm.functions.Function2 {
        final RouteMaster route;
        final Integer spentCredits;

        SuccessCallback(final RouteMaster routeMaster, final Integer credits) {
            super(2);
            this.route = routeMaster;
            this.spentCredits = credits;
        }

        public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
            boolean isSuccessful = response.isSuccessful();
            // A successful response is only logged. A non-2xx response records a failure with the
            // parsed error text; empty text is logged generically and left out of the analytics
            // event.
            if (isSuccessful) {
                Log.d(SocketResultHandler.this.getTag(), Intrinsics.stringPlus("Spent credit updated to server => ", response.body()));
                return;
            }
            String errorMessage = ExtensionsKt.parseResponseMessage(response.errorBody());
            boolean hasErrorMessage = errorMessage.length() > 0;
            if (hasErrorMessage) {
                Log.d(SocketResultHandler.this.getTag(), Intrinsics.stringPlus("Spent credit updation Failed => ", errorMessage));
            } else {
                Log.d(SocketResultHandler.this.getTag(), "Spent credit updation Failed ");
            }
            SocketResultHandler.notifyCreditSaveFailed(SocketResultHandler.this, this.route, this.spentCredits, errorMessage);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            onResponse((Call) obj, (Response) obj2);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Callback for a request that failed without a response, such as a network error or an
     * exception thrown by the call.
     */
    private final class FailureCallback extends Lambda implements kotlin.jvm.functions.Function2 {
        final RouteMaster route;
        final Integer spentCredits;

        FailureCallback(final RouteMaster routeMaster, final Integer credits) {
            super(2);
            this.route = routeMaster;
            this.spentCredits = credits;
        }

        public void onFailure(Call<CommonBean> call, Throwable th) {
            boolean isNetworkException = ExtensionsKt.isNetworkException(th);
            // "Network Error" replaces the text only in the log; the analytics event receives the
            // throwable's raw message, which may be null.
            String reason = isNetworkException ? "Network Error" : th.getMessage();
            Log.d(SocketResultHandler.this.getTag(), Intrinsics.stringPlus("Spent credit updation Failed => ", reason));
            SocketResultHandler.notifyCreditSaveFailed(SocketResultHandler.this, this.route, this.spentCredits, th.getMessage());
        }

        /**
         * Same bridge as in SuccessCallback: casts the call and throwable and returns Unit.
         */
        @Override
        public Object invoke(Object obj, Object obj2) {
            onFailure((Call) obj, (Throwable) obj2);
            return kotlin.Unit.INSTANCE;
        }
    }
}
