package com.lorsanix.facebook;

import com.facebook.g_2;
import com.facebook.i_2;
import com.facebook.login.p;

/**
 * Callback adapter for Facebook's login result.
 *
 * - Calls onSuccess, onCancel, or onError based on login result.
 * - After success, triggers profile fetch via requestUserProfile().
 */

public final class LoginCallbackAdapter implements g_2<p> {
    final FacebookLoginHelper helper;
    final FacebookLoginHelper.FacebookLoginCallback callback;

    /**
     * Package-private. The callback may be null, and every method checks for that before using it.
     */
    LoginCallbackAdapter(FacebookLoginHelper.FacebookLoginCallback callback, FacebookLoginHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }

    /**
     * The profile request runs even without a callback; its data goes to the helper's listener,
     * not to this callback.
     */
    @Override
    public void a(p loginResult) {
        final FacebookLoginHelper.FacebookLoginCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.onSuccess(loginResult);
        }
        helper.requestUserProfile(loginResult.a());
    }

    @Override
    public void b() {
        final FacebookLoginHelper.FacebookLoginCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.onCancel();
        }
    }

    @Override
    public void c(i_2 exception) {
        final FacebookLoginHelper.FacebookLoginCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.onError(exception);
        }
    }
}
