/*
 * Shows a post-sign-up intro screen that greets the user by name, and on its continue button opens
 * SubscriptionWebActivity with the flag that SignUpExtraSetter adds. onCreate binds the layout and
 * first gives the name an empty string. It then replaces that with the getV_name value of the
 * login response read from shared preferences, when one is found. initViews only changes window
 * flags so content draws under a transparent status bar.
 */
package com.lorsanix.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lorsanix.base.BaseActivity;

import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.ui.activities.billing.SubscriptionWebActivity;

import com.lorsanix.databinding.ActivityAfterSignUpIntroBinding;

import kotlin.jvm.functions.Function1;

import com.lorsanix.utils.ExtensionsKt;

public final class AfterSignUpIntroActivity extends BaseActivity {

    /**
     * Layout resource id returned by getLayoutResId and passed to setContentView in onCreate, so
     * both refer to the same layout.
     */
    private final int layoutId = 2131558438;

    private ActivityAfterSignUpIntroBinding binding;

    /**
     * Continue-button handler. It builds the intent, lets SignUpExtraSetter add its extra, then
     * starts the activity; the extra has to be added before startActivity or it is not delivered.
     */
    private static final void onCreate$lambda$1$lambda$0(
            AfterSignUpIntroActivity this$0,
            View view
    ) {
        Function1 configure = SignUpExtraSetter.INSTANCE;

        Intent intent = new Intent(
                this$0,
                SubscriptionWebActivity.class
        );

        configure.invoke(intent);

        this$0.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void initViews(Bundle bundle) {
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View decorView = window.getDecorView();
        // These layout flags let content extend behind the status bar, which is made transparent
        // just below.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityAfterSignUpIntroBinding) DataBindingUtil.setContentView(this, layoutId);

        if (binding != null) {
            // An empty name is set first so the binding holds a value even when no saved login
            // response exists or preferences are unavailable.
            binding.setName(new ObservableField<>(""));
        }

        SharedPreferences prefs = getSharedPreferences();

        LoginResponseData resumeResponse = null;

        if (prefs != null) {
            resumeResponse = ExtensionsKt.getLoginResponse(prefs);
        }

        if (resumeResponse != null && binding != null) {
            binding.setName(new ObservableField<>(resumeResponse.getV_name()));
        }

        if (binding != null) {
            View button = binding.btnContinue;
            if (button != null) {
                button.setOnClickListener(view -> onCreate$lambda$1$lambda$0(this, view));
            }
        }
    }
}
