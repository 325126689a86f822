/*
 * Drives a brand-new account through the onboarding screens in the Robolectric sandbox, checking
 * both which screens each step opens and what the stub server's Store records for that user. A
 * guest login from a device id never used before creates the account. Home then chains into the
 * intro and the plan web page, and back returns to home. The splash launcher is then run twice:
 * first it lands on the welcome checklist, whose skip link sets the user's welcome flag, and then
 * on home. Finally, two more screens are built directly and their Continue buttons are checked.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsanix.ui.activities.AfterSignUpIntroActivity;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.SplashActivity;
import com.lorsanix.ui.activities.WelcomeActivity;
import com.lorsanix.ui.activities.WelcomeWithSettingsActivity;
import com.lorsanix.ui.activities.billing.SubscriptionWebActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.ui.activities.login.SampleRouteActivity;
import com.lorsanix.StartApp;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 10: a new account's home opens the after-sign-up intro and the plan page; the launcher opens
 * the welcome checklist until it is skipped or done.
 */
@RunWith(StartApp.Runner.class)
@Config(instrumentedPackages = {"com.lorsanix.stub", "sandbox.onboarding"})
public class OnboardingJobTest extends FromStartBase {

    // Builds and resumes the splash screen, takes the next activity it started, and hands that
    // intent with the expected class to open, so the caller gets the screen the launcher routed
    // to.
    private static <A extends android.app.Activity> A launcher(Class<A> opens) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return open(nextStarted(splash), opens);
    }

    @Test
    public void aNewAccountSeesTheIntroAndPlanPageThenTheWelcomeChecklistUntilSkipped() {
        // Both the device id and, later, the user data are read from this preferences object.
        android.content.SharedPreferences prefs = ExtensionsKt.getAppPreferences(RuntimeEnvironment.getApplication(), null);
        // The nanoTime suffix makes the id new on every run, so the guest login cannot find an
        // existing account for it.
        ExtensionsKt.saveDeviceId(prefs, "new-phone-" + System.nanoTime()); // a phone with no guest account yet
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(field(login, "binding"), "textCellB"); // guest login: a new account
        MainActivity home = open(nextStarted(login), MainActivity.class);
        AfterSignUpIntroActivity intro = open(nextStarted(home), AfterSignUpIntroActivity.class);
        click(field(intro, "binding"), "btnContinue");
        Intent web = nextStarted(intro);
        // This extra marks the plan page as reached from sign-up; defaulting to false makes the
        // assert fail if the extra is absent.
        assertTrue(web.getBooleanExtra("is_from_sign_up", false));
        SubscriptionWebActivity page = open(web, SubscriptionWebActivity.class);
        WebView view = (WebView) field(field(page, "binding"), "webView");
        // The page is filled with loadDataWithBaseURL rather than a URL, so the test polls until
        // the shadow has recorded such a load.
        await("the plan page", () -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("no subscription"));
        page.onBackPressed();
        Intent back = nextStarted(page);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The default is true here, so the check passes only when the extra is present and set to
        // false.
        assertFalse(back.getBooleanExtra("new_user_added", true));

        // The stored user id links the device's session to the server's record. The checks below
        // read that record's welcome flag and settings after each step.
        String userId = ExtensionsKt.getUserData(prefs).getV_user_id();
        Store.User user = Store.findBy(u -> u.v_user_id.equals(userId));
        WelcomeActivity welcome = launcher(WelcomeActivity.class);
        Object binding = field(welcome, "binding");
        click(binding, "button"); // Get started before the profile is complete
        assertEquals(View.VISIBLE, ((View) field(binding, "textFive")).getVisibility());
        // Besides showing the hint, the incomplete-profile path must start no screen and must
        // leave the flag at 0.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertEquals(0, user.welcome_screen_shown);
        TextView skip = (TextView) field(binding, "textNine");
        Spanned text = (Spanned) skip.getText();
        // The skip action is the first ClickableSpan in the text; it is invoked directly because
        // Robolectric performs no touch hit-testing on spans.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(skip);
        assertEquals(MainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertEquals(1, user.welcome_screen_shown);
        // With the flag now 1, a second launch must skip the checklist and open home.
        launcher(MainActivity.class);

        // two more onboarding screens that nothing in the tree opens: the settings step (Continue
        // saves the route defaults on the server, then opens home) and the sample route
        WelcomeWithSettingsActivity settings = Robolectric.buildActivity(WelcomeWithSettingsActivity.class).setup().get();
        click(field(settings, "binding"), "btnContinue");
        assertEquals(MainActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // Continue must have written route settings to the user's server record before home
        // opened.
        assertNotNull(user.user_settings);
        SampleRouteActivity sample = Robolectric.buildActivity(SampleRouteActivity.class).setup().get();
        click(field(sample, "binding"), "btnContinue");
        assertEquals(MainActivity.class.getName(), nextStarted(sample).getComponent().getClassName());
    }
}
