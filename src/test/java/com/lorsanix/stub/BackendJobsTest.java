/*
 * Drives the app's AuthRepository and UserSession against the in-process server through one
 * account's life: sign-up, a refused log-in, a good log-in, a device update, then a sync that
 * uploads a route with two stops written straight into the local database. Each call takes a
 * callback that fills an AtomicReference, and await runs the main looper until that reference is
 * set, so repository work that ends on the main thread can finish while the test thread waits.
 * Class setup fixes the port the app's client reads once per sandbox, and each test starts a fresh
 * server and stops it afterwards. The checks compare the app's preferences and database rows with
 * what the server's Store holds.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.model.loginResponse.LoginResponseBean;
import com.lorsanix.model.signUp.SignUpResponse;
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean;
import com.lorsanix.network.requestBody.SignUpRequest;
import com.lorsanix.repository.AuthRepository;
import com.lorsanix.repository.UserSession;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's own repositories against the stand-in server (stubs/server) run in-process: sign-up,
 * log-in (right and wrong password), update-device and the sync of a route with two stops. The
 * test lives in the server's package to read its Store; every answer is computed by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorsanix.stub") // a sandbox of its own: the app's client is built anew
public class BackendJobsTest {

    /**
     * Given at sign-up and reused by the successful log-in; the wrong-password step only needs
     * some other string.
     */
    private static final String PASSWORD = "secret-42";

    /**
     * Must run before anything in this sandbox builds the app's client, since the address is read
     * only then; forgetTheAddress undoes it once the class is done.
     */
    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        // Read once per sandbox, when the app first builds its client; the server goes where it points.
        InProcessServer.pointTheAppAtAFreePort();
    }

    @AfterClass
    public static void forgetTheAddress() {
        InProcessServer.forgetTheAddress();
    }

    /**
     * A new server for each test; stopServer runs after every test, including one whose assertion
     * failed, so no server outlives its test.
     */
    @Before
    public void startServer() throws Exception {
        InProcessServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the callback has given a result, at most 10 s. */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // At most 200 rounds of 50 ms, which is where the 10 s in the failure message comes from.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps only while the answer is still missing, giving background threads time to
            // post it; if idling the looper already delivered it, the loop ends without waiting.
            if (result.get() == null) Thread.sleep(50);
        }
        assertNotNull("no answer within 10 s", result.get());
        return result.get();
    }

    @Test
    public void signUpLogInUpdateDeviceAndSyncARouteWithStops() throws Exception {
        AuthRepository auth = AuthRepository.Companion.getInstance();
        // The same preferences the repository writes, so the token and user data it saves can be
        // read back here.
        SharedPreferences prefs = ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
        // The time-based suffix gives each run an address of its own.
        String email = "driver" + System.nanoTime() + "@example.com";

        // sign-up: the server creates the user and a session; the app stores its token
        AtomicReference<ApiResult<SignUpResponse>> signUp = new AtomicReference<>();
        auth.signUpUser(new SignUpRequest("Dana Driver", email, PASSWORD, "udid-1", null, null, null,
                "android", "Robolectric", "7.0", "1.0", null, "", "US", "", false, "0", "1", "blue", null),
                r -> { signUp.set(r); return kotlin.Unit.INSTANCE; });
        // The result's message is the assertion text, so a failed sign-up reports its reason.
        assertTrue(String.valueOf(await(signUp).getMessage()), signUp.get() instanceof ApiResult.Success);
        SignUpResponse signUpBody = signUp.get().getData();
        // The server's own record of the user; its id must match the one the app received.
        Store.User user = Store.findByEmail(email);
        assertNotNull(user);
        assertEquals(user.v_user_id, signUpBody.getData().getV_user_id());
        AtomicReference<Boolean> saved = new AtomicReference<>();
        // Saving the session is asynchronous as well, so it is awaited before the token is read;
        // reading earlier could miss it.
        auth.saveSignUpSession(signUpBody.getData(), ok -> { saved.set(ok); return kotlin.Unit.INSTANCE; });
        assertTrue(await(saved));
        String signUpToken = ExtensionsKt.getAuthToken(prefs);
        // Fails on both a missing and an empty token.
        assertFalse(signUpToken == null || signUpToken.isEmpty());
        assertEquals(signUpBody.getData().getToken(), signUpToken);
        assertEquals(user.v_user_id, ExtensionsKt.getSignUpResponse(prefs).getV_user_id());

        // log-in with a wrong password: the app's error result with the server's message
        AtomicReference<ApiResult<LoginResponseBean>> wrong = new AtomicReference<>();
        auth.loginWithEmail(email, "not-the-password", null, r -> { wrong.set(r); return kotlin.Unit.INSTANCE; });
        assertTrue(await(wrong) instanceof ApiResult.Error);
        // Both the status code and the exact text must come through from the server into the app's
        // error result.
        assertEquals(Integer.valueOf(401), wrong.get().getCode());
        assertEquals("The e-mail address or password is not correct.", wrong.get().getMessage());

        // log-in with the same credentials: a new session, stored as the app stores it
        AtomicReference<ApiResult<LoginResponseBean>> login = new AtomicReference<>();
        // A log-in with the same credentials; the token it stores replaces the sign-up token,
        // which the check below compares with the log-in body.
        auth.loginWithEmail(email, PASSWORD, null, r -> { login.set(r); return kotlin.Unit.INSTANCE; });
        assertTrue(String.valueOf(await(login).getMessage()), login.get() instanceof ApiResult.Success);
        LoginResponseBean loginBody = login.get().getData();
        assertEquals(user.v_user_id, loginBody.getData().getV_user_id());
        AtomicReference<Boolean> stored = new AtomicReference<>();
        // Must finish before the device update below, which goes out with the token stored by this
        // log-in.
        auth.storeLoginData(loginBody.getData(), ok -> { stored.set(ok); return kotlin.Unit.INSTANCE; });
        assertTrue(await(stored));
        assertEquals(loginBody.getData().getToken(), ExtensionsKt.getAuthToken(prefs));
        assertEquals(email, ExtensionsKt.getUserData(prefs).getV_email());

        // update-device with the login token: no plan, so no subscription; the app keeps the user
        AtomicReference<ApiResult<UpdateDeviceResponseBean>> device = new AtomicReference<>();
        auth.updateDevice("127.0.0.1", r -> { device.set(r); return kotlin.Unit.INSTANCE; });
        assertTrue(String.valueOf(await(device).getMessage()), device.get() instanceof ApiResult.Success);
        UpdateDeviceResponseBean.UpdateDeviceResponseData deviceData = device.get().getData().getData();
        assertEquals(user.v_user_id, deviceData.getV_user_id());
        assertEquals("Dana Driver", deviceData.getV_name());
        assertNull(deviceData.getSubscription());
        // Takes no callback, so the preferences are read right after it returns.
        auth.saveDeviceUpdate(device.get().getData());
        assertEquals(deviceData.getId(), ExtensionsKt.getUserData(prefs).getId());
        assertEquals("Dana Driver", ExtensionsKt.getUserData(prefs).getV_name());

        // a route with two stops written locally is sent by the sync; the server holds them
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        String userId = user.v_user_id;
        // The user's id goes into the owner slot so the sync sends the route under that user and
        // Store.rows(userId, ...) finds it.
        RouteMaster route = new RouteMaster(0, "2026-12-16", null, null, null, null, "car", "car", "1", "1",
                null, 0, null, null, null, 0, 0, 0, "", 0, 0, 0, 0, 0, null, 0, 0, 0, 0, "",
                null, null, null, null, null, "Monday round", null, userId, null, null, null, null,
                null, null, null, 0, null, null, -1, -1, null);
        database.routeDao().insertOne(route);
        List<String> stopIds = new ArrayList<>();
        // The two stops differ only in latitude, which is how each one is told apart on the server
        // below.
        for (String[] at : new String[][]{{"52.5100", "13.3890"}, {"52.5200", "13.3890"}}) {
            // Each stop carries the route's row id as its route link; the server copy is checked
            // for that link below.
            RouteStopAddressMaster stop = new RouteStopAddressMaster(0, null, route.getV_row_id(), userId,
                    null, null, null, null, null, null, null, null, null, at[0], at[1], null, null, null,
                    null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null,
                    0, null, null, null, 0, null, null, -1, -1, null);
            stop.setE_stop_address_type("2");
            stop.setE_row_status("1");
            database.routeStopAddressDao().insertOne(stop);
            // Ids are kept in insertion order, so stopIds.get(0) is the stop at the first
            // latitude.
            stopIds.add(stop.getV_row_id());
        }
        // A freshly written route is flagged 1; after a successful sync the app must have cleared
        // it to 0.
        assertEquals(1, database.routeDao().getAll().get(0).getSyncFlag());

        AtomicReference<ApiResult<Boolean>> sync = new AtomicReference<>();
        UserSession.Companion.getInstance().startSync(true, r -> { sync.set(r); return kotlin.Unit.INSTANCE; });
        assertTrue(await(sync) instanceof ApiResult.Success);

        // Exactly one route on the server shows it was sent once and not duplicated.
        List<JsonObject> routes = Store.rows(userId, "tbl_routes");
        assertEquals(1, routes.size());
        assertEquals(route.getV_row_id(), routes.get(0).get("v_row_id").getAsString());
        assertEquals("Monday round", routes.get(0).get("v_name").getAsString());
        // Rows are keyed by row id so the checks do not depend on the order the server returns
        // them in.
        Map<String, JsonObject> stops = new HashMap<>();
        for (JsonObject row : Store.rows(userId, "tbl_routes_stop_address")) {
            stops.put(row.get("v_row_id").getAsString(), row);
        }
        assertEquals(2, stops.size());
        assertEquals("52.5100", stops.get(stopIds.get(0)).get("d_latitude").getAsString());
        assertEquals("52.5200", stops.get(stopIds.get(1)).get("d_latitude").getAsString());
        assertEquals(route.getV_row_id(), stops.get(stopIds.get(1)).get("v_route_id").getAsString());
        assertEquals("2", stops.get(stopIds.get(0)).get("e_stop_address_type").getAsString());
        // the server echoed the rows, so the app marked them synced
        assertEquals(0, database.routeDao().findByRowId(route.getV_row_id()).getSyncFlag());
        assertEquals(0, database.routeStopAddressDao().findByRowId(stopIds.get(0)).getSyncFlag());
    }
}
