/*
 * Runs the plan, purchase and expired-trial flows on the app's real activities inside a
 * Robolectric sandbox. The stub server is started fresh before each test on the port the client
 * was pointed at before the class ran. Each test logs in the class's single account, copies the
 * repository's stored session into the new application's preferences and waits for the remote
 * config to settle. Tests then change config fields, hand billing results into the app's
 * BillingClientLifecycle, and assert on dialogs, toasts, started intents and stored preferences.
 * The helpers drive the main looper between short sleeps and reach bindings and views by
 * reflective field lookup.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.base.ApiResult;
import com.lorsanix.billing.BillingClientLifecycle;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.repository.AuthRepository;
import com.lorsanix.settings.SettingsFragment;
import com.lorsanix.ui.activities.LandBotActivity;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.SplashActivity;
import com.lorsanix.ui.activities.billing.SubscriptionExpiredActivity;
import com.lorsanix.ui.activities.billing.SubscriptionInfoActivity;
import com.lorsanix.ui.activities.billing.SubscriptionSecondActivity;
import com.lorsanix.ui.activities.billing.SubscriptionSingleActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.ui.activities.support.SupportWebViewActivity;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Plans, purchases and the expired trial (jobs 45 to 48) on the app's own screens against the
 * stand-in server run in-process. Play is not reachable here, so the real billing client answers
 * BILLING_UNAVAILABLE; Play's answers (product details, a purchase) and the remote config values
 * the screens read beyond the app's defaults are handed in by the test, as Play and Firebase would
 * deliver them. The server
 * refuses every purchase and gift as unverifiable, so no plan is ever saved; the paid state of the
 * settings test is written by the test alone.
 */
@RunWith(StartApp.Runner.class)
// A sandbox of its own (the package named matches no class): the app's client is built anew.
@Config(instrumentedPackages = "com.lorsanix.stub.plans")
public class PlanJobsTest {

    /**
     * The exact toast text for the server's refusal; awaitToast matches it with contains, so
     * surrounding text in the toast layout does not matter.
     */
    private static final String REFUSED = "The subscription could not be verified: this server has no billing backend.";

    /**
     * Static so it survives across the class's tests; it stays null until the first setup signs
     * the account up.
     */
    private static String email;
    /**
     * The current test application's preferences, set anew in each setup; the subscription and
     * login assertions read them.
     */
    private SharedPreferences prefs;

    /**
     * Runs before the first test builds anything, so the client is created against a free port
     * rather than the default address.
     */
    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        InProcessServer.pointTheAppAtAFreePort();
    }

    /**
     * System properties are process-wide, so clearing this one keeps later test classes from
     * reading this class's address.
     */
    @AfterClass
    public static void forgetTheAddress() {
        InProcessServer.forgetTheAddress();
    }

    @Before
    public void startServerAndLogIn() throws Exception {
        // Raised so that the repeated logins (one new application, and so one new device, per
        // test) are not turned away by a device limit; it is cleared again in stopServer.
        System.setProperty("stub.deviceLimit", "50"); // each test's application is a new device
        // Reads the port from the client's base URL, so the server must start after
        // pointTheAppAtAFreePort and after the client exists.
        InProcessServer.start();
        // The billing lifecycle is a process-wide singleton: each test starts with a new one.
        Field instance = BillingClientLifecycle.class.getDeclaredField("INSTANCE");
        // Nulling the singleton's static field makes the next getBillingClientLifecycle call build
        // a fresh lifecycle with no product details or purchases left over from an earlier test.
        instance.setAccessible(true);
        instance.set(null, null);
        // Clears recorded toasts, so that a toast from an earlier test cannot satisfy awaitToast.
        ShadowToast.reset();

        // The account is created on the first test only; later tests just log in with the same
        // address and PASSWORD.
        if (email == null) {
            // The server's accounts outlive its restarts in this sandbox: one sign-up for the class.
            email = "buyer" + System.nanoTime() + "@example.com";
            InProcessServer.signUp("Pat Buyer", email, "udid-7", "US");
        }
        // Logging in on every test stores a session in this test's fresh application, since a new
        // application starts with empty preferences.
        InProcessServer.logIn(email);
        // Fetched after login, so the object refers to this test's application, which is the one
        // the screens opened below will read.
        prefs = ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null);
        // The repository keeps the preferences of the sandbox's first application; a later test's
        // application gets the stored session from there.
        InProcessServer.copyPreferences(SyncJobsTest.prefsOf(AuthRepository.Companion.getInstance()), prefs);
        // Storing English as the app language matches the English texts that the assertions
        // compare.
        prefs.edit().putBoolean("is_get_started", true).putString("app_language", "en").commit();
        // Waits here so that every test starts with a settled config object; tests that change
        // fields call remoteConfig again to get that same object.
        remoteConfig();
    }

    @After
    public void stopServer() {
        StubServer.stop();
        System.clearProperty("stub.deviceLimit");
    }

    // ---- job 45: plan screens, buy and restore

    @Test
    public void buyingAPlanGoesToPlayAndTheServerRefusesThePurchaseSoNoPlanIsSaved() throws Exception {
        // The setters change the live config object that the plan screen reads, so they must run
        // before the screen is opened.
        RemoteConfig config = remoteConfig();
        config.setDefaultSelectedProductId("growth_monthly");
        config.setSubscriptionDescriptionText("<TRIAL> for free, then <PRICE>/<PERIOD>");
        // With the default subscription style the launcher opens the single-plan design, which the
        // cast relies on.
        SubscriptionSingleActivity plans = (SubscriptionSingleActivity) open(launchPlans("Upgrade To Pro"));
        // Play is not reachable: the real billing client answers BILLING_UNAVAILABLE.
        assertEquals("Google Play billing is not available on this device. Please check that the Play Store app is installed and signed in.",
                dialogMessage());
        // Dismissing the dialog matters because dialogMessage returns null only for a dismissed
        // dialog; otherwise the same message would still be read later.
        ShadowDialog.getLatestDialog().dismiss();

        // Restore with nothing bought
        click(binding(plans), "mTextTen");
        awaitToast("You haven't made any purchases yet.");

        // Play's product answer; the remote default selects the plan, the screen shows its terms
        BillingClientLifecycle billing = RoutePlanner.Companion.getInstance().getBillingClientLifecycle();
        // Setting the LiveData value notifies the screen's observer; idle lets that observer run
        // before the assertions.
        billing.getProductDetailsLiveData().setValue(products(product("growth_monthly", "Growth monthly")));
        idle(100);
        assertEquals(View.VISIBLE, ((View) field(binding(plans), "mButton")).getVisibility());
        // Traced from product(): TRIAL becomes "week" from the free P1W phase, and PRICE and
        // PERIOD come from the $4.99 P1M phase, filling the template set above.
        assertEquals("week for free, then $4.99/1 month", ((TextView) field(binding(plans), "mTextFive")).getText().toString());
        // the other words are the app's defaults
        assertEquals("Try week for free", ((TextView) field(binding(plans), "mTextSix")).getText().toString());
        assertEquals("Continue", ((TextView) field(binding(plans), "mButton")).getText().toString());
        assertEquals("Get started with Route Planner", ((TextView) field(binding(plans), "mTextNine")).getText()
                + " " + ((TextView) field(binding(plans), "mTextEight")).getText());

        // Buy: the flow goes to the Play client, which is not connected; Play's answer is handed in
        click(binding(plans), "mButton");
        // The purchase is unacknowledged, so the app passes it to the server for verification; the
        // server's refusal shows as the REFUSED toast.
        billing.onPurchasesUpdated(ok(), Collections.singletonList(purchase("growth_monthly", false)));
        awaitToast(REFUSED);
        // Both the device and the server must still show no plan, and the screen must stay open
        // after the refusal.
        assertNull(ExtensionsKt.getSubscriptionModel(prefs));
        assertNull(Store.subscriptionOf(Store.findByEmail(email)));
        assertFalse(plans.isFinishing());

        // The plan information screen's Restore, with a purchase Play gave no plan details for:
        // refused on the device, once, and not sent
        click(binding(plans), "mIconFour");
        SubscriptionInfoActivity info = (SubscriptionInfoActivity) open(shadowOf(plans).getNextStartedActivity());
        // champion_monthly has no entry in the product details delivered earlier, so Restore
        // cannot attach plan details to it.
        billing.onPurchasesUpdated(ok(), Collections.singletonList(purchase("champion_monthly", true)));
        idle(100);
        // Reset after the purchase update, so the count below covers only the Restore click.
        ShadowToast.reset();
        click(field(info, "binding"), "tvLinks");
        idle(1000);
        // Exactly one toast within the second of idling shows the error was reported once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(toastText(), toastText().contains("Error in InApp purchase"));
        assertNull(ExtensionsKt.getSubscriptionModel(prefs));
    }

    @Test
    public void theSecondDesignListsThePlansRestoringIsRefusedAndAnOwnedPlanOpensItsPlayPage() throws Exception {
        // Style 2 selects the list design; the row title template is set before the screen reads
        // it.
        RemoteConfig config = remoteConfig();
        config.setSubscriptionStyle(2L);
        config.setDefaultSelectedProductId("growth_monthly");
        config.setSubscriptionItemTitleStyle2("<PRICE>/<PERIOD>");
        SubscriptionSecondActivity plans = (SubscriptionSecondActivity) open(launchPlans("Upgrade To Pro"));
        BillingClientLifecycle billing = RoutePlanner.Companion.getInstance().getBillingClientLifecycle();
        billing.getProductDetailsLiveData().setValue(products(product("growth_monthly", "Growth monthly"),
                product("leader_yearly", "Leader yearly")));
        RecyclerView list = (RecyclerView) field(binding(plans), "rvSubscriptions");
        // A RecyclerView creates child views only after measure and layout, so getChildAt would
        // return null without these two calls.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // The adapter's order is not assumed: the leader_yearly row is index 0 if it comes first
        // and 1 otherwise. The clicked child is taken at that same index.
        int leader = ((com.lorsanix.model.billing.SubscriptionStatusDTO) plans.getAdapter().getItems().get(0))
                .getProductDetails().getProductId().equals("leader_yearly") ? 0 : 1;
        list.getChildAt(leader).performClick();
        idle(100);
        com.lorsanix.model.billing.SubscriptionStatusDTO row =
                (com.lorsanix.model.billing.SubscriptionStatusDTO) plans.getAdapter().getItems().get(leader);
        assertTrue(row.isSelected());
        // Every product built by product() shares the $4.99 monthly phase, so the yearly row's
        // title is also "$4.99/1 month".
        assertEquals("$4.99/1 month", row.getProductTitle());

        // Play reports an acknowledged purchase of the plan; Restore sends it to the server
        billing.onPurchasesUpdated(ok(), Collections.singletonList(purchase("leader_yearly", true)));
        idle(100);
        click(field(binding(plans), "layoutToolbar"), "tvRestore");
        awaitToast(REFUSED);
        assertNull(ExtensionsKt.getSubscriptionModel(prefs));
        assertFalse(plans.isFinishing());

        // Buying the plan already owned opens its Play subscription page instead
        click(binding(plans), "btnSubscribe");
        Intent play = shadowOf(plans).getNextStartedActivity();
        assertEquals("https://play.google.com/store/account/subscriptions?sku=leader_yearly&package="
                + plans.getPackageName(), play.getDataString());

        // The plan page the server designs (manage-subscription-design/android) is shown as sent
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(),
                com.lorsanix.ui.activities.billing.SubscriptionWebActivity.class));
        WebView pageView = (WebView) field(field(page, "binding"), "webView");
        // Polls up to 100 times, about 5 s in sleeps, until the page is loaded as data with a base
        // URL.
        for (int i = 0; i < 100 && shadowOf(pageView).getLastLoadDataWithBaseURL() == null; i++) {
            idle(50);
        }
        assertTrue(shadowOf(pageView).getLastLoadDataWithBaseURL().data.contains("You have no subscription."));
    }

    // ---- job 46: view, manage, cancel

    @Test
    public void aPayingUserSeesThePlanInSettingsManagesItOnPlayAndTheServerStateComesBack() throws Exception {
        // A paid state, written by the test alone
        UserSubscriptionDTO paid = new UserSubscriptionDTO();
        // Only the preferences get this record; the server still has no plan for the user, which
        // the check after update-device relies on.
        paid.setV_product_id("growth_monthly");
        paid.setE_subscription_plan_type("growth");
        paid.setSubscription_status(1);
        paid.setPlatform("2");
        paid.setPriceAsPerLocale("$4.99");
        // Thirty days ahead: 30 × 86,400,000 ms, with long arithmetic so the product does not
        // overflow an int.
        paid.setExpires_date(System.currentTimeMillis() + 30L * 86_400_000L);
        ExtensionsKt.saveSubscriptionModel(prefs, paid, null);

        // Host gives the fragment an activity with its content container and no main-screen
        // start-up work.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when the fields are
        // read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        idle(200);
        Object binding = field(settings, "binding");
        assertEquals("$4.99", ((TextView) field(binding, "tvPlanPrice")).getText().toString());
        // The cancel link must be visible for a paid record such as this one.
        assertEquals(View.VISIBLE, ((View) field(binding, "tvCancelSubscription")).getVisibility());

        click(binding, "tvCancelSubscription");
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=growth_monthly&package="
                + host.getPackageName(), play.getDataString());
        // Manage opens the general subscriptions page, with no sku or package parameters.
        click(binding, "tvManageSubscription");
        assertEquals("https://play.google.com/store/account/subscriptions",
                shadowOf(host).getNextStartedActivity().getDataString());
        click(binding, "tvInformationSubscription");
        Intent info = shadowOf(host).getNextStartedActivity();
        assertEquals(SubscriptionInfoActivity.class.getName(), info.getComponent().getClassName());
        SubscriptionInfoActivity infoScreen = (SubscriptionInfoActivity) open(info);
        // Opened from settings, the information screen hides its links view, which held the
        // Restore action in the first test.
        assertEquals(View.GONE, ((View) field(field(infoScreen, "binding"), "tvLinks")).getVisibility());

        // Back from Play: update-device asks the server for the plan; it knows none, and the
        // app keeps what it has until a plan comes back
        settings.onActivityResult(1002, Activity.RESULT_OK, null);
        // userViewModel is held as a Kotlin Lazy; getValue yields the instance the fragment uses,
        // whose result LiveData is polled below.
        com.lorsanix.viewmodels.LoginViewModel device = (com.lorsanix.viewmodels.LoginViewModel)
                ((kotlin.Lazy<?>) field(settings, "userViewModel")).getValue();
        // Polls up to 200 times, about 10 s in sleeps, until the update-device call has succeeded.
        for (int i = 0; i < 200 && !(device.getUpdateDeviceResult().getValue() instanceof ApiResult.Success); i++) {
            idle(50);
        }
        ApiResult<?> answer = device.getUpdateDeviceResult().getValue();
        assertTrue(String.valueOf(answer), answer instanceof ApiResult.Success);
        assertNull(((com.lorsanix.model.updateDevice.UpdateDeviceResponseBean) answer.getData()).getData().getSubscription());
        // The server answered with no subscription, yet the stored record is unchanged.
        assertEquals("growth_monthly", ExtensionsKt.getSubscriptionModel(prefs).getV_product_id());
    }

    // ---- job 47: sales chat, daily pass, gift

    @Test
    public void closingThePlanScreenOpensTheSalesChatWhoseGiftDailyPassAndPlanLinksWork() throws Exception {
        // These fields turn on the chat when the sales page closes, give it an address, and set
        // the daily-pass popup's texts, all before the screen is built.
        RemoteConfig config = remoteConfig();
        config.setShowChatbotOnSalesPageClose(1L);
        config.setChatbotOnSalesPageCloseUrl("https://chat.example/sales");
        config.setDailyPassPopupValues("{\"title\":\"Daily pass\",\"purchase_button_name\":\"Buy pass\"}");
        // The controller is kept so the finished screen can be taken through the rest of its
        // lifecycle below.
        org.robolectric.android.controller.ActivityController<SubscriptionSingleActivity> screen =
                Robolectric.buildActivity(SubscriptionSingleActivity.class, launchPlans("Upgrade To Pro")).setup();
        SubscriptionSingleActivity plans = screen.get();
        idle(100);
        plans.onBackPressed();
        Intent chatIntent = shadowOf(plans).getNextStartedActivity();
        assertEquals(LandBotActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertTrue(plans.isFinishing());
        // Pause, stop and destroy end the finished plan screen as the system would after finish().
        screen.pause().stop().destroy();

        LandBotActivity chat = (LandBotActivity) open(chatIntent);
        WebView web = (WebView) field(field(chat, "binding"), "wvChatBot");
        // Polls up to 100 times, about 5 s, for the chat URL to be loaded.
        for (int i = 0; i < 100 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            idle(50);
        }
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must start with the chat address plus the user id and also contain the app
        // version and an unclaimed-gift flag. The surrounding & marks make each check match a
        // whole parameter.
        assertTrue(url, url.startsWith("https://chat.example/sales?user_id=" + ExtensionsKt.getLoginData(prefs).getId() + "&")
                && url.contains("&app_version=" + upper.route.planner.navigation.routing.app.BuildConfig.VERSION_NAME + "&")
                && url.contains("gift_trial_claimed=0"));

        // The 7-day gift: update-subscription as a gift trial, refused; nothing saved
        follow(web, "claim_gift://claim");
        awaitToast(REFUSED);
        assertNull(ExtensionsKt.getSubscriptionModel(prefs));

        // The daily pass: Play (not reachable) is asked for the pass; its answer is handed in, the
        // pass sheet shows its price, and the purchase is refused by the server
        ShadowToast.reset();
        follow(web, "daily_pass://open");
        // Asking the unreachable Play client for the pass shows the billing-unavailable dialog
        // first.
        assertTrue(dialogMessage().startsWith("Google Play billing is not available"));
        ShadowDialog.getLatestDialog().dismiss();
        BillingClientLifecycle billing = RoutePlanner.Companion.getInstance().getBillingClientLifecycle();
        billing.getProductDetailsLiveData().setValue(products(product("daily_pass_24h", "Daily pass")));
        idle(100);
        // The latest dialog is now the pass sheet, shown once product details for the pass arrive.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // $4.99 is the formatted price of the recurring phase built by product().
        assertEquals("$4.99", ((TextView) sheet.findViewById(upper.route.planner.navigation.routing.app.R.id.tvPrice)).getText().toString());
        sheet.findViewById(upper.route.planner.navigation.routing.app.R.id.btnPass).performClick();
        billing.onPurchasesUpdated(ok(), Collections.singletonList(purchase("daily_pass_24h", false)));
        awaitToast(REFUSED);
        assertNull(ExtensionsKt.getSubscriptionModel(prefs));
        assertFalse(chat.isFinishing());

        // The app's own link opens the plan screen and closes the chat
        follow(web, "upperincapp://plans");
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(SubscriptionSingleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sales page close chatbot", next.getStringExtra("intent_path"));
        assertTrue(chat.isFinishing());
    }

    // ---- job 48: the expired trial

    @Test
    public void fromTheStartAnExpiredTrialLocksTheAppAndItsScreenLeadsToPlansAccountHelpOrLogin() throws Exception {
        // Starts from the launcher with the stored session, so the app's own start-up calls run
        // against the server.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // awaitNext polls both the activity and the application, since either may have started the
        // next screen.
        Intent main = awaitNext(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity home = open(main);
        // The server knows no plan for this user; its answer is stored as an ended one
        for (int i = 0; i < 200 && !(dialogMessage() != null && dialogMessage().contains("expired")); i++) {
            idle(50);
        }
        assertEquals("Your free trial or plan has expired. Upgrade to continue planning routes.", dialogMessage());
        // Because the server knows no plan, the app stores a record with status 0, and that record
        // drives the lock.
        assertEquals(Integer.valueOf(0), ExtensionsKt.getSubscriptionModel(prefs).getSubscription_status());
        // android.R.id.button1 is an alert dialog's positive button; clicking it opens the lock
        // screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Intent lockIntent = awaitNext(home);
        assertEquals(SubscriptionExpiredActivity.class.getName(), lockIntent.getComponent().getClassName());

        SubscriptionExpiredActivity lock = (SubscriptionExpiredActivity) open(lockIntent);
        Object binding = field(lock, "binding");
        assertEquals("Your free trial or plan has expired / Upgrade to continue planning routes. / Upgrade / Claim",
                String.join(" / ", ((TextView) field(binding, "textCaption")).getText(), ((TextView) field(binding, "textMessage")).getText(),
                        ((TextView) field(binding, "buttonRight")).getText(), ((TextView) field(binding, "buttonLeft")).getText()));
        click(binding, "buttonRight");
        Intent plans = shadowOf(lock).getNextStartedActivity();
        assertEquals(SubscriptionSingleActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("Trial Expired Dialog", plans.getStringExtra("intent_path"));
        click(binding, "buttonLeft");
        Uri account = shadowOf(lock).getNextStartedActivity().getData();
        // Replacing # with ? moves the link's fragment into the query, because getQueryParameter
        // reads only the query part of a Uri.
        assertEquals(email, Uri.parse(account.toString().replace('#', '?')).getQueryParameter("customeremail"));
        click(binding, "imageIconSecond");
        // Polls up to 40 times, about 2 s, with peek so the intent stays queued for the assertion
        // that follows.
        for (int i = 0; i < 40 && shadowOf(lock).peekNextStartedActivity() == null; i++) {
            idle(50);
        }
        assertEquals(SupportWebViewActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

        // Logout, declined first: nothing happens; then confirmed: sync, local data cleared, login
        click(binding, "imageIconFirst");
        // android.R.id.button2 is the negative button: declining must start nothing and keep the
        // login data.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        idle(200);
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertNotNull(ExtensionsKt.getLoginData(prefs));
        click(binding, "imageIconFirst");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The confirmed logout starts login only after its sync finishes, hence the polling wait.
        Intent login = awaitNext(lock);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(ExtensionsKt.getLoginData(prefs));
        assertNull(ExtensionsKt.getSubscriptionModel(prefs));
        // Logout clears the session and plan but keeps the email for the login form.
        assertEquals(email, prefs.getString("remembered_email", null));
        assertTrue(lock.isFinishing());
    }

    // ---- helpers

    /** The main screen's place for the settings tab, without the main screen's start-up calls. */
    public static final class Host extends com.lorsanix.base.BaseActivity {
        /**
         * Returning 0 pairs with the setContentView override, which ignores id 0 and so sets no
         * layout; the fragment goes into android.R.id.content instead.
         */
        @Override
        protected int getLayoutResId() {
            return 0;
        }

        @Override
        public void setContentView(int layoutResID) {
            // Non-zero ids still go to the normal setContentView.
            if (layoutResID != 0) {
                super.setContentView(layoutResID);
            }
        }

        /**
         * Left empty so that none of the base activity's view set-up runs for this host.
         */
        @Override
        public void initViews(android.os.Bundle saveInstances) {
        }
    }

    /** The remote config the app published once Firebase's fetch (offline here) has ended. */
    static RemoteConfig remoteConfig() {
        // First waits, up to 400 times about 25 ms (10 s in sleeps), until the app has published a
        // config and Firebase has finished a fetch attempt.
        for (int i = 0; i < 400 && (RoutePlanner.Companion.getRemoteConfig() == null
                || FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET); i++) {
            idle(25);
        }
        // The values fetched or not are published once more after the fetch: wait until they stay.
        RemoteConfig config = RoutePlanner.Companion.getRemoteConfig();
        // The same object must be seen on six polls in a row, at least 300 ms; a new object resets
        // the count to 0.
        for (int stable = 0; stable < 6; ) {
            idle(50);
            RemoteConfig now = RoutePlanner.Companion.getRemoteConfig();
            // Compares references, since a republish replaces the object rather than changing it.
            stable = now == config ? stable + 1 : 0;
            config = now;
        }
        assertNotNull(config);
        return config;
    }

    /**
     * A bare Activity calls the app's launcher function; the intent is captured from the shadow
     * and not started.
     */
    private static Intent launchPlans(String entryPoint) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtensionsKt.launchSubscriptionScreen(from, entryPoint);
        return shadowOf(from).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, and the intent is passed on so its extras
        // reach the screen. setup takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(100);
        return activity;
    }

    private static Object binding(Activity activity) throws Exception {
        return field(activity, "binding");
    }

    /**
     * Idles after the click so handlers posted to the main looper run before the caller checks.
     */
    private static void click(Object binding, String view) throws Exception {
        ((View) field(binding, view)).performClick();
        idle(50);
    }

    /** Hands a link to the chat's WebViewClient as the page would. */
    private static void follow(WebView web, String link) {
        // Only the URL is read here; the remaining values describe a main-frame GET made with a
        // user gesture and no redirect.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(link); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // A true result means the client handled the link itself instead of loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request));
        idle(50);
    }

    private static BillingResult ok() {
        // A success code, as Play reports a completed update, so the lifecycle processes the
        // purchases.
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    /** Play's product details: a free week, then $4.99 a month. */
    private static ProductDetails product(String id, String title) throws Exception {
        // Two pricing phases: a free P1W phase for one cycle, then 4,990,000 micros, shown as
        // $4.99, each P1M with no end.
        String json = "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"" + title + "\",\"name\":\"" + title
                + "\",\"description\":\"\",\"skuDetailsToken\":\"token-" + id + "\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"p1m\","
                + "\"offerIdToken\":\"offer-" + id + "\",\"offerTags\":[],\"pricingPhases\":["
                + "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"Free\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":2,\"billingCycleCount\":1},"
                + "{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$4.99\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}";
        // ProductDetails has no public constructor, so its constructor taking the JSON string is
        // called by reflection.
        Constructor<ProductDetails> parse = ProductDetails.class.getDeclaredConstructor(String.class);
        parse.setAccessible(true);
        return parse.newInstance(json);
    }

    private static Map<String, ProductDetails> products(ProductDetails... details) {
        // Keyed by product id; a repeated id keeps the last details given.
        Map<String, ProductDetails> map = new HashMap<>();
        for (ProductDetails d : details) {
            map.put(d.getProductId(), d);
        }
        return map;
    }

    /** Play's purchase record, built from its JSON and signature as Play hands it over. */
    private static Purchase purchase(String productId, boolean acknowledged) throws Exception {
        // The package name is the sandbox application's, and the token and order id embed the
        // product id so each product gets its own values.
        String json = "{\"orderId\":\"GPA.0000-1111-2222-" + productId + "\",\"packageName\":\""
                + RuntimeEnvironment.getApplication().getPackageName() + "\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"token-"
                + productId + "\",\"autoRenewing\":true,\"acknowledged\":" + acknowledged + "}";
        return new Purchase(json, "c2lnbmF0dXJl");
    }

    /**
     * Returns null when there is no dialog, it is not showing, or it has no android.R.id.message
     * view.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The app's toasts are laid out views: their text is the text views' text. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with no custom view holds its text in the shadow, which is read directly.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder text = new StringBuilder();
        collectText(toast.getView(), text);
        return text.toString();
    }

    /**
     * Depth-first over the view tree, joining non-empty texts with single spaces; for example,
     * texts "A", "" and "B" give "A B".
     */
    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(text.length() == 0 ? "" : " ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void awaitToast(String expected) {
        // Polls up to 200 times, about 10 s in sleeps, until the latest toast contains the
        // expected text.
        for (int i = 0; i < 200 && (toastText() == null || !toastText().contains(expected)); i++) {
            idle(50);
        }
        assertTrue("toast: " + toastText(), toastText() != null && toastText().contains(expected));
    }

    private static Intent awaitNext(Activity activity) {
        // Up to 300 polls, about 15 s in sleeps. Only intents with a component count, so implicit
        // view intents are passed over.
        for (int i = 0; i < 300; i++) {
            idle(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        throw new AssertionError("no screen opened within 15 s");
    }

    private static void idle(long millis) {
        try {
            // Sleeping first lets work on other threads post its results before the main looper is
            // drained.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the runtime class up through its superclasses, so fields declared on a base
        // class are found too.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass().getName());
    }
}
