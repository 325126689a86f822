package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.SplashActivity;
import com.lorsanix.ui.activities.login.LoginWithEmailActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub server in-process, signs a new user up on it, logs in through the e-mail login
 * screen and starts the app from its launcher to the home screen, as a user would. Subclasses run
 * with StartApp.Runner, so Retrofit's callbacks come back on the main looper, and each in a sandbox
 * of its own (an instrumentedPackages list of their own): the app's singletons keep the first
 * Application they see, so a class has one test that starts the app.
 */
public abstract class FromStartBase {
    protected String email;
    protected Store.User user;

    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        InProcessServer.pointTheAppAtAFreePort();
    }

    @AfterClass
    public static void forgetTheAddress() {
        InProcessServer.forgetTheAddress();
    }

    @Before
    public void startServer() throws Exception {
        InProcessServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Lets background threads work a little, then runs what they posted to the main looper. */
    protected static void idle() {
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, at most 10 s. */
    protected static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue("not within 10 s: " + what, done.getAsBoolean());
    }

    /** The next activity the activity (or the app) asked for, waited for at most 10 s. */
    protected static Intent nextStarted(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        await("an activity started from " + from.getClass().getSimpleName(), () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) next.set(i);
            return next.get() != null;
        });
        return next.get();
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent, Class<A> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return controller.get();
    }

    /** Signs up on the stub server, logs in through the login screen, starts the launcher: the home screen. */
    protected MainActivity startLoggedIn() {
        email = "driver" + System.nanoTime() + "@example.com";
        InProcessServer.signUp("Dana Driver", email, "udid-1", "US");
        user = Store.findByEmail(email);

        LoginWithEmailActivity login = Robolectric.buildActivity(LoginWithEmailActivity.class).setup().get();
        Object binding = field(login, "binding");
        ((EditText) field(binding, "emailInput")).setText(email);
        ((EditText) field(binding, "passwordInput")).setText(InProcessServer.PASSWORD);
        ((View) field(binding, "submitButton")).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // requests made on the way are dropped: the launcher starts afresh
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return open(nextStarted(splash), MainActivity.class);
    }

    /** Clicks the home screen's tab, as the user does, and returns the fragment it shows. */
    protected static Fragment selectTab(MainActivity main, int position) {
        TabLayout tabs = (TabLayout) field(field(main, "binding"), "tabLayout");
        tabs.getTabAt(position).view.performClick();
        idle();
        FragmentActivity activity = main;
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown = f;
        }
        assertNotNull(shown);
        return shown;
    }

    protected static Object binding(Fragment fragment) {
        try {
            Method get = com.lorsanix.base.BaseBindingFragment.class.getDeclaredMethod("getBinding");
            get.setAccessible(true);
            return get.invoke(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass().getName());
    }

    protected String userId() {
        return user.v_user_id;
    }

    protected static android.app.Dialog latestDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    protected static void click(Object binding, String view) {
        ((View) field(binding, view)).performClick();
        idle();
    }

    protected static String text(Object binding, String view) {
        return ((android.widget.TextView) field(binding, view)).getText().toString();
    }
}
