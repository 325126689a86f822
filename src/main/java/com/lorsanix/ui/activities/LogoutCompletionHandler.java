package com.lorsanix.ui.activities;

import android.content.Intent;

import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.utils.socket.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Finishes MainActivity's logout once the local data is cleared. The progress dialog shown by
 * logout is hidden for both outcomes, but only true resets the analytics identity, opens login in a
 * new task and finishes home.
 */
final class LogoutCompletionHandler implements Function1 {

    private final MainActivity activity;

    LogoutCompletionHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void handleResult(boolean success) {
        activity.hideProgressDialog();
        if (success) {
            StateHolder.instance.setText("");
            activity.resetSegment();
            Intent intent = new Intent(activity, LoginActivity.class);
            // Login starts in a new task and the old one is cleared, so back cannot return to home.
            IntentFlagsConfigurer.INSTANCE.invoke(intent);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public Object invoke(Object value) {
        // The cast expects a non-null Boolean; a null would throw on unboxing.
        handleResult(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
