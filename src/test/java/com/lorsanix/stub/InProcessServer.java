package com.lorsanix.stub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.loginResponse.LoginResponseBean;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.signUp.SignUpResponse;
import com.lorsanix.model.signUp.SignUpResponseData;
import com.lorsanix.network.RetrofitClient;
import com.lorsanix.network.requestBody.SignUpRequest;
import com.lorsanix.repository.AuthRepository;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** The job tests' stub server, run in-process where the app's client points. */
final class InProcessServer {
    static final String PASSWORD = "secret-42";

    private InProcessServer() {
    }

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Before the app builds its client (read once per sandbox): a free port, not the default one. */
    static void pointTheAppAtAFreePort() throws Exception {
        System.setProperty("routeplanner.baseUrl", "http://127.0.0.1:" + freePort() + "/");
    }

    static void forgetTheAddress() {
        System.clearProperty("routeplanner.baseUrl");
    }

    /** Starts the stub server, with a data folder of its own, on the port the app's client uses. */
    static void start() throws Exception {
        int port = okhttp3.HttpUrl.get(RetrofitClient.INSTANCE.getBaseUrl()).port();
        System.setProperty("stub.port", String.valueOf(port));
        System.setProperty("stub.socketPort", String.valueOf(freePort()));
        System.setProperty("stub.dir", Files.createTempDirectory("stub-data").toString());
        StubServer.main(new String[0]);
    }

    /**
     * Signs a new user up through the app's AuthRepository. The server's account is a returning
     * user's: its welcome checklist is done, so the launcher opens home for it.
     */
    static SignUpResponseData signUp(String name, String email, String udid, String country) {
        AtomicReference<ApiResult<SignUpResponse>> signUp = new AtomicReference<>();
        AuthRepository.Companion.getInstance().signUpUser(new SignUpRequest(name, email, PASSWORD, udid, null, null, null,
                "android", "Robolectric", "7.0", "1.0", null, "", country, "", false, "0", "1", "blue", null),
                r -> { signUp.set(r); return Unit.INSTANCE; });
        assertTrue(await(signUp) instanceof ApiResult.Success);
        Store.findByEmail(email).welcome_screen_shown = 1;
        return signUp.get().getData().getData();
    }

    /** Logs in through AuthRepository and stores the session as the login screen does. */
    static LoginResponseData logIn(String email) {
        AuthRepository auth = AuthRepository.Companion.getInstance();
        AtomicReference<ApiResult<LoginResponseBean>> login = new AtomicReference<>();
        auth.loginWithEmail(email, PASSWORD, null, r -> { login.set(r); return Unit.INSTANCE; });
        assertTrue(await(login) instanceof ApiResult.Success);
        AtomicReference<Boolean> stored = new AtomicReference<>();
        auth.storeLoginData(login.get().getData().getData(), ok -> { stored.set(ok); return Unit.INSTANCE; });
        assertTrue(await(stored));
        return login.get().getData().getData();
    }

    /**
     * The app's singletons keep the preferences of the sandbox's first Application; a later
     * test's Application gets what they stored copied into its own.
     */
    @SuppressWarnings("unchecked")
    static void copyPreferences(SharedPreferences from, SharedPreferences to) {
        if (from == to) return;
        SharedPreferences.Editor copy = to.edit();
        for (Map.Entry<String, ?> e : from.getAll().entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) copy.putString(e.getKey(), (String) v);
            else if (v instanceof Boolean) copy.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) copy.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) copy.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) copy.putFloat(e.getKey(), (Float) v);
            else if (v instanceof Set) copy.putStringSet(e.getKey(), (Set<String>) v);
        }
        copy.commit();
    }

    private static <T> T await(AtomicReference<T> result) {
        for (int i = 0; i < 400 && result.get() == null; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer within 20 s", result.get());
        return result.get();
    }
}
