package com.lorsanix.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.ui.activities.login.ChooseLanguageActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.ui.intro.IntroductionActivity;
import com.lorsanix.utils.ActivityNavigator;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;

/**
 * The launcher. It has no layout of its own: once remote config is refreshed it opens the
 * maintenance screen, home (or the welcome checklist) for a logged-in user, the language choice
 * or the intro on a first start, or login, and closes.
 */
public final class SplashActivity extends BaseActivity {

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  public void setContentView(int layoutResID) {
    // No layout: the theme's window background shows until the next screen opens.
    if (layoutResID != 0) {
      super.setContentView(layoutResID);
    }
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // Each start is counted here: home reads both counts (the campaign dialog, the rating prompt).
    SharedPreferences prefs = getSharedPreferences();
    if (prefs != null) {
      ExtensionsKt.incrementAppLaunchCount(prefs);
      ExtensionsKt.incrementAdsLaunchCount(prefs);
    }
    // The refresh result is ignored, as in MaintenanceActivity: the values in use (fetched or
    // defaults) are published before the callback runs.
    RoutePlanner.Companion.getInstance2().refresh(it -> {
      openNextScreen();
      return Unit.INSTANCE;
    });
  }

  private void openNextScreen() {
    if (isFinishing()) {
      return;
    }
    RemoteConfig nav = RoutePlanner.Companion.getRemoteConfig();
    Long maintenance = nav == null ? null : nav.getIsUnderMaintenance();
    SharedPreferences prefs = getSharedPreferences();

    if (maintenance != null && maintenance.longValue() != 0L) {
      // Any value but 0 means maintenance; that screen returns here once it reads exactly 0.
      startActivity(new Intent(this, MaintenanceActivity.class));
    } else if (prefs != null && ExtensionsKt.getAuthToken(prefs) != null) {
      // A stored auth token means logged in, as IntroductionActivity tests it. Until the welcome
      // checklist has sent welcome_screen_shown = 1, it opens instead of home.
      LoginResponseData user = ExtensionsKt.getLoginData(prefs);
      if (user != null && user.getWelcome_screen_shown() == 0) {
        startActivity(new Intent(this, WelcomeActivity.class));
      } else {
        ActivityNavigator.launchMainActivity(this, false);
      }
    } else if (prefs == null || !prefs.getBoolean("is_get_started", false)) {
      // First start: the intro, sign-up, login and logout all set is_get_started. The language
      // is chosen first unless "app_language" is already stored.
      Class<?> first = prefs == null || prefs.getString("app_language", null) == null
          ? ChooseLanguageActivity.class : IntroductionActivity.class;
      startActivity(new Intent(this, first));
    } else {
      startActivity(new Intent(this, LoginActivity.class));
    }
    finish();
  }
}
