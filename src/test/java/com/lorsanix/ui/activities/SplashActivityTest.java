package com.lorsanix.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.lorsanix.ui.activities.login.ChooseLanguageActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The launcher counts each start, and sends a new user to the language choice and a returning,
 * logged-out one to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private String nextScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Remote config answers on a background thread first (offline here), then on the main looper.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        return next.getComponent().getClassName();
    }

    @Test
    public void firstStartOpensTheLanguageChoice() throws InterruptedException {
        assertEquals(ChooseLanguageActivity.class.getName(), nextScreen());
        // the start is counted twice over: home's campaign dialog and rating prompt read the counts
        SharedPreferences prefs = ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null);
        assertEquals(1, ExtensionsKt.getAppLaunchCount(prefs));
        assertEquals(1, ExtensionsKt.getAdsLaunchCount(prefs));
    }

    @Test
    public void aStartedLoggedOutUserGoesToLogin() throws InterruptedException {
        ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null).edit()
                .putBoolean("is_get_started", true).putString("app_language", "en").commit();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }
}
