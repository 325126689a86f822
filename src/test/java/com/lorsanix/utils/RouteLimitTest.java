/*
 * Checks checkRouteCreationLimit from both sides: with no plan stored, the action is held back and
 * the plan screen opens; once an active plan is saved in the same preferences, the action runs.
 */
package com.lorsanix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.ui.activities.billing.SubscriptionSingleActivity;
import com.lorsanix.viewmodels.SessionCheckViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** New routes: without a plan the free route count (none without remote config) sends the user to the plans. */
@RunWith(RobolectricTestRunner.class)
public class RouteLimitTest {
    @Test
    public void aNewRouteNeedsAPlanOnceTheFreeRoutesAreUsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean allowed = new AtomicBoolean();
        // A new SessionCheckViewModel is passed as the source of the limits; with no remote config
        // loaded, the test expects zero free routes.
        SessionCheckViewModel limits = new SessionCheckViewModel();

        // Without a plan and with no free routes left, the callback must stay unrun.
        ExtensionsKt.checkRouteCreationLimit(activity, "fab", limits, () -> { allowed.set(true); return Unit.INSTANCE; });
        assertFalse(allowed.get());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // The started intent must be the plan screen, SubscriptionSingleActivity.
        assertEquals(SubscriptionSingleActivity.class.getName(), next.getComponent().getClassName());

        SharedPreferences prefs = ExtensionsKt.getSharedPreferences(activity, null);
        UserSubscriptionDTO plan = new UserSubscriptionDTO();
        plan.setSubscription_status(1);
        plan.setExpires_date(System.currentTimeMillis() + 86_400_000L);
        // Status 1 with an expiry one day (86_400_000 ms) ahead makes the plan active, so the free
        // route count no longer blocks.
        ExtensionsKt.saveSubscriptionModel(prefs, plan, null);
        ExtensionsKt.checkRouteCreationLimit(activity, "fab", limits, () -> { allowed.set(true); return Unit.INSTANCE; });
        // The same AtomicBoolean is reused; it was false after the first call, so true here can
        // only come from this second call.
        assertTrue(allowed.get());
    }
}
