package com.lorsanix.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.*;

/** The report endpoint writes its file from the synced rows: the date range, the formats and the refusals. */
public class ReportTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private int port;
    private String token;

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Before
    public void start() throws Exception {
        port = freePort();
        System.setProperty("stub.port", String.valueOf(port));
        System.setProperty("stub.socketPort", String.valueOf(freePort()));
        System.setProperty("stub.dir", Files.createTempDirectory("stub-report").toString());
        StubServer.main(new String[0]);
        JsonObject signup = JsonParser.parseString("{v_name:'Report Driver', v_email:'report" + System.nanoTime() + "@example.com', password:'secret1', v_udid:'udid-1'}").getAsJsonObject();
        token = post("signup", signup).getAsJsonObject("data").get("token").getAsString();
        // two routes with their stops: one in March, one in May; a deleted stop
        sync("tbl_routes", "[{v_row_id:'r-march', v_name:'March round', d_start_date:'2026-03-10', e_status:'2', e_row_status:'1'},"
                + "{v_row_id:'r-may', v_name:'May (north)', d_start_date:'2026-05-20', e_status:'1', e_row_status:'1'}]");
        sync("tbl_routes_stop_address", "[{v_row_id:'s1', v_route_id:'r-may', v_address_title:'Bakery', l_address:'1 Main St, Springfield', i_optimised_order_Index:'2', e_row_status:'1'},"
                + "{v_row_id:'s2', v_route_id:'r-may', v_address_title:'=Depot', i_optimised_order_Index:'1', e_row_status:'1'},"
                + "{v_row_id:'s3', v_route_id:'r-may', v_address_title:'Gone', e_row_status:'3'},"
                + "{v_row_id:'s4', v_route_id:'r-march', v_address_title:'Mill', e_row_status:'1'}]");
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private HttpResponse<String> send(String path, JsonObject body) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/api/" + path))
                .header("Content-Type", "application/json").header("token", token == null ? "" : token)
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject post(String path, JsonObject body) throws Exception {
        HttpResponse<String> r = send(path, body);
        assertEquals(r.body(), 200, r.statusCode());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private void sync(String table, String rows) throws Exception {
        JsonObject b = JsonParser.parseString("{table_name:'" + table + "', timestamp:'0', sync:{new:" + rows + "}}").getAsJsonObject();
        post("sync", b);
    }

    private byte[] file(JsonObject reply) throws Exception {
        String url = reply.getAsJsonObject("data").get("file").getAsString();
        HttpResponse<byte[]> r = http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, r.statusCode());
        return r.body();
    }

    private static JsonObject report(String name, String type, String from, String to, String route) {
        JsonObject b = new JsonObject();
        b.addProperty("report_name", name);
        b.addProperty("e_type", type);
        if (from != null) b.addProperty("d_start_date", from);
        if (to != null) b.addProperty("d_end_date", to);
        if (route != null) b.addProperty("v_route_id", route);
        b.addProperty("v_email", "report@example.com");
        return b;
    }

    @Test
    public void theRouteReportHoldsTheRoutesOfTheRangeInEachFormat() throws Exception {
        // May only, from epoch milliseconds as the app sends them
        String csv = new String(file(post("report", report("route", "csv", "1777593600000", "1780271999000", null))), StandardCharsets.UTF_8);
        String[] lines = csv.split("\r\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0].startsWith("Route,Date,Status,Stops"));
        assertEquals("May (north),2026-05-20,1,2", lines[1].substring(0, "May (north),2026-05-20,1,2".length()));

        String xls = new String(file(post("report", report("route", "xls", null, null, null))), StandardCharsets.UTF_8);
        assertTrue(xls.contains("<Workbook"));
        assertTrue(xls.contains("<Data ss:Type=\"String\">March round</Data>"));
        assertTrue(xls.contains("<Data ss:Type=\"Number\">2</Data>"));

        String pdf = new String(file(post("report", report("route", "pdf", null, null, null))), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-1.4"));
        assertTrue(pdf.contains("(May \\(north\\)  |  2026-05-20"));
        int xref = Integer.parseInt(pdf.substring(pdf.lastIndexOf("startxref\n") + 10, pdf.lastIndexOf("\n%%EOF")).trim());
        assertTrue(pdf.startsWith("xref", xref));
        int first = Integer.parseInt(pdf.substring(xref).split("\n")[3].substring(0, 10));
        assertTrue(pdf.startsWith("1 0 obj", first));
    }

    @Test
    public void theStopReportListsTheLiveStopsInOrderAndMistakesAreRefused() throws Exception {
        String csv = new String(file(post("report", report("route_stop", "csv", null, null, "r-may"))), StandardCharsets.UTF_8);
        String[] lines = csv.split("\r\n");
        assertEquals(3, lines.length);
        assertTrue(lines[1].startsWith("1,'=Depot,"));
        assertTrue(lines[2].startsWith("2,Bakery,\"1 Main St, Springfield\","));

        HttpResponse<String> noRoute = send("report", report("route_stop", "csv", null, null, null));
        assertEquals(422, noRoute.statusCode());
        assertTrue(noRoute.body().contains("Please choose a route."));
        HttpResponse<String> empty = send("report", report("route", "csv", "2025-01-01", "2025-01-31", null));
        assertEquals(404, empty.statusCode());
        assertTrue(empty.body().contains("There is no data for this route report."));
        HttpResponse<String> format = send("report", report("route", "docx", null, null, null));
        assertEquals(422, format.statusCode());
        token = "not-a-token";
        assertEquals(401, send("report", report("route", "csv", null, null, null)).statusCode());
    }
}
