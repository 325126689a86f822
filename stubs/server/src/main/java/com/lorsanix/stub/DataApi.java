/*
 * Serves the data side of the app's HTTP API over StubServer, with `register` binding each path to
 * a handler. Sync merges rows a device sends into per-user tables held by Store. A row already
 * marked deleted keeps its deletion, and the reply lists rows stamped after the device's
 * timestamp. Uploads and generated reports are written under Store's files folder and served back
 * by name; reports render one table as CSV, SpreadsheetML or a minimal PDF. Reference data comes
 * from classpath JSON filtered by `updated_at`, import turns a CSV into columns, and event sinks
 * append to Store's event list. Handlers that touch Store's shared state do so inside
 * `synchronized (Store.class)`.
 */
package com.lorsanix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsanix.stub.StubServer.Fail;
import com.lorsanix.stub.StubServer.Reply;
import com.lorsanix.stub.StubServer.Req;
import com.lorsanix.stub.Store.Row;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.lorsanix.stub.StubServer.ok;
import static com.lorsanix.stub.StubServer.str;

/** Sync, uploads and served files, reference data, reports, export, import, share links and the event sinks. */
final class DataApi {

    static final Set<String> TABLES = Set.of("tbl_team_member", "tbl_routes", "tbl_routes_stop_address",
            "tbl_routes_stop_log", "tbl_users_address", "tbl_recent_address", "tbl_delivery_status",
            "tbl_route_stop_parcel_images", "tbl_users_api_usage");
    private static final Set<String> IMAGE_EXT = Set.of("jpg", "jpeg", "png", "webp", "gif");
    private static final int MAX_EVENTS = 5000;

    static void register() {
        StubServer.authed("sync", DataApi::sync);
        StubServer.authed("route-stop-log/image", DataApi::stopLogImage);
        StubServer.authed("route-stop-parcel/image", DataApi::parcelImage);
        StubServer.prefix("files", DataApi::file);
        StubServer.open("signup-comman-data", DataApi::commonData);
        StubServer.open("get-country-code", DataApi::countries);
        StubServer.open("get-vehicle-types", DataApi::vehicleTypes);
        StubServer.open("help_link_data", DataApi::helpLinks);
        StubServer.prefix("help", DataApi::helpPage);
        StubServer.open("get-app-version", DataApi::appVersion);
        StubServer.authed("report", DataApi::report);
        StubServer.authed("export", DataApi::export);
        StubServer.open("import", DataApi::importOrEvent);
        StubServer.authed("share-link", DataApi::shareLink);
        StubServer.prefix("share", DataApi::sharePage);
        StubServer.authed("route-gh-credit", DataApi::credit);
        StubServer.open("eventlog.php", DataApi::eventLog);
        StubServer.open("addEvent", DataApi::addEvent);
        for (String kind : new String[]{"track", "identify", "device", "engage"}) {
            StubServer.open(kind, req -> analytics(req, kind));
        }
        StubServer.open("ip", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("ip", req.remote);
            return Reply.json(200, o);
        });
    }

    // ---- sync

    static Reply sync(Req req) {
        JsonObject b = req.json();
        String table = str(b, "table_name");
        if (table == null || !TABLES.contains(table)) throw new Fail(400, "Unknown table: " + table);
        long since = 0;
        try {
            String t = str(b, "timestamp");
            if (t != null && !t.isBlank()) since = (long) Double.parseDouble(t);
        } catch (NumberFormatException ignored) {
            // 0: first sync
        }
        JsonObject sync = b.has("sync") && b.get("sync").isJsonObject() ? b.getAsJsonObject("sync") : new JsonObject();
        String uid = req.user.v_user_id;
        JsonArray list = new JsonArray();
        long timestamp;
        int received = 0;
        synchronized (Store.class) {
            Map<String, Row> rows = Store.table(uid, table);
            for (String group : new String[]{"new", "update"}) {
                if (!sync.has(group) || !sync.get(group).isJsonArray()) continue;
                for (JsonElement e : sync.getAsJsonArray(group)) {
                    if (!e.isJsonObject()) continue;
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    String id = str(row, "v_row_id");
                    if (id == null || id.isBlank()) continue;
                    received++;
                    Row old = rows.get(id);
                    if (old != null && "3".equals(str(old.data, "e_row_status"))) {
                        // Deleted elsewhere: the deletion wins and goes back to this device.
                        old.stamp = Store.stamp();
                        continue;
                    }
                    row.addProperty("syncFlag", 0);
                    row.remove("rawId");
                    if ("tbl_team_member".equals(table) && Accounts.nz(str(row, "v_user_id")).isBlank()) {
                        // Each member is a user of its own: a row keeps the id it was first given.
                        String memberId = old == null ? "" : Accounts.nz(str(old.data, "v_user_id"));
                        row.addProperty("v_user_id", memberId.isBlank() ? Store.randomHex(12) : memberId);
                    }
                    Row r = old == null ? new Row() : old;
                    r.data = row;
                    r.stamp = Store.stamp();
                    rows.put(id, r);
                }
            }
            if (sync.has("delete") && sync.get("delete").isJsonArray()) {
                for (JsonElement e : sync.getAsJsonArray("delete")) {
                    if (e == null || e.isJsonNull()) continue;
                    String id = e.isJsonPrimitive() ? e.getAsString() : str(e.getAsJsonObject(), "v_row_id");
                    if (id == null || id.isBlank()) continue;
                    received++;
                    Row r = rows.computeIfAbsent(id, k -> {
                        Row n = new Row();
                        n.data = new JsonObject();
                        n.data.addProperty("v_row_id", k);
                        return n;
                    });
                    r.data.addProperty("e_row_status", "3");
                    r.data.addProperty("syncFlag", 0);
                    r.stamp = Store.stamp();
                }
            }
            final long from = since;
            rows.values().stream().filter(r -> r.stamp > from).sorted(Comparator.comparingLong(r -> r.stamp))
                    .forEach(r -> list.add(r.data));
            timestamp = Math.max(Store.state.lastStamp, since);
            Store.save();
        }
        StubServer.log("sync " + table + " for " + uid + ": received " + received + ", sent " + list.size());
        JsonObject data = new JsonObject();
        data.addProperty("table_name", table);
        data.addProperty("timestamp", timestamp);
        data.add("list", list);
        return ok("Synced.", data);
    }

    // ---- uploads and files

    private static String saveUpload(Req req, String partName, String uid) throws IOException {
        Multipart.Part p = req.parts().get(partName);
        if (p == null) {
            for (Multipart.Part any : req.parts().values()) if (any.filename != null) p = any;
        }
        if (p == null || p.data.length == 0) throw new Fail(422, "No file was sent in " + partName + ".");
        String ext = "jpg";
        if (p.filename != null && p.filename.contains(".")) {
            String e = p.filename.substring(p.filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (IMAGE_EXT.contains(e)) ext = e;
        } else if (p.contentType != null && p.contentType.contains("png")) {
            ext = "png";
        }
        String name = uid.substring(0, 8) + "-" + Store.randomHex(10) + "." + ext;
        Files.write(Store.dir.resolve("files").resolve(name), p.data);
        return StubServer.publicUrl + "/files/" + name;
    }

    static Reply stopLogImage(Req req) throws IOException {
        Map<String, String> f = req.form();
        String logId = f.get("v_route_stop_log_id");
        String type = f.getOrDefault("e_type", "normal");
        if (logId == null || logId.isBlank()) throw new Fail(422, "v_route_stop_log_id is missing.");
        String url = saveUpload(req, "v_image", req.user.v_user_id);
        synchronized (Store.class) {
            Row r = Store.table(req.user.v_user_id, "tbl_routes_stop_log").get(logId);
            if (r != null) {
                r.data.addProperty("signature".equalsIgnoreCase(type) ? "v_signature_image_path" : "v_server_image_path", url);
                r.stamp = Store.stamp();
                Store.save();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("v_image", url);
        data.addProperty("v_route_stop_log_id", logId);
        return ok("Image uploaded.", data);
    }

    static Reply parcelImage(Req req) throws IOException {
        Map<String, String> f = req.form();
        String rowId = f.get("v_row_id");
        if (rowId == null || rowId.isBlank()) throw new Fail(422, "v_row_id is missing.");
        String url = saveUpload(req, "v_parcel_image", req.user.v_user_id);
        JsonObject data = new JsonObject();
        data.addProperty("v_image", url);
        data.addProperty("v_route_id", f.getOrDefault("v_route_id", ""));
        data.addProperty("v_row_id", rowId);
        data.addProperty("v_stop_id", f.getOrDefault("v_stop_id", ""));
        data.addProperty("v_user_id", req.user.v_user_id);
        synchronized (Store.class) {
            Map<String, Row> t = Store.table(req.user.v_user_id, "tbl_route_stop_parcel_images");
            Row r = t.computeIfAbsent(rowId, k -> new Row());
            JsonObject row = r.data == null ? new JsonObject() : r.data;
            row.addProperty("v_row_id", rowId);
            row.addProperty("v_stop_id", f.getOrDefault("v_stop_id", ""));
            row.addProperty("v_route_id", f.getOrDefault("v_route_id", ""));
            row.addProperty("v_parcel_image", url);
            row.addProperty("e_row_status", "1");
            row.addProperty("syncFlag", 0);
            r.data = row;
            r.stamp = Store.stamp();
            Store.save();
        }
        return ok("Image uploaded.", data);
    }

    static Reply file(Req req) throws IOException {
        String name = req.query.get("_rest");
        if (name == null || !name.matches("[A-Za-z0-9._-]+") || name.startsWith(".")) throw new Fail(404, "No such file.");
        Path p = Store.dir.resolve("files").resolve(name);
        if (!Files.isRegularFile(p)) throw new Fail(404, "No such file.");
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "webp" -> "image/webp";
            case "gif" -> "image/gif";
            case "csv" -> "text/csv; charset=utf-8";
            case "xls" -> "application/vnd.ms-excel";
            case "pdf" -> "application/pdf";
            default -> "application/octet-stream";
        };
        return new Reply(200, type, Files.readAllBytes(p));
    }

    // ---- reference data

    static String resource(String name) throws IOException {
        try (InputStream in = DataApi.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Rows of a data file changed after the timestamp (seconds), with updated_at as text. */
    private static JsonArray changedRows(String file, String since) throws IOException {
        long ts = 0;
        try {
            if (since != null && !since.isBlank()) ts = (long) Double.parseDouble(since);
        } catch (NumberFormatException ignored) {
            // everything
        }
        if (ts > 100000000000L) ts /= 1000;
        JsonArray out = new JsonArray();
        for (JsonElement e : JsonParser.parseString(resource(file)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            long updated = o.has("updated_at") ? o.get("updated_at").getAsLong() : 0;
            if (updated > ts) {
                o.addProperty("updated_at", String.valueOf(updated));
                o.addProperty("created_at", String.valueOf(updated));
                out.add(o);
            }
        }
        return out;
    }

    private static String nowSeconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static Reply commonData(Req req) throws IOException {
        JsonObject all = JsonParser.parseString(resource("data/signup-common.json")).getAsJsonObject();
        JsonObject data = new JsonObject();
        for (String k : new String[]{"industry_type", "work_type", "employee"}) {
            JsonArray rows = new JsonArray();
            long ts = parseTs(req.query.get("timestamp"));
            for (JsonElement e : all.getAsJsonArray(k)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (o.get("updated_at").getAsLong() > ts) {
                    o.addProperty("updated_at", o.get("updated_at").getAsString());
                    rows.add(o);
                }
            }
            data.add(k, rows);
        }
        data.addProperty("timestamp", nowSeconds());
        return ok("", data);
    }

    private static long parseTs(String s) {
        try {
            long ts = s == null || s.isBlank() ? 0 : (long) Double.parseDouble(s);
            return ts > 100000000000L ? ts / 1000 : ts;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Reply countries(Req req) throws IOException {
        JsonObject data = new JsonObject();
        data.add("country_master", changedRows("data/countries.json", req.query.get("timestamp")));
        data.addProperty("timestamp", nowSeconds());
        return ok("", data);
    }

    private static Reply listReply(String file, Req req) throws IOException {
        JsonObject data = new JsonObject();
        data.add("list", changedRows(file, req.query.get("timestamp")));
        data.addProperty("timestamp", nowSeconds());
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "");
        o.addProperty("timestamp", nowSeconds());
        o.add("data", data);
        return Reply.json(200, o);
    }

    static Reply vehicleTypes(Req req) throws IOException {
        return listReply("data/vehicle-types.json", req);
    }

    static Reply helpLinks(Req req) throws IOException {
        Reply r = listReply("data/help-links.json", req);
        // Links in the file are relative to this server.
        String text = new String(r.body, StandardCharsets.UTF_8).replace("\"v_link\":\"/", "\"v_link\":\"" + StubServer.publicUrl + "/");
        return new Reply(200, r.type, text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply helpPage(Req req) {
        String key = req.query.getOrDefault("_rest", "");
        return Reply.html("<html><head><meta name=viewport content='width=device-width'></head><body><h3>Help: "
                + StubServer.escape(key.replace('_', ' ')) + "</h3><p>This help page is served by the local stand-in server.</p></body></html>");
    }

    static Reply appVersion(Req req) {
        JsonObject v = Accounts.appVersion();
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", v == null ? "No version information." : "");
        o.add("data", v == null ? JsonNull.INSTANCE : v);
        return Reply.json(200, o);
    }

    // ---- reports, export, share

    /** Base64 text as stored by the app's address fields, decoded when it is Base64 of UTF-8 text. */
    static String plain(String s) {
        if (s == null) return "";
        String t = s.trim();
        if (t.length() < 4 || !t.matches("[A-Za-z0-9+/=\\r\\n_-]+")) return s;
        try {
            byte[] b = t.contains("-") || t.contains("_") ? Base64.getUrlDecoder().decode(t) : Base64.getMimeDecoder().decode(t);
            String text = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(b)).toString();
            return text.chars().allMatch(c -> c >= 32 || c == '\n' || c == '\t') ? text : s;
        } catch (IllegalArgumentException | CharacterCodingException e) {
            return s;
        }
    }

    /** A date from epoch seconds/milliseconds or an ISO / d-M-y / M/d/y text; null if none. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim();
        try {
            if (t.matches("\\d{9,}")) {
                long n = Long.parseLong(t);
                return Instant.ofEpochMilli(n > 100000000000L ? n : n * 1000).atZone(ZoneOffset.UTC).toLocalDate();
            }
            if (t.length() >= 10 && t.charAt(4) == '-') return LocalDate.parse(t.substring(0, 10));
            if (t.matches("\\d{1,2}-\\d{1,2}-\\d{4}.*")) return LocalDate.parse(t.split(" ")[0], DateTimeFormatter.ofPattern("d-M-yyyy"));
            if (t.matches("\\d{1,2}/\\d{1,2}/\\d{4}.*")) return LocalDate.parse(t.split(" ")[0], DateTimeFormatter.ofPattern("M/d/yyyy"));
        } catch (RuntimeException ignored) {
            // not a date
        }
        return null;
    }

    private static boolean live(JsonObject row) {
        return !"3".equals(str(row, "e_row_status"));
    }

    static List<JsonObject> stopsOf(String uid, String routeId) {
        List<JsonObject> stops = new ArrayList<>();
        for (JsonObject s : Store.rows(uid, "tbl_routes_stop_address")) {
            if (routeId.equals(str(s, "v_route_id")) && live(s)) stops.add(s);
        }
        stops.sort(Comparator.comparingInt(s -> {
            String i = str(s, "i_optimised_order_Index");
            try {
                return i == null ? Integer.MAX_VALUE : (int) Double.parseDouble(i);
            } catch (NumberFormatException e) {
                return Integer.MAX_VALUE;
            }
        }));
        return stops;
    }

    private static List<List<String>> stopTable(String uid, String routeId) {
        Map<String, JsonObject> logs = new LinkedHashMap<>();
        for (JsonObject l : Store.rows(uid, "tbl_routes_stop_log")) {
            if (live(l) && routeId.equals(str(l, "v_route_id"))) logs.put(str(l, "v_route_stop_id"), l);
        }
        List<List<String>> t = new ArrayList<>();
        t.add(List.of("Order", "Title", "Address", "Latitude", "Longitude", "Status", "Arrival", "Contact", "Phone",
                "E-mail", "Note", "Log status", "Log note", "Signature", "Photo"));
        int n = 1;
        for (JsonObject s : stopsOf(uid, routeId)) {
            JsonObject l = logs.getOrDefault(str(s, "v_row_id"), new JsonObject());
            String logNote = str(l, "l_success_note") != null ? str(l, "l_success_note") : Accounts.nz(str(l, "l_failed_note"));
            t.add(List.of(String.valueOf(n++), plain(str(s, "v_address_title")), plain(str(s, "l_address")),
                    Accounts.nz(str(s, "d_latitude")), Accounts.nz(str(s, "d_longitude")), Accounts.nz(str(s, "e_status")),
                    Accounts.nz(str(s, "i_arrival_time")), Accounts.nz(str(s, "v_contact_name")), Accounts.nz(str(s, "v_phone")),
                    Accounts.nz(str(s, "v_email")), Accounts.nz(str(s, "v_note")), Accounts.nz(str(l, "e_log_status")), logNote,
                    Accounts.nz(str(l, "v_signature_image_path")), Accounts.nz(str(l, "v_server_image_path"))));
        }
        return t;
    }

    private static String csv(List<List<String>> table) {
        StringBuilder sb = new StringBuilder();
        for (List<String> row : table) {
            for (int i = 0; i < row.size(); i++) {
                if (i > 0) sb.append(',');
                String v = row.get(i) == null ? "" : row.get(i);
                // A leading =, +, - or @ would run as a formula in a spreadsheet.
                if (!v.isEmpty() && "=+-@".indexOf(v.charAt(0)) >= 0 && !v.matches("-?[0-9.]+")) v = "'" + v;
                if (v.contains(",") || v.contains("\"") || v.contains("\n")) v = "\"" + v.replace("\"", "\"\"") + "\"";
                sb.append(v);
            }
            sb.append("\r\n");
        }
        return sb.toString();
    }

    /** The table as an Excel 2003 XML workbook (SpreadsheetML), which spreadsheet programs open as .xls. */
    static String xls(List<List<String>> table) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n")
                .append("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n")
                .append("<Worksheet ss:Name=\"Report\"><Table>\n");
        for (List<String> row : table) {
            sb.append("<Row>");
            for (String v : row) {
                String cell = v == null ? "" : v;
                boolean number = cell.matches("-?[0-9]+(\\.[0-9]+)?") && cell.length() < 16;
                sb.append("<Cell><Data ss:Type=\"").append(number ? "Number" : "String").append("\">")
                        .append(StubServer.escape(cell)).append("</Data></Cell>");
            }
            sb.append("</Row>\n");
        }
        return sb.append("</Table></Worksheet>\n</Workbook>\n").toString();
    }

    /** The table as a PDF of text lines (Helvetica, A4 landscape, 40 lines a page). */
    static byte[] pdf(List<List<String>> table) {
        List<String> lines = new ArrayList<>();
        for (List<String> row : table) lines.add(String.join("  |  ", row));
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null); // the page tree, written once the pages are known
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        StringBuilder kids = new StringBuilder();
        int pages = 0;
        for (int from = 0; from < lines.size(); from += 40) {
            StringBuilder text = new StringBuilder("BT /F1 9 Tf 30 560 Td 13 TL\n");
            for (String line : lines.subList(from, Math.min(lines.size(), from + 40))) {
                StringBuilder esc = new StringBuilder();
                for (char c : line.toCharArray()) {
                    if (c == '(' || c == ')' || c == '\\') esc.append('\\').append(c);
                    else esc.append(c < 32 || c > 255 ? '?' : c);
                }
                text.append('(').append(esc).append(") Tj T*\n");
            }
            String content = text.append("ET").toString();
            objects.add("<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + objects.size() + " 0 R >>");
            kids.append(objects.size()).append(" 0 R ");
            pages++;
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Reply fileReply(List<List<String>> table, String type, String email, String what) throws IOException {
        if (table.size() <= 1) throw new Fail(404, "There is no data for this " + what + ".");
        String ext = type == null || type.isBlank() ? "csv" : type.trim().toLowerCase(Locale.ROOT);
        byte[] body = switch (ext) {
            case "csv" -> csv(table).getBytes(StandardCharsets.UTF_8);
            case "xls" -> xls(table).getBytes(StandardCharsets.UTF_8);
            case "pdf" -> pdf(table);
            default -> throw new Fail(422, "Please choose CSV, PDF or XLS.");
        };
        String name = what.replace(' ', '-') + "-" + Store.randomHex(10) + "." + ext;
        Files.write(Store.dir.resolve("files").resolve(name), body);
        String url = StubServer.publicUrl + "/files/" + name;
        StubServer.log(what + " written: " + url + (email == null || email.isBlank() ? "" : " (not e-mailed to " + email + ": no mail here)"));
        if (email != null && !email.isBlank()) {
            // No mail leaves this machine: the message that would be sent is kept with the events.
            JsonObject mail = new JsonObject();
            mail.addProperty("to", email.trim());
            mail.addProperty("subject", "Your " + what);
            mail.addProperty("link", url);
            JsonObject e = new JsonObject();
            e.addProperty("kind", "mail");
            e.addProperty("at", System.currentTimeMillis() / 1000);
            e.add("payload", mail);
            synchronized (Store.class) {
                Store.state.events.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("file", url);
        return ok("Your " + what + " is ready.", data);
    }

    static Reply report(Req req) throws IOException {
        JsonObject b = req.json();
        String uid = req.user.v_user_id;
        String name = Accounts.nz(str(b, "report_name"));
        synchronized (Store.class) {
            if ("route_stop".equals(name)) {
                String routeId = str(b, "v_route_id");
                if (routeId == null || routeId.isBlank()) throw new Fail(422, "Please choose a route.");
                return fileReply(stopTable(uid, routeId), str(b, "e_type"), str(b, "v_email"), "stop report");
            }
            LocalDate from = date(str(b, "d_start_date")), to = date(str(b, "d_end_date"));
            List<List<String>> t = new ArrayList<>();
            t.add(List.of("Route", "Date", "Status", "Stops", "Completed", "Missed", "Distance (m)", "Time (s)", "Team member"));
            for (JsonObject r : Store.rows(uid, "tbl_routes")) {
                if (!live(r)) continue;
                LocalDate d = date(str(r, "d_start_date"));
                if (d != null && (from != null && d.isBefore(from) || to != null && d.isAfter(to))) continue;
                String routeId = Accounts.nz(str(r, "v_row_id"));
                t.add(List.of(plain(str(r, "v_name")), d == null ? "" : d.toString(), Accounts.nz(str(r, "e_status")),
                        String.valueOf(stopsOf(uid, routeId).size()), Accounts.nz(str(r, "i_completedDelivery")),
                        Accounts.nz(str(r, "i_missedDelivery")), Accounts.nz(str(r, "i_total_distance_m")),
                        Accounts.nz(str(r, "i_total_time")), Accounts.nz(str(r, "team_member_name"))));
            }
            return fileReply(t, str(b, "e_type"), str(b, "v_email"), "route report");
        }
    }

    static Reply export(Req req) throws IOException {
        Map<String, String> f = req.form();
        String routeId = f.get("v_route_id");
        if (routeId == null || routeId.isBlank()) throw new Fail(422, "Please choose a route.");
        synchronized (Store.class) {
            return fileReply(stopTable(req.user.v_user_id, routeId), f.get("e_type"), f.get("v_email"), "export");
        }
    }

    static Reply shareLink(Req req) {
        String routeId = str(req.json(), "v_route_id");
        synchronized (Store.class) {
            Row route = routeId == null ? null : Store.table(req.user.v_user_id, "tbl_routes").get(routeId);
            if (route == null || !live(route.data)) throw new Fail(404, "This route has not been synced yet.");
            String token = Store.randomHex(12);
            JsonObject share = new JsonObject();
            share.addProperty("v_user_id", req.user.v_user_id);
            share.addProperty("v_route_id", routeId);
            Store.state.shares.put(token, share);
            Store.save();
            JsonObject data = new JsonObject();
            data.addProperty("link", StubServer.publicUrl + "/share/" + token);
            return ok("", data);
        }
    }

    static Reply sharePage(Req req) {
        JsonObject share;
        synchronized (Store.class) {
            share = Store.state.shares.get(req.query.getOrDefault("_rest", ""));
            if (share == null) throw new Fail(404, "This link is not valid.");
            String uid = str(share, "v_user_id"), routeId = str(share, "v_route_id");
            Row route = Store.table(uid, "tbl_routes").get(routeId);
            StringBuilder sb = new StringBuilder("<html><head><meta name=viewport content='width=device-width'><title>Route</title></head><body><h3>");
            sb.append(StubServer.escape(route == null ? "Route" : plain(str(route.data, "v_name")))).append("</h3><ol>");
            for (JsonObject s : stopsOf(uid, routeId)) {
                sb.append("<li><b>").append(StubServer.escape(plain(str(s, "v_address_title")))).append("</b><br>")
                        .append(StubServer.escape(plain(str(s, "l_address")))).append(" (")
                        .append(StubServer.escape(str(s, "d_latitude"))).append(", ")
                        .append(StubServer.escape(str(s, "d_longitude"))).append(")</li>");
            }
            return Reply.html(sb.append("</ol></body></html>").toString());
        }
    }

    // ---- import

    static Reply importOrEvent(Req req) throws IOException {
        // The analytics SDK posts a form with "data" and an app_id header to a path ending in "import".
        if (req.header("app_id") != null || req.contentType.startsWith("application/x-www-form-urlencoded")) {
            return analytics(req, "import");
        }
        Store.authenticate(req);
        Map<String, Multipart.Part> parts = req.parts();
        Multipart.Part file = parts.get("v_file");
        Multipart.Part type = parts.get("e_type");
        // The app's caller puts the file bytes in e_type; take whichever part holds data.
        Multipart.Part src = file != null && file.data.length > 0 ? file : type;
        if (src == null || src.data.length == 0) throw new Fail(422, "No file was sent.");
        String fname = file != null && file.filename != null ? file.filename : src.filename != null ? src.filename : "import.csv";
        String ext = fname.contains(".") ? fname.substring(fname.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "csv";
        if (!ext.equals("csv") && !ext.equals("txt")) throw new Fail(422, "This server reads CSV files only. Please save the sheet as CSV.");
        String text = new String(src.data, StandardCharsets.UTF_8);
        if (text.startsWith("\uFEFF")) text = text.substring(1);
        List<List<String>> rows = parseCsv(text);
        if (rows.isEmpty() || rows.get(0).stream().allMatch(String::isBlank)) throw new Fail(422, "The file could not be read.");
        List<String> header = rows.get(0);
        JsonArray list = new JsonArray();
        for (int c = 0; c < header.size(); c++) {
            JsonObject col = new JsonObject();
            col.addProperty("column", header.get(c).trim());
            JsonArray items = new JsonArray();
            for (int r = 1; r < rows.size(); r++) {
                List<String> row = rows.get(r);
                if (row.stream().allMatch(String::isBlank)) continue;
                items.add(c < row.size() ? row.get(c).trim() : "");
            }
            col.add("items", items);
            list.add(col);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok("The file was read.", data);
    }

    static List<List<String>> parseCsv(String text) {
        String first = text.lines().findFirst().orElse("");
        long commas = first.chars().filter(ch -> ch == ',').count();
        long semis = first.chars().filter(ch -> ch == ';').count();
        long tabs = first.chars().filter(ch -> ch == '\t').count();
        char sep = tabs > Math.max(commas, semis) ? '\t' : semis > commas ? ';' : ',';
        List<List<String>> rows = new ArrayList<>();
        List<String> row = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (quoted) {
                if (ch == '"') {
                    if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                        cell.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    cell.append(ch);
                }
            } else if (ch == '"' && cell.length() == 0) {
                quoted = true;
            } else if (ch == sep) {
                row.add(cell.toString());
                cell.setLength(0);
            } else if (ch == '\n' || ch == '\r') {
                if (ch == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') i++;
                row.add(cell.toString());
                cell.setLength(0);
                rows.add(row);
                row = new ArrayList<>();
            } else {
                cell.append(ch);
            }
        }
        if (cell.length() > 0 || !row.isEmpty()) {
            row.add(cell.toString());
            rows.add(row);
        }
        return rows;
    }

    // ---- credits and event sinks

    static Reply credit(Req req) {
        JsonObject c = req.json().deepCopy();
        c.addProperty("v_user_id", req.user.v_user_id);
        c.addProperty("received_at", System.currentTimeMillis() / 1000);
        synchronized (Store.class) {
            Store.state.credits.add(c);
            Store.save();
        }
        return ok("Credits recorded.");
    }

    private static void keep(String kind, Req req, JsonElement payload) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("at", System.currentTimeMillis() / 1000);
        if (req.user != null) e.addProperty("v_user_id", req.user.v_user_id);
        e.add("payload", payload);
        synchronized (Store.class) {
            List<JsonObject> events = Store.state.events;
            events.add(e);
            if (events.size() > MAX_EVENTS) events.subList(0, events.size() - MAX_EVENTS).clear();
        }
    }

    static Reply eventLog(Req req) {
        keep("eventlog", req, req.json());
        JsonObject o = new JsonObject();
        o.addProperty("syncStatus", 1);
        o.add("data", JsonNull.INSTANCE);
        return Reply.json(200, o);
    }

    static Reply addEvent(Req req) {
        keep("saas", req, req.json());
        return ok("Event recorded.");
    }

    static Reply analytics(Req req, String kind) {
        String data = req.form().get("data");
        JsonElement payload;
        try {
            payload = data == null ? JsonNull.INSTANCE : JsonParser.parseString(data);
        } catch (RuntimeException e) {
            payload = new com.google.gson.JsonPrimitive(data);
        }
        keep("analytics-" + kind, req, payload);
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return Reply.json(200, o);
    }

    private DataApi() {
    }
}
