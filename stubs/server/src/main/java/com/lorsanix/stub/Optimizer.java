/*
 * Accepts route requests authenticated by a user's gh_token, stores each as a waiting job (keeping
 * at most 500) and hands it to a two-thread pool. The worker builds a jsprit problem for the first
 * vehicle only, with a cost matrix from Geo distances and a hard constraint that keeps sequence
 * relations in order, then turns the best solution into the response JSON. The finished result is
 * saved under the Store lock and pushed over Socket.IO to the asking socket, else to the user's
 * registered sockets, else queued in UNSENT until a socket of that user sends "create". Until
 * startSocket has run, every result goes to UNSENT.
 */
package com.lorsanix.stub;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.graphhopper.jsprit.core.algorithm.VehicleRoutingAlgorithm;
import com.graphhopper.jsprit.core.algorithm.box.Jsprit;
import com.graphhopper.jsprit.core.algorithm.state.StateManager;
import com.graphhopper.jsprit.core.algorithm.termination.TimeTermination;
import com.graphhopper.jsprit.core.problem.Location;
import com.graphhopper.jsprit.core.problem.VehicleRoutingProblem;
import com.graphhopper.jsprit.core.problem.constraint.ConstraintManager;
import com.graphhopper.jsprit.core.problem.constraint.HardActivityConstraint;
import com.graphhopper.jsprit.core.problem.job.Job;
import com.graphhopper.jsprit.core.problem.job.Service;
import com.graphhopper.jsprit.core.problem.solution.VehicleRoutingProblemSolution;
import com.graphhopper.jsprit.core.problem.solution.route.VehicleRoute;
import com.graphhopper.jsprit.core.problem.solution.route.activity.TimeWindow;
import com.graphhopper.jsprit.core.problem.solution.route.activity.TourActivity;
import com.graphhopper.jsprit.core.problem.vehicle.VehicleImpl;
import com.graphhopper.jsprit.core.problem.vehicle.VehicleTypeImpl;
import com.graphhopper.jsprit.core.util.Solutions;
import com.graphhopper.jsprit.core.util.UnassignedJobReasonTracker;
import com.graphhopper.jsprit.core.util.VehicleRoutingTransportCostsMatrix;
import com.lorsanix.stub.StubServer.Fail;
import com.lorsanix.stub.StubServer.Reply;
import com.lorsanix.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.lorsanix.stub.StubServer.str;

/**
 * Route optimisation jobs in the shape the app sends and reads (server.md 2a, 2b, 5.10, 5.11):
 * POST route-request (Authorization = the user's gh_token) answers at once with the request and
 * its _id; jsprit solves one vehicle from start to end (or back to the start) over straight-line
 * distances; the result is stored and emitted as "route-result created" on the Socket.IO server,
 * where "route-result::find" also returns it.
 */
final class Optimizer {

    private static final ExecutorService SOLVER = Executors.newFixedThreadPool(2);
    private static SocketIOServer socket;
    /** Socket session id to the clientId (v_user_id) it registered. */
    private static final Map<String, String> CLIENTS = new HashMap<>();
    /** Results finished while no socket of their user was connected, by user, until one registers. */
    private static final Map<String, List<Object>> UNSENT = new HashMap<>();

    static void register() {
        StubServer.open("route-request", Optimizer::routeRequest);
    }

    // ---- the request

    static Reply routeRequest(Req req) {
        String auth = req.header("authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
        final String token = auth == null ? "" : auth.trim();
        Store.User user = token.isEmpty() ? null : Store.findBy(u -> token.equals(u.gh_token));
        if (user == null) throw new Fail(401, "Authorization is not valid.");
        JsonObject body = req.json().deepCopy();
        if (!body.has("route_data") || !body.get("route_data").isJsonObject()) throw new Fail(400, "route_data is missing.");
        String id = Store.randomHex(12);
        body.addProperty("_id", id);
        JsonObject job = new JsonObject();
        job.addProperty("v_user_id", user.v_user_id);
        job.addProperty("status", "waiting");
        job.addProperty("received_at", System.currentTimeMillis());
        job.add("request", body);
        synchronized (Store.class) {
            Store.state.jobs.put(id, job);
            // Keep the newest 500 jobs.
            while (Store.state.jobs.size() > 500) Store.state.jobs.remove(Store.state.jobs.keySet().iterator().next());
            Store.save();
        }
        SOLVER.submit(() -> solveJob(id));
        StubServer.log("route request " + id + " queued for " + user.v_user_id);
        return Reply.json(200, body);
    }

    private static void solveJob(String id) {
        JsonObject job;
        synchronized (Store.class) {
            job = Store.state.jobs.get(id);
        }
        JsonObject request = job.getAsJsonObject("request");
        long started = System.currentTimeMillis();
        JsonObject result;
        try {
            result = solve(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = failure("The route could not be optimised: " + e.getMessage(), null);
        }
        result.addProperty("_id", id);
        result.addProperty("request_id", id);
        result.addProperty("job_id", id);
        result.addProperty("socketId", Accounts.nz(str(request, "socketId")));
        result.add("custom_fields", request.has("custom_fields") ? request.get("custom_fields") : JsonNull.INSTANCE);
        JsonArray copyrights = new JsonArray();
        copyrights.add("jsprit");
        result.add("copyrights", copyrights);
        result.addProperty("processing_time", (int) (System.currentTimeMillis() - started));
        result.addProperty("waiting_time_in_queue", (int) (started - job.get("received_at").getAsLong()));
        result.addProperty("status", "finished");
        // Credits are only reported by the app: one per started block of 10 stops.
        int services = request.getAsJsonObject("route_data").has("services") ? request.getAsJsonObject("route_data").getAsJsonArray("services").size() : 0;
        result.addProperty("spentCredits", String.valueOf(Math.max(1, (services + 9) / 10)));
        result.addProperty("packageCredits", "0");
        result.addProperty("remainingCredits", "0");
        synchronized (Store.class) {
            job.addProperty("status", "finished");
            job.add("result", result);
            Store.save();
        }
        StubServer.log("route request " + id + " finished" + (result.get("solution").isJsonNull() ? " without a solution" : ""));
        emit(job.get("v_user_id").getAsString(), str(request, "socketId"), result);
    }

    // ---- the model

    private static final class Place {
        final String id;
        final double lat;
        final double lon;

        Place(String id, double lat, double lon) {
            this.id = id;
            this.lat = lat;
            this.lon = lon;
        }
    }

    private static Place place(JsonObject address) {
        if (address == null) return null;
        double lat = num(address, "lat"), lon = num(address, "lon");
        String id = str(address, "location_id");
        return new Place(id == null ? "" : id, lat, lon);
    }

    private static double num(JsonObject o, String name) {
        try {
            String s = str(o, name);
            return s == null ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static JsonObject obj(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : null;
    }

    private static JsonArray arr(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static JsonObject failure(String message, String details) {
        JsonObject r = new JsonObject();
        r.add("solution", JsonNull.INSTANCE);
        r.addProperty("message", message);
        JsonArray hints = new JsonArray();
        JsonObject hint = new JsonObject();
        hint.addProperty("message", message);
        hint.addProperty("details", details);
        hints.add(hint);
        r.add("hints", hints);
        return r;
    }

    static JsonObject solve(JsonObject request) {
        JsonObject data = request.getAsJsonObject("route_data");
        JsonArray vehicles = arr(data, "vehicles");
        if (vehicles.size() == 0) return failure("No vehicle was given.", "IllegalArgument");
        JsonObject v = vehicles.get(0).getAsJsonObject();
        Place start = place(obj(v, "start_address"));
        Place end = place(obj(v, "end_address"));
        if (start == null) return failure("The vehicle has no start address.", "IllegalArgument");
        // Coordinates that cannot be placed answer the PointNotFound form the app parses.
        if (!Geo.valid(start.lat, start.lon)) {
            return failure("Cannot find start location (" + start.lat + "," + start.lon + ")", "PointNotFound");
        }
        if (end != null && !Geo.valid(end.lat, end.lon)) {
            return failure("Cannot find end location (" + end.lat + "," + end.lon + ")", "PointNotFound");
        }
        String profile = "car";
        JsonArray types = arr(data, "vehicle_types");
        for (JsonElement t : types) {
            if (t.isJsonObject() && Accounts.nz(str(v, "type_id")).equals(str(t.getAsJsonObject(), "type_id"))) {
                profile = Accounts.nz(str(t.getAsJsonObject(), "profile"));
            }
        }
        double speed = Geo.speed(profile);

        Map<String, Place> places = new LinkedHashMap<>();
        places.put(start.id, start);
        if (end != null) places.put(end.id, end);
        Map<String, JsonObject> services = new LinkedHashMap<>();
        for (JsonElement e : arr(data, "services")) {
            JsonObject s = e.getAsJsonObject();
            String sid = str(s, "id");
            Place p = place(obj(s, "address"));
            if (sid == null || p == null) continue;
            if (!Geo.valid(p.lat, p.lon)) {
                return failure("Cannot find service location (point not found): `" + sid + "'`", "PointNotFound");
            }
            services.put(sid, s);
            places.put(p.id, p);
        }

        VehicleRoutingTransportCostsMatrix.Builder costs = VehicleRoutingTransportCostsMatrix.Builder.newInstance(false);
        for (Place a : places.values()) {
            for (Place b : places.values()) {
                double d = a.id.equals(b.id) ? 0 : Geo.roadDistance(new double[]{a.lat, a.lon}, new double[]{b.lat, b.lon});
                costs.addTransportDistance(a.id, b.id, d);
                costs.addTransportTime(a.id, b.id, d / speed);
            }
        }
        VehicleRoutingTransportCostsMatrix matrix = costs.build();

        String objective = "transport_time";
        for (JsonElement e : arr(data, "objectives")) {
            String value = str(e.getAsJsonObject(), "value");
            if (value != null) objective = value;
        }
        VehicleTypeImpl.Builder type = VehicleTypeImpl.Builder.newInstance(Accounts.nz(str(v, "type_id")).isEmpty() ? "car_type_id" : str(v, "type_id"))
                .setCostPerDistance(0).setCostPerTransportTime(1)
                .setCostPerWaitingTime("completion_time".equals(objective) ? 1 : 0)
                .setCostPerServiceTime(0);
        VehicleImpl.Builder vb = VehicleImpl.Builder.newInstance(Accounts.nz(str(v, "vehicle_id")).isEmpty() ? "vehicle" : str(v, "vehicle_id"))
                .setType(type.build())
                .setStartLocation(Location.Builder.newInstance().setId(start.id).setCoordinate(
                        com.graphhopper.jsprit.core.util.Coordinate.newInstance(start.lon, start.lat)).build())
                .setReturnToDepot(true);
        if (end != null) {
            vb.setEndLocation(Location.Builder.newInstance().setId(end.id).setCoordinate(
                    com.graphhopper.jsprit.core.util.Coordinate.newInstance(end.lon, end.lat)).build());
        }
        double earliest = num(v, "earliest_start"), latest = num(v, "latest_end");
        if (!Double.isNaN(earliest)) vb.setEarliestStart(earliest);
        if (!Double.isNaN(latest)) vb.setLatestArrival(latest);
        VehicleImpl vehicle = vb.build();

        VehicleRoutingProblem.Builder vrp = VehicleRoutingProblem.Builder.newInstance()
                .setFleetSize(VehicleRoutingProblem.FleetSize.FINITE)
                .setRoutingCost(matrix)
                .addVehicle(vehicle);
        for (Map.Entry<String, JsonObject> e : services.entrySet()) {
            JsonObject s = e.getValue();
            Place p = place(obj(s, "address"));
            Service.Builder sb = Service.Builder.newInstance(e.getKey())
                    .setName(Accounts.nz(str(s, "name")))
                    .setLocation(Location.Builder.newInstance().setId(p.id).setCoordinate(
                            com.graphhopper.jsprit.core.util.Coordinate.newInstance(p.lon, p.lat)).build())
                    .setServiceTime(0);
            double priority = num(s, "priority");
            sb.setPriority(Double.isNaN(priority) ? 2 : (int) Math.max(1, Math.min(10, priority)));
            for (JsonElement tw : arr(s, "time_windows")) {
                double a = num(tw.getAsJsonObject(), "earliest"), b = num(tw.getAsJsonObject(), "latest");
                sb.addTimeWindow(TimeWindow.newInstance(Double.isNaN(a) ? 0 : a, Double.isNaN(b) ? Double.MAX_VALUE : b));
            }
            vrp.addJob(sb.build());
        }
        VehicleRoutingProblem problem = vrp.build();

        // Relations: the ids of an in_sequence / in_direct_sequence relation keep their order
        // (adjacency is not enforced for the direct kind).
        Map<String, int[]> rank = new HashMap<>();
        int group = 0;
        for (JsonElement e : arr(data, "relations")) {
            JsonObject r = e.getAsJsonObject();
            String kind = Accounts.nz(str(r, "type"));
            if (!kind.startsWith("in_sequence") && !kind.startsWith("in_direct_sequence")) continue;
            int i = 0;
            for (JsonElement idEl : arr(r, "ids")) {
                String sid = idEl.getAsString();
                if (services.containsKey(sid)) rank.put(sid, new int[]{group, i++});
            }
            group++;
        }
        StateManager states = new StateManager(problem);
        ConstraintManager constraints = new ConstraintManager(problem, states);
        if (!rank.isEmpty()) constraints.addConstraint(new SequenceConstraint(rank), ConstraintManager.Priority.HIGH);

        int n = services.size();
        VehicleRoutingAlgorithm algorithm = Jsprit.Builder.newInstance(problem)
                .setStateAndConstraintManager(states, constraints)
                .setProperty(Jsprit.Parameter.THREADS, "1")
                .buildAlgorithm();
        algorithm.setMaxIterations(n <= 10 ? 500 : n <= 50 ? 2000 : 5000);
        TimeTermination timeLimit = new TimeTermination(20000);
        algorithm.addTerminationCriterion(timeLimit);
        // The time limit counts from informAlgorithmStarts; unregistered it stops the search after one iteration.
        algorithm.addListener(timeLimit);
        UnassignedJobReasonTracker reasons = new UnassignedJobReasonTracker();
        algorithm.addListener(reasons);
        VehicleRoutingProblemSolution best = Solutions.bestOf(algorithm.searchSolutions());
        return result(best, problem, matrix, places, start, end == null ? start : end, vehicle, reasons);
    }

    /** Keeps the ranks of jobs within a sequence group in order along the route. */
    private static final class SequenceConstraint implements HardActivityConstraint {
        private final Map<String, int[]> rank;

        SequenceConstraint(Map<String, int[]> rank) {
            this.rank = rank;
        }

        @Override
        public ConstraintsStatus fulfilled(com.graphhopper.jsprit.core.problem.misc.JobInsertionContext ctx,
                                           TourActivity prev, TourActivity act, TourActivity next, double prevDepTime) {
            int[] mine = rank.get(ctx.getJob().getId());
            if (mine == null) return ConstraintsStatus.FULFILLED;
            List<TourActivity> acts = ctx.getRoute().getActivities();
            int prevIndex = acts.indexOf(prev);
            for (int i = 0; i < acts.size(); i++) {
                if (!(acts.get(i) instanceof TourActivity.JobActivity)) continue;
                int[] other = rank.get(((TourActivity.JobActivity) acts.get(i)).getJob().getId());
                if (other == null || other[0] != mine[0]) continue;
                boolean before = i <= prevIndex;
                if (before && other[1] > mine[1] || !before && other[1] < mine[1]) return ConstraintsStatus.NOT_FULFILLED;
            }
            return ConstraintsStatus.FULFILLED;
        }
    }

    // ---- the result

    private static JsonObject activity(String type, String id, Place p, Integer arr, Integer end, long distance, long driving, int waiting) {
        JsonObject a = new JsonObject();
        JsonObject address = new JsonObject();
        address.addProperty("location_id", p.id);
        address.addProperty("lat", p.lat);
        address.addProperty("lon", p.lon);
        a.add("address", address);
        a.addProperty("type", type);
        a.addProperty("id", id);
        a.addProperty("location_id", p.id);
        a.addProperty("arr_time", arr);
        a.addProperty("end_time", end);
        a.addProperty("distance", distance);
        a.addProperty("driving_time", driving);
        a.addProperty("waiting_time", waiting);
        a.addProperty("preparation_time", 0);
        JsonArray load = new JsonArray();
        load.add(0);
        a.add("load_before", load);
        a.add("load_after", load.deepCopy());
        return a;
    }

    private static JsonObject leg(Place a, Place b) {
        JsonObject leg = new JsonObject();
        leg.addProperty("type", "LineString");
        JsonArray coords = new JsonArray();
        for (Place p : new Place[]{a, b}) {
            JsonArray pair = new JsonArray();
            // [lat, lon]: the app reads the first value as the latitude.
            pair.add(p.lat);
            pair.add(p.lon);
            coords.add(pair);
        }
        leg.add("coordinates", coords);
        return leg;
    }

    private static JsonObject result(VehicleRoutingProblemSolution best, VehicleRoutingProblem problem, VehicleRoutingTransportCostsMatrix matrix,
                                     Map<String, Place> places, Place start, Place end, VehicleImpl vehicle, UnassignedJobReasonTracker reasons) {
        JsonArray activities = new JsonArray();
        JsonArray legs = new JsonArray();
        List<double[]> line = new ArrayList<>();
        long distance = 0, driving = 0;
        int waiting = 0;
        VehicleRoute route = best.getRoutes().isEmpty() ? null : best.getRoutes().iterator().next();
        double depart = route == null ? vehicle.getEarliestDeparture() : route.getStart().getEndTime();
        activities.add(activity("start", vehicle.getId(), start, (int) depart, (int) depart, 0, 0, 0));
        line.add(new double[]{start.lat, start.lon});
        Place prev = start;
        double prevEnd = depart;
        if (route != null) {
            for (TourActivity act : route.getActivities()) {
                Place p = places.get(act.getLocation().getId());
                distance += Math.round(matrix.getDistance(prev.id, p.id));
                double travel = matrix.getTransportTime(Location.newInstance(prev.id), Location.newInstance(p.id), prevEnd, null, vehicle);
                driving += Math.round(travel);
                int wait = (int) Math.max(0, Math.round(act.getEndTime() - act.getArrTime() - act.getOperationTime()));
                waiting += wait;
                String jobId = ((TourActivity.JobActivity) act).getJob().getId();
                activities.add(activity("service", jobId, p, (int) act.getArrTime(), (int) act.getEndTime(), distance, driving, wait));
                legs.add(leg(prev, p));
                line.add(new double[]{p.lat, p.lon});
                prev = p;
                prevEnd = act.getEndTime();
            }
        }
        distance += Math.round(matrix.getDistance(prev.id, end.id));
        driving += Math.round(matrix.getTransportTime(Location.newInstance(prev.id), Location.newInstance(end.id), prevEnd, null, vehicle));
        int arrival = (int) Math.round(route == null ? prevEnd + matrix.getTransportTime(Location.newInstance(prev.id), Location.newInstance(end.id), prevEnd, null, vehicle)
                : route.getEnd().getArrTime());
        activities.add(activity("end", vehicle.getId(), end, arrival, arrival, distance, driving, 0));
        legs.add(leg(prev, end));
        line.add(new double[]{end.lat, end.lon});
        int completion = (int) Math.max(arrival - depart, driving + waiting);

        JsonObject r = new JsonObject();
        r.addProperty("vehicle_id", vehicle.getId());
        r.addProperty("shift_id", "");
        r.addProperty("distance", distance);
        r.addProperty("transport_time", driving);
        r.addProperty("completion_time", completion);
        r.addProperty("waiting_time", waiting);
        r.addProperty("service_duration", 0);
        r.addProperty("preparation_time", 0);
        r.addProperty("points", Geo.encode(line));
        r.add("points_arr", legs);
        r.add("activities", activities);

        JsonArray unassignedIds = new JsonArray();
        JsonArray details = new JsonArray();
        for (Job job : best.getUnassignedJobs()) {
            unassignedIds.add(job.getId());
            JsonObject d = new JsonObject();
            d.addProperty("id", job.getId());
            int code = reasons.getMostLikelyReasonCode(job.getId());
            d.addProperty("code", code);
            String reason = reasons.getMostLikelyReason(job.getId());
            d.addProperty("reason", reason == null || reason.isEmpty() ? "cannot be placed in the route" : reason);
            details.add(d);
        }
        JsonObject unassigned = new JsonObject();
        unassigned.add("services", unassignedIds);
        unassigned.add("details", details);

        JsonObject solution = new JsonObject();
        solution.addProperty("costs", (int) Math.round(best.getCost()));
        solution.addProperty("distance", distance);
        solution.addProperty("time", driving);
        solution.addProperty("transport_time", driving);
        solution.addProperty("completion_time", completion);
        solution.addProperty("max_operation_time", completion);
        solution.addProperty("waiting_time", waiting);
        solution.addProperty("service_duration", 0);
        solution.addProperty("preparation_time", 0);
        solution.addProperty("no_vehicles", 1);
        solution.addProperty("no_unassigned", unassignedIds.size());
        JsonArray routes = new JsonArray();
        routes.add(r);
        solution.add("routes", routes);
        solution.add("unassigned", unassigned);

        JsonObject out = new JsonObject();
        out.add("solution", solution);
        out.add("message", JsonNull.INSTANCE);
        out.add("hints", JsonNull.INSTANCE);
        return out;
    }

    // ---- Socket.IO

    static void startSocket() {
        int port = Integer.parseInt(StubServer.setting("socketPort", "3030"));
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        socket = new SocketIOServer(config);
        socket.addConnectListener(client -> {
            String clientId = client.getHandshakeData().getSingleUrlParam("clientId");
            if (clientId != null && !clientId.isBlank()) remember(client, clientId);
        });
        socket.addDisconnectListener(client -> {
            synchronized (CLIENTS) {
                CLIENTS.remove(client.getSessionId().toString());
            }
        });
        socket.addMultiTypeEventListener("create", (client, args, ack) -> {
            Object payload = args.size() > 1 ? args.get(1) : null;
            Object clientId = payload instanceof Map ? ((Map<?, ?>) payload).get("clientId") : null;
            if (clientId != null) remember(client, clientId.toString());
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("socketId", client.getSessionId().toString());
            if (ack.isAckRequested()) ack.sendAckData(null, reply);
            // The registered socket has joined (its events come after its connect): it gets the
            // results that found no socket of its user.
            List<Object> unsent;
            synchronized (CLIENTS) {
                unsent = clientId == null ? null : UNSENT.remove(clientId.toString());
            }
            if (unsent != null) unsent.forEach(result -> client.sendEvent("route-result created", result));
        }, String.class, Map.class);
        socket.addEventListener("route-result::find", Map.class, (client, payload, ack) -> find(client, payload, ack));
        socket.start();
        StubServer.log("Socket.IO on http://127.0.0.1:" + port + "/");
    }

    static void stopSocket() {
        if (socket != null) socket.stop();
        socket = null;
    }

    private static void remember(SocketIOClient client, String clientId) {
        synchronized (CLIENTS) {
            CLIENTS.put(client.getSessionId().toString(), clientId);
        }
    }

    private static void find(SocketIOClient client, Map<?, ?> payload, AckRequest ack) {
        Object requestId = payload == null ? null : payload.get("request_id");
        String clientId;
        synchronized (CLIENTS) {
            clientId = CLIENTS.get(client.getSessionId().toString());
        }
        List<Object> data = new ArrayList<>();
        synchronized (Store.class) {
            JsonObject job = requestId == null ? null : Store.state.jobs.get(requestId.toString());
            boolean mine = job != null && (clientId == null || clientId.equals(job.get("v_user_id").getAsString()));
            if (mine && job.has("result")) data.add(toJava(job.get("result")));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data);
        reply.put("total", data.size());
        reply.put("skip", 0);
        reply.put("limit", 10);
        if (ack.isAckRequested()) ack.sendAckData(null, reply);
    }

    /**
     * Sends the result to the socket that asked, else to every socket of that user; with none
     * connected (not yet, or reconnecting), to the next one of that user that registers.
     */
    private static void emit(String userId, String socketId, JsonObject result) {
        Object payload = toJava(result);
        SocketIOClient target = null;
        if (socket != null && socketId != null && !socketId.isBlank()) {
            try {
                target = socket.getClient(UUID.fromString(socketId));
            } catch (IllegalArgumentException ignored) {
                // not one of this server's ids
            }
        }
        if (target != null) {
            target.sendEvent("route-result created", payload);
            return;
        }
        List<SocketIOClient> sessions = new ArrayList<>();
        synchronized (CLIENTS) {
            CLIENTS.forEach((session, client) -> {
                SocketIOClient c = socket == null ? null : socket.getClient(UUID.fromString(session));
                if (client.equals(userId) && c != null) sessions.add(c);
            });
            if (sessions.isEmpty()) UNSENT.computeIfAbsent(userId, k -> new ArrayList<>()).add(payload);
        }
        for (SocketIOClient c : sessions) c.sendEvent("route-result created", payload);
    }

    /** Gson tree to plain Java values for the socket's JSON writer; whole numbers stay whole. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), toJava(x.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(toJava(x)));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    private Optimizer() {
    }
}
