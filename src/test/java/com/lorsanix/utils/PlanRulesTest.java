/*
 * Tests the subscription gate and the Base64 helpers in ExtensionsKt against the shared
 * preferences of a plain Robolectric activity. storePlan saves a plan with a given status, expiry
 * and add-on; each test then reads back through isSubscriptionActive or checkSubscriptionAndRoute,
 * the latter either running the given action or starting SubscriptionSingleActivity.
 */
package com.lorsanix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.ui.activities.billing.SubscriptionSingleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** The plan gate and the stored forms the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanRulesTest {
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // A plain Activity is enough: it supplies the context for the preferences and records the
        // activities it starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = ExtensionsKt.getSharedPreferences(activity, null);
    }

    /**
     * Builds a plan from the three values and saves it through saveSubscriptionModel; the checks
     * rely on each call replacing the plan stored before.
     */
    private void storePlan(int status, long expiresAt, String addOn) {
        UserSubscriptionDTO plan = new UserSubscriptionDTO();
        plan.setSubscription_status(status);
        plan.setExpires_date(expiresAt);
        plan.setAddOn(addOn);
        ExtensionsKt.saveSubscriptionModel(prefs, plan, null);
    }

    @Test
    public void planIsActiveOnlyWithStatusOneAndNotExpiredUnlessItHasAnAddOn() {
        // Nothing has been stored yet, so the plan reads as inactive.
        assertFalse(ExtensionsKt.isSubscriptionActive(prefs));
        long now = System.currentTimeMillis();
        // 86_400_000 ms is one day, so this plan expires a day from now.
        storePlan(1, now + 86_400_000L, "");
        assertTrue(ExtensionsKt.isSubscriptionActive(prefs));
        storePlan(1, now - 1_000L, "");
        assertFalse(ExtensionsKt.isSubscriptionActive(prefs));
        // An expired plan with a non-empty add-on still counts as active.
        storePlan(1, now - 1_000L, "extra_stops");
        assertTrue(ExtensionsKt.isSubscriptionActive(prefs));
        // Status 0 is inactive even with a future expiry.
        storePlan(0, now + 86_400_000L, "");
        assertFalse(ExtensionsKt.isSubscriptionActive(prefs));
    }

    @Test
    public void optimizingWithoutAPlanOpensThePlanScreenInstead() {
        AtomicBoolean allowed = new AtomicBoolean();
        // With no plan the action must not run, and the plan screen is started instead.
        ExtensionsKt.checkSubscriptionAndRoute(activity, "optimize", 0, () -> { allowed.set(true); return Unit.INSTANCE; });
        assertFalse(allowed.get());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscriptionSingleActivity.class.getName(), next.getComponent().getClassName());

        storePlan(1, System.currentTimeMillis() + 86_400_000L, "");
        ExtensionsKt.checkSubscriptionAndRoute(activity, "optimize", 0, () -> { allowed.set(true); return Unit.INSTANCE; });
        assertTrue(allowed.get());
        // A null next intent confirms that no plan screen opened once the plan is active.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void addressFieldsRoundTripThroughTheirBase64Form() {
        String stored = ExtensionsKt.encryptBase64("221B Baker Street, London");
        // The stored form must not contain the plain text.
        assertFalse(stored.contains("Baker"));
        assertEquals("221B Baker Street, London", ExtensionsKt.decryptBase64(stored));
        // decryptBase64 maps null to an empty string.
        assertEquals("", ExtensionsKt.decryptBase64(null));
    }
}
