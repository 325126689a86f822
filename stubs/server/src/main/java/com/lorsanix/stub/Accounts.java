/*
 * Answers the app's account, code, profile and licence calls from the shared Store. The handlers
 * that change users or devices take the Store.class lock and save the Store before they reply. The
 * one-time codes and reset links are only written to the server log. The licence endpoints refuse,
 * or report that there is no plan, because no billing system is involved.
 */
package com.lorsanix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lorsanix.stub.StubServer.Fail;
import com.lorsanix.stub.StubServer.Reply;
import com.lorsanix.stub.StubServer.Req;
import com.lorsanix.stub.Store.Device;
import com.lorsanix.stub.Store.User;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import static com.lorsanix.stub.StubServer.ok;
import static com.lorsanix.stub.StubServer.str;

/** Accounts, sessions, codes, profile, settings and the licence stand-ins. */
final class Accounts {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final long CODE_LIFETIME_S = 3600;

    static void register() {
        StubServer.open("signup", Accounts::signup);
        StubServer.open("login", Accounts::login);
        StubServer.open("guest-login", Accounts::guestLogin);
        StubServer.open("logout-all-devices", Accounts::logoutAllDevices);
        StubServer.open("forgot-password", Accounts::forgotPassword);
        StubServer.open("reset-password", Accounts::resetPassword);
        StubServer.authed("logout", Accounts::logout);
        StubServer.authed("send-otp", Accounts::sendOtp);
        StubServer.authed("verify-otp", Accounts::verifyOtp);
        StubServer.authed("send-email-code", Accounts::sendEmailCode);
        StubServer.authed("verify-email-code", Accounts::verifyEmailCode);
        StubServer.authed("update-profile", Accounts::updateProfile);
        StubServer.authed("update-password", Accounts::updatePassword);
        StubServer.authed("update-settings", Accounts::updateSettings);
        StubServer.authed("update-depot-address", Accounts::updateDepot);
        StubServer.authed("update-device", Accounts::updateDevice);
        StubServer.authed("start-free-trial", Accounts::startFreeTrial);
        StubServer.authed("update-subscription", Accounts::updateSubscription);
        StubServer.authed("verify-subscription", Accounts::verifySubscription);
        StubServer.authed("subscription-existence-check", Accounts::subscriptionExistenceCheck);
        StubServer.authed("manage-subscription-design/android", Accounts::manageSubscription);
    }

    static int deviceLimit() {
        return Math.max(1, Integer.parseInt(StubServer.setting("deviceLimit", "3")));
    }

    private static int intOf(JsonObject o, String name, int def) {
        String v = str(o, name);
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The login/sign-up reply data (LoginResponseData / SignUpResponseData field names). */
    static JsonObject userData(User u, Device d, boolean isNew) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("v_user_id", u.v_user_id);
        o.addProperty("v_parent_id", "");
        o.addProperty("v_name", u.v_name);
        o.addProperty("v_email", u.v_email);
        o.addProperty("v_contact", u.v_contact);
        o.addProperty("e_email_verified", u.e_email_verified);
        o.addProperty("e_mobile_verified", u.e_mobile_verified);
        o.addProperty("iCountryId", u.iCountryId);
        o.addProperty("i_employee_id", u.i_employee_id);
        o.addProperty("i_industry_type_id", u.i_industry_type_id);
        o.addProperty("v_other_industry_name", u.v_other_industry_name);
        o.addProperty("i_work_type_id", u.i_work_type_id);
        o.addProperty("token", d == null ? "" : d.token);
        o.addProperty("type", "user");
        o.addProperty("e_login_type", u.e_login_type);
        o.add("user_settings", u.user_settings == null ? JsonNull.INSTANCE : u.user_settings);
        o.addProperty("free_trial_popup_shown", u.free_trial_popup_shown);
        o.addProperty("welcome_screen_shown", u.welcome_screen_shown);
        o.addProperty("is_new_user", isNew ? 1 : 0);
        o.addProperty("e_isTestUser", 0);
        o.addProperty("created_at", String.valueOf(u.created_at));
        return o;
    }

    private static Reply loginReply(User u, Device d, boolean isNew, String message) {
        Store.save();
        return ok(message, userData(u, d, isNew));
    }

    // ---- signup and login

    static Reply signup(Req req) {
        JsonObject b = req.json();
        String name = str(b, "v_name");
        String email = str(b, "v_email");
        String password = str(b, "password", "v_password");
        if (name == null || name.isBlank()) throw new Fail(422, "Please enter your name.");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw new Fail(422, "Please enter a valid e-mail address.");
        if (password == null || password.length() < 6) throw new Fail(422, "The password needs at least 6 characters.");
        synchronized (Store.class) {
            // 409: the app offers the e-mail login for this address.
            if (Store.findByEmail(email) != null) throw new Fail(409, "This e-mail address is already registered. Please log in.");
            User u = null;
            // A guest who signs up keeps the same account (and so the data synced as a guest).
            if (("true".equals(str(b, "is_from_guest_login")) || "1".equals(str(b, "is_from_guest_login")))
                    && req.user != null && "guest".equals(req.user.e_login_type)) {
                u = req.user;
                u.e_login_type = "email";
            }
            if (u == null) u = Store.newUser("email");
            u.v_name = name.trim();
            u.v_email = email.trim();
            u.password = Store.hashPassword(password);
            u.v_contact = nz(str(b, "v_contact"));
            u.countryISO = nz(str(b, "countryISO"));
            u.iCountryId = intOf(b, "iCountryId", 0);
            u.i_employee_id = intOf(b, "i_employee_id", 0);
            u.i_industry_type_id = intOf(b, "i_industry_type_id", 0);
            u.i_work_type_id = intOf(b, "i_work_type_id", 0);
            Device d = Store.openSession(u, b);
            if ("1".equals(str(b, "send_otp")) && !u.v_contact.isEmpty()) newOtp(u);
            newEmailCode(u);
            StubServer.log("signed up " + u.v_email + " (" + u.v_user_id + ")");
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 200);
            reply.addProperty("message", "Your account has been created.");
            reply.add("data", userData(u, d, true));
            JsonObject error = new JsonObject();
            error.addProperty("code", "");
            error.addProperty("msg", "");
            reply.add("error", error);
            Store.save();
            return Reply.json(200, reply);
        }
    }

    static Reply login(Req req) {
        JsonObject b = req.json();
        String type = nz(str(b, "e_login_type", "v_loginType")).toLowerCase(Locale.ROOT);
        String email = nz(str(b, "v_email")).trim();
        synchronized (Store.class) {
            User u;
            boolean isNew = false;
            if (type.isEmpty() || "email".equals(type)) {
                u = Store.findByEmail(email);
                if (u == null) throw new Fail(404, "No account uses this e-mail address. Please sign up.");
                if (!Store.checkPassword(u.password, str(b, "password", "v_password"))) {
                    throw new Fail(401, "The e-mail address or password is not correct.");
                }
            } else if ("guest".equals(type)) {
                throw new Fail(400, "Please use guest login.");
            } else {
                // Social sign-in: the provider's check happens in the app; here the account is
                // found by the social id or e-mail, or created.
                String socialId = nz(str(b, "v_social_media_id"));
                if (email.isEmpty() && socialId.isEmpty()) throw new Fail(422, "The sign-in gave no account.");
                u = Store.findBy(x -> !"guest".equals(x.e_login_type)
                        && ((!socialId.isEmpty() && socialId.equals(x.v_social_media_id))
                        || (!email.isEmpty() && email.equalsIgnoreCase(x.v_email))));
                if (u == null) {
                    u = Store.newUser(type);
                    u.v_email = email;
                    u.v_social_media_id = socialId;
                    u.v_name = nz(str(b, "v_name"));
                    u.e_email_verified = email.contains("@") ? "yes" : "no";
                    u.iCountryId = intOf(b, "iCountryId", 0);
                    isNew = true;
                }
            }
            boolean fromGuest = "true".equals(str(b, "is_from_guest_login")) || "1".equals(str(b, "is_from_guest_login"));
            if (fromGuest && !isNew) {
                throw new Fail(422, "Logging in will show this account's data instead of the data of the guest session on this device. Continue?");
            }
            String udid = nz(str(b, "v_udid", "v_device_id"));
            boolean signOutOthers = "1".equals(str(b, "signout_others")) || "true".equals(str(b, "signout_others"));
            List<Device> others = Store.liveDevices(u);
            others.removeIf(d -> d.v_udid.equals(udid));
            if (!signOutOthers && others.size() >= deviceLimit()) {
                if (deviceLimit() == 1) {
                    throw new Fail(403, "This account is logged in on another device. Log out there and continue here?");
                }
                JsonObject data = userData(u, null, false);
                JsonArray list = new JsonArray();
                for (Device d : others) {
                    JsonObject o = new JsonObject();
                    o.addProperty("v_device_model_name", nz(d.v_device_model));
                    o.addProperty("v_device_model", nz(d.v_device_model));
                    o.addProperty("updated_at", d.updated_at);
                    list.add(o);
                }
                data.add("active_devices_list", list);
                u.limitRefusedUdid = udid;
                u.limitRefusedUntil = System.currentTimeMillis() / 1000 + CODE_LIFETIME_S;
                Store.save();
                JsonObject o = new JsonObject();
                o.addProperty("code", 511);
                o.addProperty("message", "This account is in use on " + others.size() + " devices, the most allowed.");
                o.add("data", data);
                return Reply.json(511, o);
            }
            if (signOutOthers) others.forEach(d -> d.token = null);
            Device d = Store.openSession(u, b);
            StubServer.log("login " + u.v_email + " on " + d.v_udid);
            return loginReply(u, d, isNew, "Logged in.");
        }
    }

    static Reply guestLogin(Req req) {
        JsonObject b = req.json();
        String udid = nz(str(b, "v_udid", "v_device_id"));
        if (udid.isEmpty()) throw new Fail(422, "The device id is missing.");
        synchronized (Store.class) {
            User u = Store.findBy(x -> "guest".equals(x.e_login_type) && x.devices.containsKey(udid));
            boolean isNew = u == null;
            if (isNew) {
                u = Store.newUser("guest");
                u.v_name = "Guest";
                u.iCountryId = intOf(b, "iCountryId", 0);
            }
            Device d = Store.openSession(u, b);
            return loginReply(u, d, isNew, "Logged in as guest.");
        }
    }

    static Reply logoutAllDevices(Req req) {
        JsonObject b = req.json();
        synchronized (Store.class) {
            User u = null;
            String type = nz(str(b, "e_login_type", "v_loginType")).toLowerCase(Locale.ROOT);
            String email = nz(str(b, "v_email"));
            if (type.isEmpty() || "email".equals(type)) {
                u = Store.findByEmail(email);
                if (u != null && !Store.checkPassword(u.password, str(b, "password", "v_password"))) u = null;
            } else if (!"guest".equals(type)) {
                String socialId = nz(str(b, "v_social_media_id"));
                u = Store.findBy(x -> !"guest".equals(x.e_login_type)
                        && ((!socialId.isEmpty() && socialId.equals(x.v_social_media_id))
                        || (!email.isEmpty() && email.equalsIgnoreCase(x.v_email))));
            }
            // The device-limit screen sends the account id that the 511 answer named, with no credentials.
            int id = intOf(b, "id", 0);
            // Only the device that was refused with 511 for that account, within the hour, may do so.
            String refusedUdid = nz(str(b, "v_udid", "v_device_id"));
            long now = System.currentTimeMillis() / 1000;
            if (u == null && id > 0) u = Store.findBy(x -> x.id == id && !"guest".equals(x.e_login_type)
                    && !refusedUdid.isEmpty() && refusedUdid.equals(x.limitRefusedUdid) && x.limitRefusedUntil > now);
            if (u == null && req.user != null) u = req.user;
            if (u == null) throw new Fail(401, "The e-mail address or password is not correct.");
            for (Device d : u.devices.values()) d.token = null;
            u.limitRefusedUdid = null;
            Device d = Store.openSession(u, b);
            StubServer.log("logged out all devices of " + u.v_email);
            return loginReply(u, d, false, "All other devices were logged out.");
        }
    }

    static Reply logout(Req req) {
        synchronized (Store.class) {
            req.device.token = null;
            Store.save();
        }
        return ok("Logged out.");
    }

    // ---- codes

    private static void newOtp(User u) {
        u.otp = Store.randomDigits(6); // the OTP screen takes six digits
        // The code only goes to the server log. No SMS is sent, although sendOtp replies that a
        // code was sent to the phone.
        StubServer.log("OTP for " + u.v_email + " (" + u.v_contact + "): " + u.otp);
    }

    private static void newEmailCode(User u) {
        u.emailCode = Store.randomDigits(4);
        // As with the OTP, the code only goes to the log. No e-mail is sent, although
        // sendEmailCode's reply says it was.
        StubServer.log("e-mail code for " + u.v_email + ": " + u.emailCode);
    }

    static Reply sendOtp(Req req) {
        synchronized (Store.class) {
            if (req.user.v_contact == null || req.user.v_contact.isBlank()) throw new Fail(422, "Please add a phone number first.");
            newOtp(req.user);
            Store.save();
        }
        return ok("A code was sent to your phone.");
    }

    static Reply verifyOtp(Req req) {
        String code = req.form().get("iOtp");
        synchronized (Store.class) {
            if (req.user.otp == null || code == null || !req.user.otp.equals(code.trim())) throw new Fail(422, "The code is not correct.");
            req.user.otp = null;
            req.user.e_mobile_verified = "yes";
            Store.save();
        }
        return ok("Your phone number is verified.");
    }

    static Reply sendEmailCode(Req req) {
        synchronized (Store.class) {
            newEmailCode(req.user);
            Store.save();
        }
        return ok("A code was sent to " + req.user.v_email + ".");
    }

    static Reply verifyEmailCode(Req req) {
        String code = req.form().get("v_email_code");
        synchronized (Store.class) {
            if (req.user.emailCode == null || code == null || !req.user.emailCode.equals(code.trim())) throw new Fail(422, "The code is not correct.");
            req.user.emailCode = null;
            req.user.e_email_verified = "yes";
            Store.save();
        }
        return ok("Your e-mail address is verified.");
    }

    static Reply forgotPassword(Req req) {
        String email = req.form().get("v_email");
        synchronized (Store.class) {
            User u = Store.findByEmail(email);
            if (u == null || u.password == null && !"email".equals(u.e_login_type)) {
                throw new Fail(404, "No account uses this e-mail address.");
            }
            u.resetCode = Store.randomHex(8);
            u.resetCodeExpires = System.currentTimeMillis() / 1000 + CODE_LIFETIME_S;
            // The reset link is only logged and no mail goes out, although the reply says a link
            // was sent. Opening the logged link reaches resetPassword.
            StubServer.log("password reset for " + u.v_email + ": " + StubServer.publicUrl + "/reset-password?email="
                    + java.net.URLEncoder.encode(u.v_email, java.nio.charset.StandardCharsets.UTF_8) + "&code=" + u.resetCode);
            Store.save();
        }
        return ok("We sent a link to reset your password.");
    }

    /** GET shows a form; POST (email, code, password) sets the new password. */
    static Reply resetPassword(Req req) {
        Map<String, String> f = "POST".equals(req.method) ? req.form() : req.query;
        String email = f.getOrDefault("email", ""), code = f.getOrDefault("code", "");
        if (!"POST".equals(req.method)) {
            return Reply.html("<html><body><h3>New password</h3><form method=post>"
                    + "<input type=hidden name=email value=\"" + StubServer.escape(email) + "\">"
                    + "<input type=hidden name=code value=\"" + StubServer.escape(code) + "\">"
                    + "<input type=password name=password minlength=6> <button>Save</button></form></body></html>");
        }
        synchronized (Store.class) {
            User u = Store.findByEmail(email);
            if (u == null || u.resetCode == null || !u.resetCode.equals(code)
                    || u.resetCodeExpires < System.currentTimeMillis() / 1000) {
                throw new Fail(403, "This link is not valid any more.");
            }
            String pw = f.getOrDefault("password", "");
            if (pw.length() < 6) throw new Fail(422, "The password needs at least 6 characters.");
            u.password = Store.hashPassword(pw);
            u.resetCode = null;
            Store.save();
        }
        return Reply.html("<html><body>Your password was changed.</body></html>");
    }

    // ---- profile and settings

    static Reply updateProfile(Req req) {
        JsonObject b = req.json();
        User u = req.user;
        synchronized (Store.class) {
            String email = str(b, "v_email");
            if (email != null && !email.isBlank() && !email.trim().equalsIgnoreCase(u.v_email)) {
                if (!EMAIL.matcher(email.trim()).matches()) throw new Fail(422, "Please enter a valid e-mail address.");
                User other = Store.findByEmail(email);
                if (other != null && other != u) throw new Fail(422, "This e-mail address is already registered.");
                u.v_email = email.trim();
                u.e_email_verified = "no";
            }
            String v;
            if ((v = str(b, "v_name")) != null && !v.isBlank()) u.v_name = v.trim();
            if ((v = str(b, "v_contact")) != null && !v.equals(u.v_contact)) {
                u.v_contact = v;
                u.e_mobile_verified = "no";
            }
            if ((v = str(b, "countryISO")) != null) u.countryISO = v;
            if ((v = str(b, "v_other_industry_name")) != null) u.v_other_industry_name = v;
            u.iCountryId = intOf(b, "iCountryId", u.iCountryId);
            u.i_employee_id = intOf(b, "i_employee_id", u.i_employee_id);
            u.i_industry_type_id = intOf(b, "i_industry_type_id", u.i_industry_type_id);
            u.i_work_type_id = intOf(b, "i_work_type_id", u.i_work_type_id);
            u.free_trial_popup_shown = intOf(b, "free_trial_popup_shown", u.free_trial_popup_shown);
            u.welcome_screen_shown = intOf(b, "welcome_screen_shown", u.welcome_screen_shown);
            u.updated_at = System.currentTimeMillis() / 1000;
            if ("1".equals(str(b, "send_otp")) && !u.v_contact.isEmpty()) newOtp(u);
            if ("1".equals(str(b, "send_code"))) newEmailCode(u);
            Store.save();
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("v_row_id", u.v_user_id);
        o.addProperty("v_parent_id", "");
        o.addProperty("v_name", u.v_name);
        o.addProperty("v_email", u.v_email);
        o.addProperty("v_contact", u.v_contact);
        o.addProperty("e_email_verified", u.e_email_verified);
        o.addProperty("e_mobile_verified", u.e_mobile_verified);
        o.addProperty("e_isTestUser", "0");
        o.addProperty("e_login_type", u.e_login_type);
        o.addProperty("e_row_status", "1");
        o.addProperty("iCountryCode", u.countryISO);
        o.addProperty("iCountryId", u.iCountryId);
        o.addProperty("vCountryName", "");
        o.addProperty("iLastActivity", (int) (System.currentTimeMillis() / 1000));
        o.addProperty("iOtp", 0);
        o.addProperty("i_employee_id", u.i_employee_id);
        o.addProperty("i_industry_type_id", u.i_industry_type_id);
        o.addProperty("i_work_type_id", u.i_work_type_id);
        o.addProperty("v_other_industry_name", u.v_other_industry_name);
        o.addProperty("free_trial_popup_shown", u.free_trial_popup_shown);
        o.addProperty("welcome_screen_shown", u.welcome_screen_shown);
        o.addProperty("i_expire_at", (int) (req.device.expires_at / 1000));
        o.addProperty("created_at", (int) u.created_at);
        o.addProperty("updated_at", (int) u.updated_at);
        o.addProperty("v_image", "");
        o.addProperty("v_password_token", "");
        o.addProperty("v_social_media_id", u.v_social_media_id);
        o.addProperty("v_timezone_offset", nz(req.device.v_timezone_offset));
        return ok("Your profile was saved.", o);
    }

    static Reply updatePassword(Req req) {
        JsonObject b = req.json();
        String old = str(b, "password");
        String nw = str(b, "v_new_password", "newPassword");
        synchronized (Store.class) {
            User u = req.user;
            if (u.password != null && !Store.checkPassword(u.password, old)) throw new Fail(422, "The current password is not correct.");
            if (nw == null || nw.length() < 6) throw new Fail(422, "The new password needs at least 6 characters.");
            u.password = Store.hashPassword(nw);
            Store.save();
        }
        return ok("Your password was changed.");
    }

    static Reply updateSettings(Req req) {
        JsonObject b = req.json().deepCopy();
        synchronized (Store.class) {
            b.addProperty("v_user_id", req.user.v_user_id);
            b.remove("rawId");
            req.user.user_settings = b;
            Store.save();
        }
        return ok("Settings saved.");
    }

    static Reply updateDepot(Req req) {
        JsonObject b = req.json().deepCopy();
        synchronized (Store.class) {
            b.addProperty("v_user_id", req.user.v_user_id);
            b.remove("rawId");
            req.user.depot_address = b;
            Store.save();
        }
        return ok("Depot address saved.");
    }

    static Reply updateDevice(Req req) {
        User u = req.user;
        JsonObject o = new JsonObject();
        synchronized (Store.class) {
            Store.updateDevice(req.device, req.json());
            o.addProperty("id", u.id);
            o.addProperty("v_user_id", u.v_user_id);
            o.addProperty("v_name", u.v_name);
            o.addProperty("v_email", u.v_email);
            o.addProperty("e_email_verified", u.e_email_verified);
            o.addProperty("e_isTestUser", 0);
            o.addProperty("token", req.device.token);
            o.addProperty("gh_token", u.gh_token);
            o.addProperty("i_expire_at", req.device.expires_at / 1000);
            JsonObject s = u.user_settings == null ? new JsonObject() : u.user_settings;
            o.addProperty("e_optimization_type", nz(str(s, "e_optimization_type")));
            o.addProperty("e_place_search_type", nz(str(s, "e_place_search_type")));
            JsonObject version = appVersion();
            for (String k : new String[]{"v_latest_version", "v_end_latest_version", "v_message", "v_title", "e_version_type", "i_reminder_days"}) {
                o.addProperty(k, version == null ? "" : nz(str(version, k)));
            }
            o.addProperty("is_free_trial_started", u.is_free_trial_started);
            o.addProperty("free_trial_remaining_days", Store.trialDaysLeft(u));
            o.addProperty("i_gift_trial_claim", u.i_gift_trial_claim);
            o.add("user_settings", u.user_settings == null ? JsonNull.INSTANCE : u.user_settings);
            JsonObject sub = Store.subscriptionOf(u);
            o.add("subscription", sub == null ? JsonNull.INSTANCE : sub);
            o.add("depot_address", u.depot_address == null ? JsonNull.INSTANCE : u.depot_address);
            Store.save();
        }
        return ok("Device updated.", o);
    }

    /** data/app-version.json on the class path, or the file named by stub.appVersionFile; null if none. */
    static JsonObject appVersion() {
        try {
            String file = StubServer.setting("appVersionFile", null);
            String text = null;
            if (file != null) {
                Path p = Paths.get(file);
                if (Files.exists(p)) text = Files.readString(p);
            } else {
                text = DataApi.resource("data/app-version.json");
            }
            return text == null ? null : com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    // ---- licence stand-ins: nothing here grants a plan or a trial

    static Reply startFreeTrial(Req req) {
        throw new Fail(403, "Free trials cannot be started on this server: it has no subscription backend.");
    }

    static Reply updateSubscription(Req req) {
        StubServer.log("update-subscription refused for " + req.user.v_email + " (no billing backend to verify it)");
        throw new Fail(403, "The subscription could not be verified: this server has no billing backend.");
    }

    static Reply verifySubscription(Req req) {
        String receipt = str(req.json(), "receipt_data");
        if (receipt != null && !receipt.isBlank()) {
            StubServer.log("verify-subscription refused for " + req.user.v_email + " (no billing backend to verify the receipt)");
            throw new Fail(403, "The purchase could not be verified: this server has no billing backend.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "No subscription.");
        JsonObject data = new JsonObject();
        JsonObject sub = Store.subscriptionOf(req.user);
        if (sub != null) data = sub;
        o.add("data", data);
        JsonObject engage = new JsonObject();
        engage.addProperty("message", "");
        o.add("engageResponse", engage);
        return Reply.json(200, o);
    }

    static Reply subscriptionExistenceCheck(Req req) {
        // The same "not found" answer goes back for every user, without looking in the Store.
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "No subscription was found.");
        o.addProperty("msg", "No subscription was found.");
        o.addProperty("success", false);
        return Reply.json(200, o);
    }

    static Reply manageSubscription(Req req) {
        JsonObject data = new JsonObject();
        // A fixed page, the same for every user, whatever Store.subscriptionOf holds.
        data.addProperty("html", "<html><body><p>You have no subscription. Purchases cannot be made on this server.</p></body></html>");
        return ok("", data);
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    private Accounts() {
    }
}
