package com.lorsanix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The stand-in server's state: accounts, devices (sessions), synced rows, jobs; optionally kept in a JSON file. */
final class Store {

    static final long TOKEN_LIFETIME_MS = 30L * 24 * 3600 * 1000;
    static final int TRIAL_DAYS = 7;

    static final class Device {
        String v_udid;
        String v_device_model;
        String e_device_type;
        String v_os_version;
        String v_app_version;
        String v_timezone_offset;
        String ip_address;
        String v_device_token;
        String token;
        long expires_at;
        long updated_at;
    }

    static final class User {
        int id;
        String v_user_id;
        String v_name = "";
        String v_email = "";
        String password;
        String e_login_type = "email";
        String v_social_media_id = "";
        String e_email_verified = "no";
        String e_mobile_verified = "no";
        String v_contact = "";
        String countryISO = "";
        int iCountryId;
        int i_employee_id;
        int i_industry_type_id;
        int i_work_type_id;
        String v_other_industry_name = "";
        int free_trial_popup_shown;
        int welcome_screen_shown;
        long created_at;
        long updated_at;
        String gh_token;
        JsonObject user_settings;
        JsonObject depot_address;
        /** Trial and plan state: set only by a real purchase backend, which this server has not. */
        int is_free_trial_started;
        long free_trial_started_at;
        int i_gift_trial_claim;
        JsonObject subscription;
        String emailCode;
        String otp;
        String resetCode;
        long resetCodeExpires;
        /** The device refused with 511 (device limit), which may then log out the others by the account id. */
        String limitRefusedUdid;
        long limitRefusedUntil;
        Map<String, Device> devices = new LinkedHashMap<>();
    }

    static final class Row {
        JsonObject data;
        long stamp;
    }

    static final class State {
        int nextUserId = 1;
        long lastStamp;
        Map<String, User> users = new LinkedHashMap<>();
        /** v_user_id, then table name, then v_row_id. */
        Map<String, Map<String, Map<String, Row>>> rows = new LinkedHashMap<>();
        Map<String, JsonObject> shares = new LinkedHashMap<>();
        List<JsonObject> credits = new ArrayList<>();
        List<JsonObject> events = new ArrayList<>();
        Map<String, JsonObject> jobs = new LinkedHashMap<>();
    }

    static State state = new State();
    /** Without serializeNulls: a null JsonObject field must be left out to read back. */
    private static final com.google.gson.Gson STATE_GSON = new com.google.gson.Gson();
    static Path dir;
    private static Path stateFile;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void init() throws IOException {
        dir = Paths.get(StubServer.setting("dir", defaultDir())).toAbsolutePath();
        Files.createDirectories(dir.resolve("files"));
        String file = StubServer.setting("state", null);
        if (file != null) {
            stateFile = Paths.get(file).toAbsolutePath();
            if (Files.exists(stateFile)) {
                state = STATE_GSON.fromJson(Files.readString(stateFile), State.class);
                StubServer.log("state read from " + stateFile + ": " + state.users.size() + " users");
            }
        }
        StubServer.log("files in " + dir + (stateFile == null ? ", state in memory" : ", state in " + stateFile));
    }

    /** target/stub-data beside target/classes (or the jar), else ./stub-data. */
    private static String defaultDir() {
        try {
            Path code = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path parent = code.getParent();
            if (parent != null && "target".equals(String.valueOf(parent.getFileName()))) return parent.resolve("stub-data").toString();
        } catch (Exception ignored) {
            // fall back to the working directory
        }
        return "stub-data";
    }

    /** Writes the state file, if one is set. Callers hold the Store lock. */
    static void save() {
        if (stateFile == null) return;
        try {
            Path tmp = stateFile.resolveSibling(stateFile.getFileName() + ".tmp");
            Files.writeString(tmp, STATE_GSON.toJson(state));
            Files.move(tmp, stateFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            StubServer.log("could not write " + stateFile + ": " + e);
        }
    }

    /** A stamp larger than every earlier one (milliseconds, kept unique). */
    static synchronized long stamp() {
        state.lastStamp = Math.max(state.lastStamp + 1, System.currentTimeMillis());
        return state.lastStamp;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String hashPassword(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + pbkdf2(password, salt);
    }

    static boolean checkPassword(String stored, String password) {
        if (stored == null || password == null) return false;
        int colon = stored.indexOf(':');
        if (colon < 0) return false;
        byte[] salt = Base64.getDecoder().decode(stored.substring(0, colon));
        return MessageDigest.isEqual(stored.substring(colon + 1).getBytes(StandardCharsets.US_ASCII),
                pbkdf2(password, salt).getBytes(StandardCharsets.US_ASCII));
    }

    private static String pbkdf2(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 65536, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized User newUser(String loginType) {
        User u = new User();
        u.id = state.nextUserId++;
        u.v_user_id = randomHex(12);
        u.e_login_type = loginType;
        u.created_at = System.currentTimeMillis() / 1000;
        u.updated_at = u.created_at;
        u.gh_token = randomHex(20);
        u.user_settings = defaultSettings(u.v_user_id);
        state.users.put(u.v_user_id, u);
        return u;
    }

    static JsonObject defaultSettings(String userId) {
        JsonObject s = new JsonObject();
        s.addProperty("v_user_id", userId);
        s.addProperty("i_work_hour", 28800L);
        s.addProperty("i_lunch_break_duration", 0L);
        s.addProperty("i_service_default_time", 120L);
        s.addProperty("i_stop_duration", 120L);
        s.addProperty("i_vehicle_type_id", 1);
        s.addProperty("e_units", "2"); // the app's code for kilometres (UnitsEnum)
        s.addProperty("success_data_type_enable", "1");
        s.addProperty("e_arrived_status_log_enable", "1");
        s.addProperty("e_signature_enable", "1");
        s.addProperty("e_photos_enable", "1");
        s.addProperty("e_notes_enable", "1");
        s.addProperty("show_teammember_feature", "1");
        s.addProperty("e_row_status", "1");
        s.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        s.addProperty("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
        return s;
    }

    static synchronized User findByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (User u : state.users.values()) {
            if (!"guest".equals(u.e_login_type) && e.equals(u.v_email.toLowerCase(Locale.ROOT))) return u;
        }
        return null;
    }

    static synchronized User findBy(java.util.function.Predicate<User> test) {
        for (User u : state.users.values()) if (test.test(u)) return u;
        return null;
    }

    /** Opens (or renews) a session for this device and answers its token. */
    static synchronized Device openSession(User u, JsonObject req) {
        String udid = StubServer.str(req, "v_udid", "v_device_id");
        if (udid == null || udid.isBlank()) udid = "unknown-" + randomHex(4);
        Device d = u.devices.computeIfAbsent(udid, k -> new Device());
        d.v_udid = udid;
        updateDevice(d, req);
        d.token = randomHex(24);
        d.expires_at = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        return d;
    }

    static void updateDevice(Device d, JsonObject req) {
        String v;
        if ((v = StubServer.str(req, "v_device_model", "v_device_name")) != null) d.v_device_model = v;
        if ((v = StubServer.str(req, "e_device_type", "v_device_type")) != null) d.e_device_type = v;
        if ((v = StubServer.str(req, "v_os_version", "v_OS_version")) != null) d.v_os_version = v;
        if ((v = StubServer.str(req, "v_app_version")) != null) d.v_app_version = v;
        if ((v = StubServer.str(req, "v_timezone_offset", "i_timezone", "v_timezone")) != null) d.v_timezone_offset = v;
        if ((v = StubServer.str(req, "ip_address", "v_ip_address")) != null) d.ip_address = v;
        if ((v = StubServer.str(req, "v_device_token", "token")) != null && !v.equals(d.token)) d.v_device_token = v;
        d.updated_at = System.currentTimeMillis() / 1000;
    }

    static synchronized List<Device> liveDevices(User u) {
        long now = System.currentTimeMillis();
        List<Device> live = new ArrayList<>();
        for (Device d : u.devices.values()) if (d.token != null && d.expires_at > now) live.add(d);
        return live;
    }

    private static String tokenOf(StubServer.Req req) {
        String t = req.header("token");
        if (t == null || t.isBlank()) {
            t = req.header("authorization");
            if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        }
        return t == null ? null : t.trim();
    }

    static synchronized void authenticateOptional(StubServer.Req req) {
        String t = tokenOf(req);
        if (t == null || t.isEmpty()) return;
        long now = System.currentTimeMillis();
        for (User u : state.users.values()) {
            for (Device d : u.devices.values()) {
                if (t.equals(d.token) && d.expires_at > now) {
                    req.user = u;
                    req.device = d;
                    return;
                }
            }
        }
    }

    static void authenticate(StubServer.Req req) {
        authenticateOptional(req);
        if (req.user == null) throw new StubServer.Fail(401, "Your session has expired. Please log in again.");
    }

    /** Days left of a trial stored for the user; 0 when none was started or it has run out. */
    static int trialDaysLeft(User u) {
        if (u.is_free_trial_started != 1 || u.free_trial_started_at <= 0) return 0;
        long elapsedDays = (System.currentTimeMillis() / 1000 - u.free_trial_started_at) / 86400;
        return (int) Math.max(0, TRIAL_DAYS - elapsedDays);
    }

    /** The stored subscription, or null; one whose expires_date has passed is answered as ended. */
    static JsonObject subscriptionOf(User u) {
        if (u.subscription == null) return null;
        JsonObject s = u.subscription.deepCopy();
        String exp = StubServer.str(s, "expires_date");
        long expires = exp == null ? 0 : (long) Double.parseDouble(exp);
        if (expires > 0 && expires < (expires > 100000000000L ? System.currentTimeMillis() : System.currentTimeMillis() / 1000)) {
            s.addProperty("subscription_status", 0);
            s.addProperty("tiisPlanActive", 0);
        }
        return s;
    }

    // ---- synced rows

    static synchronized Map<String, Row> table(String userId, String table) {
        return state.rows.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(table, k -> new LinkedHashMap<>());
    }

    static synchronized List<JsonObject> rows(String userId, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (Row r : table(userId, table).values()) out.add(r.data);
        return out;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private Store() {
    }
}
