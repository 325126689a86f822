/*
 * Shows a maintenance screen and returns to SplashActivity once the remote maintenance flag reads
 * 0. One checkRunnable on a main-looper Handler drives the loop: refreshTimes either shows the
 * expected-return and current times or, once the configured uptime has passed, calls loadStatus.
 * The refresh callback of loadStatus runs checkMaintenance while the screen is resumed, and
 * checkMaintenance either launches Splash and finishes or reposts the runnable. refreshTimes
 * reposts itself after 30 seconds on every pass, and onPause and onStop stop the loop by removing
 * the runnable.
 */
package com.lorsanix.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.databinding.IconTitleBinding;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.DateTimeHelper;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.utils.toast.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import upper.route.planner.navigation.routing.app.R;

public final class MaintenanceActivity extends BaseActivity {
  private IconTitleBinding binding;
  /**
   * Set by the first back press and cleared 2 seconds later; a press while it is true exits.
   */
  private boolean exitPending;
  /**
   * True between onResume and onPause; refresh results that arrive outside that window are
   * dropped, so a paused screen never navigates.
   */
  private boolean resumed;

  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Keeping one runnable instance lets removeCallbacks cancel every pending post of the check loop
   * at once.
   */
  private final Runnable checkRunnable = () -> refreshTimes(this);

  public static final void runCheck(MaintenanceActivity this$0) {
    this$0.checkMaintenance();
  }

  private final void checkMaintenance() {
    // Drops any queued pass first, so the 30-second post left by refreshTimes does not run
    // alongside the new one.
    handler.removeCallbacks(checkRunnable);

    RemoteConfig nav = RoutePlanner.Companion.getRemoteConfig();
    Long maintenance = nav == null ? null : nav.getIsUnderMaintenance();
    // A missing config or a null flag counts as still under maintenance; only an exact 0 ends it.
    boolean isRunning = maintenance != null && maintenance.longValue() == 0L;

    if (isRunning) {
      // Go back to Splash
      Intent intent = new Intent(this, SplashActivity.class);
      Function1<Intent, Unit> launchSetup = new Function1<Intent, Unit>() {
        public final void apply(Intent $this$launchActivity) {
          // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
          $this$launchActivity.setFlags(268468224);
        }
        public Unit invoke(Intent p1) { apply(p1); return Unit.INSTANCE; }
      };
      launchSetup.invoke(intent);
      startActivity(intent);
      // Finishing here ends the polling, since onPause and onStop remove the runnable.
      finish();
    } else {
      // Still in maintenance: a zero-delay post runs refreshTimes on a later main-loop turn, which
      // redraws the texts and restarts the 30-second cycle.
      scheduleCheck(0L);
    }
  }

  private final void loadStatus() {
    RoutePlanner.Companion.getInstance2().refresh(new Function1() {
      public final void onResult(boolean it) {
        // The boolean result is ignored; checkMaintenance reads the refreshed remote config
        // itself.
        if (!resumed) {
          return;
        }
        MaintenanceActivity.runCheck(MaintenanceActivity.this);
      }
      public Object invoke(Object p1) { onResult((Boolean) p1); return Unit.INSTANCE; }
    });
  }

  private final void scheduleCheck(long delayMs) {
    handler.postDelayed(checkRunnable, delayMs);
  }

  private static final void clearExitPending(MaintenanceActivity this$0) {
    this$0.exitPending = false;
  }

  private static final void refreshTimes(MaintenanceActivity this$0) {
    RemoteConfig nav = RoutePlanner.Companion.getRemoteConfig();

    try {
      if (nav != null) {
        // Both times are compared in whole seconds. For example, now 1,000,500 ms and uptime
        // 1,200,000 ms give 1000 < 1200, so the texts are shown; from 1,200,000 ms on, the status
        // is reloaded instead. A null uptime counts as 0, so any current time takes the reload
        // path.
        long nowSec = TimeUnit.MILLISECONDS.toSeconds(ExtensionsKt.currentTimeMillis());
        Long appUptime = nav.getAppUptime();
        long uptimeSec = TimeUnit.MILLISECONDS.toSeconds(appUptime == null ? 0L : appUptime.longValue());

        if (nowSec >= uptimeSec) {
          this$0.loadStatus();
        } else {
          String tpl = nav.getMaintenancePlaceholder();
          // The match is case-sensitive. For example, "Back at <TIME>" becomes "Back at 03:30 PM"
          // plus the short name of the default zone, daylight or standard as in effect at that
          // time.
          String msg = tpl == null ? null : StringsKt.replace(
              tpl,
              "<TIME>",
              ExtensionsKt.normalizeAmPm(DateTimeHelper.formatMillis(nav.getAppUptime(), "hh:mm a")) + " " +
                  TimeZone.getDefault().getDisplayName(
                      TimeZone.getDefault().inDaylightTime(new Date(appUptime.longValue())), 0, Locale.ENGLISH),
              false
          );

          IconTitleBinding bindingRef = this$0.binding;
          // secondaryText is set as HTML, so markup in the config template is rendered;
          // primaryText gets the current time and zone through the currenttime string resource.
          ExtensionsKt.setHtmlText(bindingRef.secondaryText, msg);

          IconTitleBinding bindingRef2 = this$0.binding;
          bindingRef2.primaryText.setText(
              this$0.getString(
                  R.string.currenttime,
                  ExtensionsKt.normalizeAmPm(DateTimeHelper.formatMillis(ExtensionsKt.currentTimeMillis(), "hh:mm a")),
                  TimeZone.getDefault().getDisplayName(
                      TimeZone.getDefault().inDaylightTime(new Date(ExtensionsKt.currentTimeMillis())), 0, Locale.ENGLISH)
              )
          );
        }
      }
    } catch (Exception e) {
      // Any failure while reading the config or formatting is logged and swallowed, so the repost
      // below still runs and the loop goes on.
      AppLog.INSTANCE.logException(e);
    }
    // Runs after the reload path too, so the screen keeps refreshing every 30 seconds until it is
    // paused or stopped.
    this$0.scheduleCheck(30_000L);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_maintenance;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // Posting instead of calling directly defers the first pass to a later main-loop turn.
    scheduleCheck(0L);
  }

  @Override
  public void onBackPressed() {
    if (exitPending) {
      super.onBackPressed();
    } else {
      exitPending = true;
      ToastHelper.success(this, "Please click back again to exit.", "", 0, false).show();
      // Clears the flag after 2 seconds, so the two presses must fall within that window to exit.
      new Handler(Looper.getMainLooper()).postDelayed(() -> clearExitPending(MaintenanceActivity.this), 2000L);
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InputUtils.hideKeyboard(this);

    ViewDataBinding db = DataBindingUtil.setContentView(this, getLayoutResId());
    // binding must be set before the first checkRunnable pass, which writes to its text views.
    binding = (IconTitleBinding) db;
  }

  protected void onDestroy() {
    Log.d("Maintenance", "destroy called");
    // Disconnects and closes the shared socket manager when this screen is destroyed.
    RoutePlanner.Companion.getSocketManager().disconnect();
    RoutePlanner.Companion.getSocketManager().close();
    super.onDestroy();
  }

  protected void onPause() {
    super.onPause();
    resumed = false;
    // With resumed false and the runnable removed, nothing polls until onResume calls loadStatus
    // again.
    handler.removeCallbacks(checkRunnable);
  }

  protected void onResume() {
    super.onResume();
    resumed = true;
    // Restarts the loop through a status refresh rather than through a timed post.
    loadStatus();
  }

  protected void onStop() {
    super.onStop();
    // Repeats the cancel from onPause, so no post queued between pause and stop survives.
    handler.removeCallbacks(checkRunnable);
  }
}
