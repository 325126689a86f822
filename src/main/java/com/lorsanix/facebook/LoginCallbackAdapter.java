/*
 * Forwards Facebook SDK login outcomes to an optional FacebookLoginCallback, skipping the call
 * when it is null, and on success also starts the helper's profile request.
 */
package com.lorsanix.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Callback adapter for Facebook's login result.
 *
 * - Calls onSuccess, onCancel, or onError based on login result.
 * - After success, triggers profile fetch via requestUserProfile().
 */

public final class LoginCallbackAdapter implements FacebookCallback<LoginResult> {
    final FacebookLoginHelper helper;
    final FacebookLoginHelper.FacebookLoginCallback callback;

    LoginCallbackAdapter(FacebookLoginHelper.FacebookLoginCallback callback, FacebookLoginHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        final FacebookLoginHelper.FacebookLoginCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.onSuccess(loginResult);
        }
        // Runs whether or not a callback was given. The profile data goes to the helper's own
        // listener, not to this adapter's callback.
        helper.requestUserProfile(loginResult.getAccessToken());
    }

    @Override
    public void onCancel() {
        final FacebookLoginHelper.FacebookLoginCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.onCancel();
        }
    }

    /**
     * Errors and cancellations stop here without a profile request, so onUserDataReady is not
     * called for them.
     */
    @Override
    public void onError(FacebookException exception) {
        final FacebookLoginHelper.FacebookLoginCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.onError(exception);
        }
    }
}
