/*
 * Receives the save outcome as a Kotlin two-argument function, then sets the activity's result and
 * closes it. The intent, built by SaveMemberCallback with the saved member, goes back in both
 * cases.
 */
package com.lorsanix.ui.activities.team_member;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FinishResultCallback extends Lambda implements Function2 {

    final AddUpdateTeamMemberActivity activity;
    final Intent intent;

    FinishResultCallback(AddUpdateTeamMemberActivity activity, Intent intent) {
        super(2);
        this.activity = activity;
        this.intent = intent;
    }

    public final void onResult(boolean success, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. The activity finishes either way, so
        // a failed save also closes the form.
        activity.setResult(success ? -1 : 0, intent);
        activity.finish();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onResult((Boolean) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
