/*
 * Answers direction and geocode requests without real maps: the direction handler reads start, end
 * and indexed stop points from the form and joins them with straight segments, each as long as the
 * haversine distance times DETOUR and taking that length divided by a profile speed. It wraps
 * these legs in a Google-style route. The geocode handler matches a query against a place list
 * read once from data/places.json. Both reply with HTTP 200 even when the request gives no usable
 * points.
 */
package com.lorsanix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsanix.stub.StubServer.Reply;
import com.lorsanix.stub.StubServer.Req;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Straight-line routing (haversine, average speed, encoded polylines): the direction proxy and geocoding. */
final class Geo {

    /** Road distance is taken as the straight line times this factor. */
    static final double DETOUR = 1.3;
    /** Average speed in m/s when the profile gives none (about 40 km/h). */
    static final double DEFAULT_SPEED = 11.1;

    static void register() {
        StubServer.open("api-nna.php", Geo::direction);
        StubServer.open("geocode/json", Geo::geocode);
    }

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Road distance estimate in metres. */
    static double roadDistance(double[] a, double[] b) {
        return haversine(a[0], a[1], b[0], b[1]) * DETOUR;
    }

    /** Average speed (m/s) of a vehicle profile. */
    static double speed(String profile) {
        if (profile == null) return DEFAULT_SPEED;
        String p = profile.toLowerCase(Locale.ROOT);
        if (p.contains("foot") || p.contains("walk") || p.contains("hike")) return 1.4;
        if (p.contains("bike") || p.contains("bicycle")) return 4.5;
        if (p.contains("scooter")) return 8.3;
        if (p.contains("truck")) return 10.0;
        return DEFAULT_SPEED;
    }

    /** Google encoded polyline, precision 5, of [lat, lon] points. */
    static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, sb);
            encodeValue(lon - lastLon, sb);
            lastLat = lat;
            lastLon = lon;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    static boolean valid(double lat, double lon) {
        return !Double.isNaN(lat) && !Double.isNaN(lon) && Math.abs(lat) <= 90 && Math.abs(lon) <= 180 && !(lat == 0 && lon == 0);
    }

    private static double num(String s) {
        try {
            return s == null ? Double.NaN : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double[] point(Map<String, String> f, String prefix) {
        double lat = num(f.get(prefix + "[lat]"));
        double lon = num(f.get(prefix + "[lng]"));
        if (Double.isNaN(lon)) lon = num(f.get(prefix + "[lon]"));
        return valid(lat, lon) ? new double[]{lat, lon} : null;
    }

    private static void indexed(Map<String, String> f, String name, List<double[]> out) {
        for (int i = 0; ; i++) {
            if (!f.containsKey(name + "[" + i + "][lat]")) break;
            double[] p = point(f, name + "[" + i + "]");
            if (p != null) out.add(p);
        }
    }

    /** The direction proxy: legs in the order sent (start, completed, priority, normal, end), Google's shape. */
    static Reply direction(Req req) {
        Map<String, String> f = req.form();
        double[] start = point(f, "start"), end = point(f, "end");
        JsonObject out = new JsonObject();
        if (start == null || end == null) {
            out.addProperty("success", false);
            out.addProperty("message", "A start and an end location are needed.");
            return Reply.json(200, out);
        }
        List<double[]> pts = new ArrayList<>();
        pts.add(start);
        indexed(f, "completed_locations", pts);
        indexed(f, "priority_locations", pts);
        indexed(f, "locations", pts);
        pts.add(end);
        double speed = speed(f.get("options[vehicle_type]"));
        JsonArray legs = new JsonArray();
        for (int i = 1; i < pts.size(); i++) {
            double d = roadDistance(pts.get(i - 1), pts.get(i));
            long dist = Math.round(d), dur = Math.round(d / speed);
            String line = encode(List.of(pts.get(i - 1), pts.get(i)));
            JsonObject step = new JsonObject();
            step.addProperty("distance_value", dist);
            step.addProperty("duration_value", dur);
            step.addProperty("distance_text", String.format(Locale.ROOT, "%.1f km", d / 1000));
            step.addProperty("duration_text", (dur / 60) + " mins");
            step.addProperty("polyline", line);
            step.addProperty("html_instructions", "Head to the next stop");
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject leg = step.deepCopy();
            leg.addProperty("start_address", "");
            leg.addProperty("end_address", "");
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray overview = new JsonArray();
        overview.add(encode(pts));
        route.add("overview_polyline", overview);
        JsonArray order = new JsonArray();
        // Google returns the optimized stop order when asked for one; here the order is always the
        // sent one, 0 up to the number of stops minus one.
        for (int i = 0; i < pts.size() - 2; i++) order.add(i);
        route.add("waypoint_order", order);
        route.addProperty("status", "OK");
        JsonArray summary = new JsonArray();
        summary.add("Straight-line estimate");
        route.add("summary", summary);
        JsonObject status = new JsonObject();
        status.addProperty("statuscode", 200);
        status.addProperty("messages", "");
        JsonObject google = new JsonObject();
        google.add("info", status);
        google.add("route", route);
        JsonObject info = new JsonObject();
        info.add("response_from_google", google);
        out.addProperty("success", true);
        out.add("info", info);
        return Reply.json(200, out);
    }

    private static JsonArray places;

    private static synchronized JsonArray places() throws IOException {
        if (places == null) places = JsonParser.parseString(DataApi.resource("data/places.json")).getAsJsonArray();
        return places;
    }

    private static JsonObject result(JsonObject place) {
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", place.get("lat").getAsDouble());
        loc.addProperty("lng", place.get("lng").getAsDouble());
        JsonObject geometry = new JsonObject();
        geometry.add("location", loc);
        geometry.addProperty("location_type", "APPROXIMATE");
        JsonObject r = new JsonObject();
        r.addProperty("formatted_address", place.get("address").getAsString());
        r.add("geometry", geometry);
        r.addProperty("place_id", "stub-" + place.get("name").getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        r.addProperty("partial_match", false);
        JsonArray types = new JsonArray();
        types.add("locality");
        r.add("types", types);
        // Google fills address_components; this stub always sends an empty array.
        r.add("address_components", new JsonArray());
        return r;
    }

    /** Google's geocode/json shape: latlng gives the nearest listed place (within 50 km), address a name match. */
    static Reply geocode(Req req) throws IOException {
        String latlng = req.query.getOrDefault("latlng", "").trim();
        String address = req.query.getOrDefault("address", "").trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        if (!latlng.isEmpty()) {
            String[] p = latlng.split(",");
            double lat = p.length == 2 ? num(p[0]) : Double.NaN, lon = p.length == 2 ? num(p[1]) : Double.NaN;
            if (valid(lat, lon)) {
                JsonObject best = null;
                double bestD = 50000;
                for (JsonElement e : places()) {
                    JsonObject o = e.getAsJsonObject();
                    double d = haversine(lat, lon, o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
                    if (d < bestD) {
                        bestD = d;
                        best = o;
                    }
                }
                if (best != null) results.add(result(best));
            }
        } else if (!address.isEmpty()) {
            for (JsonElement e : places()) {
                JsonObject o = e.getAsJsonObject();
                String name = o.get("name").getAsString().toLowerCase(Locale.ROOT);
                String full = o.get("address").getAsString().toLowerCase(Locale.ROOT);
                if (full.contains(address) || address.contains(name)) results.add(result(o));
                if (results.size() >= 5) break;
            }
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        // With neither latlng nor address, or with a latlng that does not parse, this gives
        // ZERO_RESULTS, where Google's geocoder answers INVALID_REQUEST.
        out.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Reply.json(200, out);
    }

    private Geo() {
    }
}
