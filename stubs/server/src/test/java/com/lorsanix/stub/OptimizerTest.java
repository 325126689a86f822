package com.lorsanix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.client.IO;
import io.socket.client.Socket;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** Runs the stub in-process: sign-up, update-device (gh_token), route-request, result over Socket.IO. */
public class OptimizerTest {

    // Start, five stops and end on the meridian 13.389 E through central Berlin, south to north.
    private static final double LON = 13.389;
    private static final double[] LATS = {52.500, 52.505, 52.510, 52.515, 52.520, 52.525, 52.530};
    private static final int[] SENT = {3, 1, 5, 2, 4};   // the stops in the order they are sent

    private final HttpClient http = HttpClient.newHttpClient();
    private int port, socketPort;
    private Socket socket;

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Before
    public void start() throws Exception {
        port = freePort();
        socketPort = freePort();
        System.setProperty("stub.port", String.valueOf(port));
        System.setProperty("stub.socketPort", String.valueOf(socketPort));
        StubServer.main(new String[0]);
    }

    @After
    public void stop() {
        if (socket != null) socket.close();
        StubServer.stop();
    }

    private HttpResponse<String> post(String path, String header, String value, JsonObject body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/api/" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString()));
        if (header != null) b.header(header, value);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject data(HttpResponse<String> r) {
        assertEquals(r.body(), 200, r.statusCode());
        return JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonObject("data");
    }

    private static JsonObject address(int i) {
        JsonObject a = new JsonObject();
        a.addProperty("location_id", String.valueOf(100 + i));
        a.addProperty("lon", LON);
        a.addProperty("lat", LATS[i]);
        a.addProperty("curbside", "any");
        return a;
    }

    private static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }

    @Test
    public void stopsComeBackInOrderAlongTheLineWithTotalsFromTheCoordinates() throws Exception {
        JsonObject signup = JsonParser.parseString("{v_name:'Test Driver', v_email:'driver@example.com', password:'secret1', v_udid:'udid-1'}").getAsJsonObject();
        String token = data(post("signup", null, null, signup)).get("token").getAsString();
        JsonObject device = JsonParser.parseString("{v_device_model:'test', e_device_type:'android', v_udid:'udid-1'}").getAsJsonObject();
        JsonObject user = data(post("update-device", "token", token, device));
        String userId = user.get("v_user_id").getAsString(), ghToken = user.get("gh_token").getAsString();

        IO.Options opts = new IO.Options();
        opts.forceNew = true;
        opts.query = "clientId=" + userId;
        socket = IO.socket("http://127.0.0.1:" + socketPort + "/", opts);
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(4), acks = new ArrayBlockingQueue<>(4);
        socket.on("route-result created", a -> results.add(a[0]));
        socket.connect();
        socket.emit("create", new Object[]{"request-clients", new JSONObject().put("clientId", userId)}, a -> acks.add(a[1]));
        Object registered = acks.poll(20, TimeUnit.SECONDS);
        assertNotNull("no ack for create", registered);
        String socketId = JsonParser.parseString(registered.toString()).getAsJsonObject().get("socketId").getAsString();

        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("vehicle_id", "vehicle-1");
        vehicle.addProperty("type_id", "car_type_id");
        vehicle.add("start_address", address(0));
        vehicle.add("end_address", address(6));
        JsonArray services = new JsonArray();
        for (int i : SENT) {
            JsonObject s = new JsonObject();
            s.addProperty("id", "service-" + (100 + i));
            s.addProperty("name", "Stop " + i);
            s.add("address", address(i));
            s.addProperty("priority", 2);
            s.add("time_windows", new JsonArray());
            services.add(s);
        }
        JsonObject routeData = JsonParser.parseString("{objectives:[{type:'min',value:'transport_time'}],"
                + "vehicle_types:[{type_id:'car_type_id',profile:'car'}],relations:[]}").getAsJsonObject();
        routeData.add("vehicles", new JsonArray());
        routeData.getAsJsonArray("vehicles").add(vehicle);
        routeData.add("services", services);
        JsonObject request = new JsonObject();
        request.addProperty("socketId", socketId);
        request.add("route_data", routeData);

        assertEquals(401, post("route-request", null, null, request).statusCode());
        assertEquals(401, post("route-request", "Authorization", "not-a-token", request).statusCode());
        HttpResponse<String> queued = post("route-request", "Authorization", ghToken, request);
        assertEquals(queued.body(), 200, queued.statusCode());
        String requestId = JsonParser.parseString(queued.body()).getAsJsonObject().get("_id").getAsString();

        Object pushed = results.poll(20, TimeUnit.SECONDS);
        assertNotNull("no route-result created within 20 s", pushed);
        JsonObject result = JsonParser.parseString(pushed.toString()).getAsJsonObject();
        assertEquals(requestId, result.get("request_id").getAsString());
        JsonObject solution = result.getAsJsonObject("solution");
        assertEquals(0, solution.get("no_unassigned").getAsInt());
        JsonObject route = solution.getAsJsonArray("routes").get(0).getAsJsonObject();
        JsonArray activities = route.getAsJsonArray("activities");
        assertEquals(7, activities.size());
        assertEquals(6, route.getAsJsonArray("points_arr").size());

        // The best order runs along the line; each cumulative distance is the road factor times the haversine sum.
        double along = 0;
        for (int i = 0; i < 7; i++) {
            JsonObject act = activities.get(i).getAsJsonObject();
            assertEquals("activity " + i, String.valueOf(100 + i), act.get("location_id").getAsString());
            if (i > 0) along += haversine(LATS[i - 1], LON, LATS[i], LON);
            assertEquals("distance at activity " + i, along * Geo.DETOUR, act.get("distance").getAsDouble(), 0.01 * along + 3);
        }
        double distance = route.get("distance").getAsDouble(), time = route.get("transport_time").getAsDouble();
        assertTrue("road factor " + distance / along, distance / along > 1.0 && distance / along < 1.5);
        assertEquals(distance, solution.get("distance").getAsDouble(), 0);
        assertTrue(time > 0);
        assertEquals("speed", Geo.DEFAULT_SPEED, distance / time, 0.2);

        // The stored result is also found over the socket.
        socket.emit("route-result::find", new Object[]{new JSONObject().put("request_id", requestId)}, a -> acks.add(a[1]));
        Object found = acks.poll(20, TimeUnit.SECONDS);
        assertNotNull("no ack for route-result::find", found);
        assertEquals(1, JsonParser.parseString(found.toString()).getAsJsonObject().get("total").getAsInt());
    }
}
