/*
 * Two static helpers that act on an Activity: one turns a server error into a SERVER_ERROR
 * analytics event, and the other sends a signed-in user to MainActivity. Both need the Activity to
 * be a BaseActivity. reportServerError checks this and does nothing otherwise, while
 * launchMainActivity casts and passes any resulting exception to AppLog.
 * launchMainActivity$default serves callers that leave out newUserAdded.
 */
package com.lorsanix.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.sources.ServerErrorSourceEnum;
import com.lorsanix.ui.activities.MainActivity;

import upper.route.planner.navigation.routing.app.R;

import java.util.HashMap;

public final class ActivityNavigator {

    public static final void reportServerError(Activity activity, ServerErrorSourceEnum serverErrorSourceEnum, String message) {
        // A caller that is not a BaseActivity gets null here, so the whole report is skipped with
        // no log or exception.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            HashMap map = new HashMap();
            map.put("source", serverErrorSourceEnum.getEnumValue());

            // A timeout is reported with the localized generic network message, and the passed
            // string goes under api_name, so in this case message is expected to name the API.
            if (serverErrorSourceEnum == ServerErrorSourceEnum.API_TIME_OUT) {
                map.put("message", baseActivity.getResources().getString(R.string.api_network_error_message));
                map.put("api_name", message);
            } else {
                map.put("message", message);
            }
            BaseActivity.addAnalyticalEventDefaults(baseActivity, AnalyticsEventEnum.SERVER_ERROR, false, map, false, false, 26, null);
        }
    }

    public static final void launchMainActivity(Activity activity, boolean newUserAdded) {
        if (activity != null) {
            try {
                // A plain Activity makes this cast throw ClassCastException, which the catch below
                // absorbs, so nothing is launched and the logged-in flag is left unchanged.
                BaseActivity baseActivity = (BaseActivity) activity;
                SharedPreferences preferences = baseActivity.getSharedPreferences();
                baseActivity.identifyUser();
                ExtensionsKt.saveDefaultSearchCriteria(preferences);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("new_user_added", newUserAdded);
                // NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity
                // becomes its only activity and Back cannot return to the caller.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // The logged-in flag is set only after startActivity returns; a failure in any
                // earlier step skips it.
                RoutePlanner.Companion.getInstance().setLoggedIn(true);
            } catch (Exception ex) {
                AppLog.INSTANCE.logException(ex);
            }
        }
    }

    // Default-argument bridge: bit 1 of the mask means newUserAdded was omitted
    public static void launchMainActivity$default(Activity activity, boolean newUserAdded, int mask, Object marker) {
        // Example: with mask 1 the launch uses false whatever was passed, and with mask 0 the
        // caller's value is forwarded.
        launchMainActivity(activity, (mask & 1) != 0 ? false : newUserAdded);
    }
}
