package com.lorsanix.stub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.lorsanix.base.ApiResult;
import com.lorsanix.repository.AuthRepository;
import com.lorsanix.repository.UserSession;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.SplashActivity;
import com.lorsanix.utils.ExtensionsKt;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The start the address book and team tests share: the stub server in-process where the app's
 * client points, a user signed up and logged in through the app's AuthRepository (the session
 * stored as the login screen stores it), then the launcher, which opens the home screen.
 */
final class AppSession {

    private AppSession() {
    }

    private static boolean serverUp;
    private static Store.User user;
    private static android.content.SharedPreferences sessionPrefs;

    /**
     * Starts the server once for the sandbox, which the address book and team tests share (one
     * configuration): the user and the session made by the first test stay for the next ones, as
     * the app's repositories keep the preferences of the first test's Application for the
     * sandbox's life (on a device, for the process's life). The server stops when the JVM ends.
     */
    static void startServerOnce() throws Exception {
        if (!serverUp) {
            startServer();
            serverUp = true;
            Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        }
    }

    /**
     * The logged-in user: signed up and logged in by the first test; each later test's new
     * Application gets the stored session back, as the app finds it after a restart.
     */
    static Store.User session(String name) {
        android.content.SharedPreferences prefs = ExtensionsKt.getAppPreferences(org.robolectric.RuntimeEnvironment.getApplication(), null);
        if (sessionPrefs == null) {
            user = logIn(name);
            sessionPrefs = prefs;
        } else {
            InProcessServer.copyPreferences(sessionPrefs, prefs);
        }
        return user;
    }

    static void startServer() throws Exception {
        InProcessServer.start();
    }

    /** Lets the background threads work, then runs the main looper and its clock for as long. */
    static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T> T await(AtomicReference<T> result) {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            idle(50);
        }
        assertNotNull("no answer within 10 s", result.get());
        return result.get();
    }

    /** Signs a new user up and logs in; returns the server's user. */
    static Store.User logIn(String name) {
        String email = name.toLowerCase().replace(' ', '.') + "." + java.util.UUID.randomUUID() + "@example.com";
        InProcessServer.signUp(name, email, "udid-" + java.util.UUID.randomUUID(), "US");
        InProcessServer.logIn(email);
        return Store.findByEmail(email);
    }

    /** The launcher with a stored session opens the home screen, which is started here. */
    static MainActivity openHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(300);
        return main;
    }

    static void selectHomeTab(MainActivity main, int position) {
        ((TabLayout) field(field(main, "binding"), "tabLayout")).getTabAt(position).select();
        idle(300);
    }

    /** Runs the app's whole table sync against the server. */
    static void sync() {
        AtomicReference<Object> done = new AtomicReference<>();
        UserSession.Companion.getInstance().startSync(true, r -> { done.set(r); return Unit.INSTANCE; });
        assertTrue(await(done) instanceof ApiResult.Success);
    }

    static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // Declared higher up.
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass().getName());
    }
}

