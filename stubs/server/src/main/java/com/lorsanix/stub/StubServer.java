/*
 * Stand-in for the app's backend, written for this project (it is not the maker's server and
 * holds none of its code). It answers the calls the app makes (see shared/notes/server.md):
 *
 *   accounts      signup, login (e-mail/password; a social login finds or creates the user),
 *                 guest-login, logout, logout-all-devices, forgot-password, send-otp/verify-otp,
 *                 send-email-code/verify-email-code, update-profile/password/settings,
 *                 update-depot-address, update-device. Codes are printed to this server's log.
 *   licence       start-free-trial, update-subscription and verify-subscription with a receipt are
 *                 refused (403): there is no billing backend here, so nothing is ever paid or
 *                 granted. Trials and plans stored for a user expire as stored.
 *   data          sync (per user and table, merged by v_row_id), image uploads (served under
 *                 /files/), report/export (CSV built from the synced rows), share-link (/share/),
 *                 import (CSV), route-gh-credit.
 *   reference     signup-comman-data, get-country-code, get-vehicle-types, help_link_data,
 *                 get-app-version (data/app-version.json on the class path, or the file given by
 *                 stub.appVersionFile; data null if none).
 *   geo           the direction proxy (api-nna.php: straight legs, haversine distance, average
 *                 speed, encoded polylines) and geocode/json (a small place list in data/places.json).
 *   sinks         eventlog.php, addEvent, track/identify/device/engage/import, ip.
 *   optimisation  route-request (Authorization = the user's gh_token) solved with jsprit, result
 *                 pushed over Socket.IO ("route-result created") and found with "route-result::find".
 *
 * Paths are matched on their tail, so a base URL with a prefix (/api/...) and the app's
 * absolute-URL hosts mapped onto this server all work. Every call except signup, login,
 * guest-login, forgot-password, the reference data, the sinks and the served files needs the
 * "token" header of a live session, or answers 401.
 *
 * Settings (system property, else environment variable, else default):
 *   stub.port        / STUB_PORT         HTTP port on 127.0.0.1            (8089)
 *   stub.socketPort  / STUB_SOCKET_PORT  Socket.IO port on 127.0.0.1       (3030)
 *   stub.publicUrl   / STUB_PUBLIC_URL   base of the links it hands out    (http://127.0.0.1:<port>)
 *   stub.dir         / STUB_DIR          uploaded files, reports           (stubs/server/target/stub-data)
 *   stub.state       / STUB_STATE        JSON file keeping users and rows  (none: memory only)
 *   stub.deviceLimit / STUB_DEVICE_LIMIT devices per account before 511    (3)
 *
 * Run: mvn -q -f stubs/server/pom.xml compile exec:java   (add -Dstub.port=9000 etc. to change a setting)
 */
package com.lorsanix.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler answers one request; it may throw Fail to answer an error. */
    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** An error answered as {code, message, msg, success:false} with the same HTTP status. */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, JsonObject data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        String contentType = "";
        String remote = "";
        Store.User user;
        Store.Device device;
        private JsonObject json;
        private Map<String, String> form;
        private Map<String, Multipart.Part> parts;

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.isEmpty()) {
                    json = new JsonObject();
                } else {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                    } catch (RuntimeException e) {
                        throw new Fail(400, "The body is not valid JSON");
                    }
                }
            }
            return json;
        }

        Map<String, String> form() {
            if (form == null) {
                form = contentType.startsWith("multipart/") ? new HashMap<>()
                        : parseForm(new String(body, StandardCharsets.UTF_8));
                if (contentType.startsWith("multipart/")) {
                    for (Map.Entry<String, Multipart.Part> e : parts().entrySet()) {
                        if (e.getValue().filename == null) form.put(e.getKey(), e.getValue().text());
                    }
                }
            }
            return form;
        }

        Map<String, Multipart.Part> parts() {
            if (parts == null) parts = Multipart.parse(contentType, body);
            return parts;
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** {code:200, message, msg, success:true, data}. */
    static Reply ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.addProperty("success", true);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return Reply.json(200, o);
    }

    static Reply ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.addProperty("success", true);
        return Reply.json(200, o);
    }

    static String setting(String name, String def) {
        String v = System.getProperty("stub." + name);
        if (v == null || v.isBlank()) {
            String env = "STUB_" + name.replaceAll("([A-Z])", "_$1").toUpperCase(Locale.ROOT);
            v = System.getenv(env);
        }
        return v == null || v.isBlank() ? def : v.trim();
    }

    static int port;
    static String publicUrl;

    private static final class Route {
        final Handler handler;
        final boolean auth;

        Route(Handler handler, boolean auth) {
            this.handler = handler;
            this.auth = auth;
        }
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static final Map<String, Route> PREFIXES = new LinkedHashMap<>();

    static void open(String path, Handler h) {
        ROUTES.put(path, new Route(h, false));
    }

    static void authed(String path, Handler h) {
        ROUTES.put(path, new Route(h, true));
    }

    static void prefix(String path, Handler h) {
        PREFIXES.put(path, new Route(h, false));
    }

    public static void main(String[] args) throws Exception {
        port = Integer.parseInt(setting("port", "8089"));
        publicUrl = setting("publicUrl", "http://127.0.0.1:" + port);
        Store.init();
        Accounts.register();
        DataApi.register();
        Geo.register();
        Optimizer.register();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        http = server;
        Optimizer.startSocket();
        log("listening on http://127.0.0.1:" + port + "/ (links as " + publicUrl + ")");
    }

    private static HttpServer http;

    /** Stops the HTTP and Socket.IO servers (for a test that runs the server in-process). */
    static void stop() {
        if (http != null) http.stop(0);
        Optimizer.stopSocket();
    }

    static void log(String text) {
        System.out.println("[stub] " + text);
    }

    private static void serve(HttpExchange ex) {
        Reply reply;
        Req req = new Req();
        try {
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) req.query = parseForm(rawQuery);
            ex.getRequestHeaders().forEach((k, v) -> {
                if (!v.isEmpty()) req.headers.put(k.toLowerCase(Locale.ROOT), v.get(0));
            });
            String ct = req.header("content-type");
            req.contentType = ct == null ? "" : ct.toLowerCase(Locale.ROOT).startsWith("multipart/")
                    ? "multipart/" + ct.substring(10) : ct.toLowerCase(Locale.ROOT);
            req.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            req.body = readAll(ex.getRequestBody(), 50 * 1024 * 1024);
            reply = dispatch(req);
        } catch (Fail f) {
            reply = error(f);
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(new Fail(500, "Server error: " + e.getClass().getSimpleName()));
        }
        log(req.method + " " + req.path + " -> " + reply.status);
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(reply.body);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    static Reply error(Fail f) {
        JsonObject o = new JsonObject();
        o.addProperty("code", f.code);
        o.addProperty("message", f.getMessage());
        o.addProperty("msg", f.getMessage());
        o.addProperty("success", false);
        if (f.data != null) o.add("data", f.data);
        return Reply.json(f.code, o);
    }

    private static Reply dispatch(Req req) throws Exception {
        String p = req.path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        // Try the whole path, then drop leading segments: /api/v1/login matches "login".
        String tail = p;
        while (true) {
            Route r = ROUTES.get(tail);
            if (r != null) return run(r, req, "");
            for (Map.Entry<String, Route> e : PREFIXES.entrySet()) {
                if (tail.startsWith(e.getKey() + "/")) {
                    return run(e.getValue(), req, tail.substring(e.getKey().length() + 1));
                }
            }
            int slash = tail.indexOf('/');
            if (slash < 0) break;
            tail = tail.substring(slash + 1);
        }
        throw new Fail(404, "No such endpoint: " + req.path);
    }

    private static Reply run(Route r, Req req, String rest) throws Exception {
        if (!rest.isEmpty()) req.query.put("_rest", URLDecoder.decode(rest, StandardCharsets.UTF_8));
        if (r.auth) {
            Store.authenticate(req);
        } else {
            Store.authenticateOptional(req);
        }
        return r.handler.handle(req);
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // Keys are trimmed: the app sends " v_email_code" with a leading space.
            m.put(decode(k).trim(), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > max) throw new Fail(413, "The body is too large");
        }
        return out.toByteArray();
    }

    /** A field of a JSON body as text, or null; numbers and booleans come as their text. */
    static String str(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) {
                if (e.isJsonPrimitive()) return e.getAsString();
                return e.toString();
            }
        }
        return null;
    }

    static String escape(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static List<String> list(String... s) {
        return List.of(s);
    }

    private StubServer() {
    }
}
