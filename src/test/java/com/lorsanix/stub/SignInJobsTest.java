/*
 * Drives the app's sign-in and account screens under Robolectric against a stub HTTP server that
 * runs in the same process for the whole class, then checks both what the screens show and what
 * the server's Store records. startServer picks free ports, publishes them and a temporary data
 * directory as system properties and only then starts the server; freshDevice then points the
 * app's two preference-holding singletons at the current test's application and seeds the
 * language, the get-started flag and an ANDROID_ID. Tests open screens with launch, follow the
 * screens those screens request with nextScreen, and reach private bindings through the reflective
 * field and invoke helpers. Server-side accounts are made directly over HTTP by signUpOnServer and
 * loginOnServer, and dialogs, toasts and background replies are awaited by repeatedly running the
 * main looper.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.network.RetrofitClient;
import com.lorsanix.ui.activities.CountrySelectionActivity;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.MaintenanceActivity;
import com.lorsanix.ui.activities.SplashActivity;
import com.lorsanix.ui.activities.login.DeviceLimitReachActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.ui.activities.login.LoginWithEmailActivity;
import com.lorsanix.ui.activities.login.OtpVerifyActivity;
import com.lorsanix.ui.activities.login.SignUpActivity;
import com.lorsanix.ui.intro.IntroductionActivity;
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import upper.route.planner.navigation.routing.app.R;

/**
 * The sign-in and account jobs (1 to 12) from the app's screens against the stub server run
 * in-process: the launcher and intro, the login screens and their dialogs, the device-limit screen,
 * sign-up with its country list, the OTP screen, profile, password and e-mail changes, the
 * onboarding screens, logout from Settings and the maintenance screen. The test lives in the
 * server's package to read its Store (codes, sessions). Google, Facebook and remote-config answers
 * are handed in where their hosts would answer.
 */
@RunWith(StartApp.Runner.class)
// A sandbox of its own (the package list differs from every other test's): the app's client is
// built anew, pointing at this class's server, and Retrofit answers on the main thread.
@Config(instrumentedPackages = {"com.lorsanix.stub", "com.lorsanix.signin"})
public class SignInJobsTest {

    // One password for every account the class creates, both those made over HTTP and those typed
    // into the sign-up form, so any helper can log any account in without carrying its password
    // around.
    private static final String PASSWORD = "secret-42";
    // Content type of the bodies that post sends to the stub server.
    private static final MediaType JSON = MediaType.get("application/json");

    // Runs once before any test; the system properties must be set before StubServer.main is
    // called, and the base URL must be in place before the app's client first reads it in this
    // sandbox.
    @BeforeClass
    public static void startServer() throws Exception {
        // The app's client reads its address once per sandbox; the server goes there.
        int port = InProcessServer.freePort();
        System.setProperty("routeplanner.baseUrl", "http://127.0.0.1:" + port + "/");
        System.setProperty("stub.port", String.valueOf(port));
        // The socket port is a second free port of its own, so the HTTP and socket listeners never
        // share one.
        System.setProperty("stub.socketPort", String.valueOf(InProcessServer.freePort()));
        // A fresh temporary directory per run, so accounts from earlier runs are never in the
        // Store.
        System.setProperty("stub.dir", Files.createTempDirectory("stub-data").toString());
        StubServer.main(new String[0]);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server started in startServer; the base URL property is removed so it does not
        // outlive this class.
        StubServer.stop();
        System.clearProperty("routeplanner.baseUrl");
    }

    // The lazy delegates are replaced rather than the preferences themselves, so each repository
    // fetches this::prefs on first use, which resolves to the current test's application.
    @Before
    public void freshDevice() throws Exception {
        // The auth and settings repositories are process-wide singletons that keep the preferences
        // of the first application; each test has an application of its own.
        Object auth = com.lorsanix.repository.AuthRepository.Companion.getInstance();
        // A Kotlin "by lazy" property keeps its delegate in a field named after the property with
        // "$delegate" appended; that field is what gets swapped here.
        Field prefs = auth.getClass().getDeclaredField("preferences$delegate");
        prefs.setAccessible(true);
        prefs.set(auth, kotlin.LazyKt.lazy(this::prefs));
        Object settings = com.lorsanix.repository.UserSettingsRepository.Holder.INSTANCE.getRepository();
        Field settingsPrefs = settings.getClass().getDeclaredField("preferences");
        settingsPrefs.setAccessible(true);
        settingsPrefs.set(settings, kotlin.LazyKt.lazy(this::prefs));
        // commit, unlike apply, writes before returning, so the language and the get-started flag
        // are in place before the first screen launches; "en" keeps the toast and dialog texts
        // compared below in English, and the flag makes the launcher go to login rather than the
        // intro.
        prefs().edit().putString("app_language", "en").putBoolean("is_get_started", true).commit();
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        android.provider.Settings.Secure.putString(app().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void defaultDeviceLimit() {
        // Two tests raise the server's device limit; clearing it after every test lets the next
        // one start from the server's default.
        System.clearProperty("stub.deviceLimit");
    }

    // ---- job 1: the intro slides

    @Test
    public void introSlidesEndOnStartWhichOpensLogin() throws Exception {
        // Without the get-started flag the launcher opens the intro instead of the login screen.
        prefs().edit().remove("is_get_started").commit();
        // The splash screen is launched only to learn which screen it requests; that intent is
        // then launched in its turn.
        Activity intro = launch(nextScreen(launch(new Intent(app(), SplashActivity.class))));
        assertTrue(intro instanceof IntroductionActivity);
        Object binding = field(intro, "binding");
        // Start is refused before the last slide
        ((View) field(binding, "viewDivider")).performClick();
        idle();
        // A refused Start leaves no started activity on the intro's shadow.
        assertNull(shadowOf(intro).getNextStartedActivity());
        // Three presses of txtTitle step through the slides; after them the same Start press is
        // accepted.
        for (int i = 0; i < 3; i++) {
            ((View) field(binding, "txtTitle")).performClick();
            idle();
        }
        ((View) field(binding, "viewDivider")).performClick();
        Intent login = nextScreen(intro);
        // Reaching login from the intro is marked with a boolean extra, and finishing the intro
        // sets the get-started flag again.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("intent_is_from_intro", false));
        assertTrue(prefs().getBoolean("is_get_started", false));
    }

    // ---- job 2: Google and Facebook, their answers handed in

    @Test
    public void googleAndFacebookAnswersLogInThroughTheBackend() throws Exception {
        LoginActivity login = (LoginActivity) launch(new Intent(app(), LoginActivity.class));
        Object binding = field(login, "binding");
        ((View) field(binding, "textSubheader")).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult google =
                shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("the Google sign-in screen was not asked for", google);
        assertEquals(1256, google.requestCode);
        // The application's shadow recorded the same start; draining it keeps nextScreen, which
        // falls back to that list, from returning the Google intent later instead of the home
        // screen.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the same request, as the application saw it
        }

        // The user closes Google's screen: the app says so and sends nothing
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus",
                new com.google.android.gms.common.api.Status(
                        com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        // The status extra with SIGN_IN_CANCELLED is what the app turns into this toast; no
        // request follows, so no screen is started.
        assertEquals("Sign In Cancelled", latestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // nanoTime makes the social id unique, since every test in the class shares one server and
        // one Store.
        String googleId = "g" + System.nanoTime();
        // The account is built from JSON through the library's own parsing method; expirationTime
        // is in seconds, so currentTimeMillis()/1000 + 3600 is one hour from now.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + googleId + "\",\"email\":\"" + googleId
                + "@gmail.example\",\"displayName\":\"Gina Google\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}");
        Intent answer = new Intent().putExtra("googleSignInAccount", account);
        // Delivering RESULT_OK with the account under the extra key the sign-in screen uses lets
        // the app send the login to the stub server exactly as after a real Google answer.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, answer);
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // Store.findBy scans the users with the given predicate; a null result here would mean the
        // backend never saw the login.
        Store.User user = Store.findBy(u -> googleId.equals(u.v_social_media_id));
        assertNotNull(user);
        assertEquals("gmail", user.e_login_type);
        assertEquals("Gina Google", user.v_name);
        // tokenOf takes the newest live device's token, so equality shows the app stored the
        // session the server just created.
        assertEquals(tokenOf(user), ExtensionsKt.getAuthToken(prefs()));

        // Facebook: the profile the Graph request would answer goes to the helper's handler
        LoginActivity again = (LoginActivity) launch(new Intent(app(), LoginActivity.class));
        // The Facebook helper is fetched before the click so the same instance that holds the
        // listener receives the Graph answers below.
        Object helper = invoke(again, "getFacebookHelper");
        try {
            ((View) field(field(again, "binding"), "textCellC")).performClick();
        } catch (RuntimeException e) {
            // the Facebook host's own screen cannot open here; the helper keeps the listener
        }
        idle();
        String fbId = "fb" + System.nanoTime();
        // The method is looked up on the helper's class and invoked with a null receiver, so it is
        // static and takes the helper as its first argument; the GraphResponse argument is passed
        // as null.
        Method graph = helper.getClass().getDeclaredMethod("onGraphCompleted", helper.getClass(),
                org.json.JSONObject.class, com.facebook.GraphResponse.class);
        graph.setAccessible(true);
        // A profile without an e-mail address is not sent: no account, no next screen
        graph.invoke(null, helper, new org.json.JSONObject("{\"id\":\"" + fbId
                + "\",\"first_name\":\"Fred\",\"last_name\":\"Book\"}"), null);
        // The short sleep gives any background request time to start before the idle and the two
        // checks that nothing happened.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNull(Store.findBy(u -> fbId.equals(u.v_social_media_id)));
        // The same id with an e-mail address added now passes, creating the account and opening
        // home.
        graph.invoke(null, helper, new org.json.JSONObject("{\"id\":\"" + fbId
                + "\",\"first_name\":\"Fred\",\"last_name\":\"Book\",\"email\":\"" + fbId + "@fb.example\"}"), null);
        assertEquals(MainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
        Store.User fbUser = Store.findBy(u -> fbId.equals(u.v_social_media_id));
        assertEquals("facebook", fbUser.e_login_type);
        assertEquals("Fred Book", fbUser.v_name);
        assertEquals(tokenOf(fbUser), ExtensionsKt.getAuthToken(prefs()));
    }

    // ---- job 3: e-mail login, with a missing password and a wrong one first

    @Test
    public void emailLoginFromTheLauncherStoresTheSession() throws Exception {
        // The account is created over HTTP first, so the app only has to log in.
        String email = signUpOnServer("eva");
        LoginWithEmailActivity screen = openEmailLogin(true);
        Object binding = field(screen, "binding");
        // the password field stands in its labelled input layout
        com.google.android.material.textfield.TextInputLayout passwordLayout = screen.findViewById(R.id.textInputPassword);
        assertEquals(field(binding, "passwordInput"), passwordLayout.getEditText());
        assertEquals("Password", String.valueOf(passwordLayout.getHint()));
        type(binding, "emailInput", email);
        click(binding, "submitButton");
        // With no password typed the screen marks the field in error; the stored token is checked
        // as null only after the wrong password below.
        assertNotNull(((EditText) field(binding, "passwordInput")).getError());

        type(binding, "passwordInput", "not-the-password");
        click(binding, "submitButton");
        // The wrong password does reach the server; its refusal arrives as a toast, so the test
        // polls for that text.
        waitUntil("the refusal", () -> "The e-mail address or password is not correct.".equals(latestToast()));
        assertNull(ExtensionsKt.getAuthToken(prefs()));

        type(binding, "passwordInput", PASSWORD);
        click(binding, "submitButton");
        assertEquals(MainActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        Store.User user = Store.findByEmail(email);
        assertEquals(tokenOf(user), ExtensionsKt.getAuthToken(prefs()));
        assertEquals(email, ExtensionsKt.getUserData(prefs()).getV_email());
        // A successful e-mail login also remembers the address, which logout later keeps.
        assertEquals(email, prefs().getString("remembered_email", null));
    }

    /**
     * Job 4, guest login, then the 422 of job 3: a guest logging in to an account is asked first;
     * Continue sends the request again.
     */
    @Test
    public void aGuestSessionThenLoggingInToAnAccountConfirmsTheSwitch() throws Exception {
        String email = signUpOnServer("gus");
        // The first guest login creates the guest account on the server and stores its session.
        loginAsGuest();
        loginAsGuest(); // the guest button again: the same guest, stored over its own settings
        LoginResponseData stored = ExtensionsKt.getUserData(prefs());
        assertEquals("guest", stored.getE_login_type());
        // The guest is found by the user id the app stored, which ties the local session to the
        // server's record.
        Store.User guest = Store.findBy(u -> u.v_user_id.equals(stored.getV_user_id()));
        assertEquals("guest", guest.e_login_type);
        assertEquals(tokenOf(guest), ExtensionsKt.getAuthToken(prefs()));

        LoginWithEmailActivity screen = launchEmailLogin();
        Object binding = field(screen, "binding");
        type(binding, "emailInput", email);
        type(binding, "passwordInput", PASSWORD);
        click(binding, "submitButton");
        // A guest logging in to an account gets a confirmation dialog whose message contains
        // "guest session"; its positive button sends the login again.
        AlertDialog dialog = awaitDialog("guest session");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals("email", ExtensionsKt.getUserData(prefs()).getE_login_type());
        assertEquals(tokenOf(Store.findByEmail(email)), ExtensionsKt.getAuthToken(prefs()));
    }

    /** 403 with one device allowed: Yes signs the other device out. */
    @Test
    public void loggingInOnASecondDeviceSignsTheOtherOutWhenConfirmed() throws Exception {
        // A limit of one device, set before any login; @After clears it again.
        System.setProperty("stub.deviceLimit", "1");
        String email = signUpOnServer("olga");
        Store.User user = Store.findByEmail(email);
        // The sign-up made over HTTP holds the only live device, under the udid
        // "first-phone-olga"; its token is kept to compare after the switch.
        String otherToken = tokenOf(user);
        LoginWithEmailActivity screen = launchEmailLogin();
        Object binding = field(screen, "binding");
        type(binding, "emailInput", email);
        type(binding, "passwordInput", PASSWORD);
        click(binding, "submitButton");
        AlertDialog dialog = awaitDialog("another device");
        // No keeps both as they are
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // After No, the server still lists exactly the first phone's device.
        assertEquals(1, Store.liveDevices(user).size());
        // Submitting again brings the same dialog back, this time answered Yes.
        click(binding, "submitButton");
        awaitDialog("another device").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        List<Store.Device> live = Store.liveDevices(user);
        assertEquals(1, live.size());
        // Still one live device, but a new one whose token is the app's, so the first phone was
        // signed out.
        assertFalse(otherToken.equals(live.get(0).token));
        assertEquals(live.get(0).token, ExtensionsKt.getAuthToken(prefs()));
    }

    // ---- job 5: the device limit

    @Test
    public void theDeviceLimitScreenSignsOutTheOtherDevicesAndLogsIn() throws Exception {
        // A limit of two: sign-up and the "second-phone" login fill it, and the app's login is
        // then the third device.
        System.setProperty("stub.deviceLimit", "2");
        String email = signUpOnServer("dina");
        loginOnServer(email, "second-phone");
        Store.User user = Store.findByEmail(email);
        assertEquals(2, Store.liveDevices(user).size());

        LoginWithEmailActivity screen = openEmailLogin(false);
        Object binding = field(screen, "binding");
        type(binding, "emailInput", email);
        type(binding, "passwordInput", PASSWORD);
        click(binding, "submitButton");
        Intent limit = nextScreen(screen);
        assertEquals(DeviceLimitReachActivity.class.getName(), limit.getComponent().getClassName());
        // The limit screen receives the account's server id; with the default 0 a missing extra
        // would fail this check.
        assertEquals(user.id, limit.getIntExtra("id", 0));
        // No session is stored while the limit screen is showing.
        assertNull(ExtensionsKt.getAuthToken(prefs()));

        DeviceLimitReachActivity devices = (DeviceLimitReachActivity) launch(limit);
        RecyclerView list = (RecyclerView) field(field(devices, "binding"), "recyclerView");
        // The list shows one row per live device on the server, here two.
        assertEquals(2, list.getAdapter().getItemCount());
        ((View) field(field(devices, "binding"), "activateButton")).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(devices).getComponent().getClassName());
        List<Store.Device> live = Store.liveDevices(user);
        // After activating, only the app's device is live: its udid is the device id the app keeps
        // in preferences and its token is the stored one.
        assertEquals(1, live.size());
        assertEquals(ExtensionsKt.getDeviceId(prefs()), live.get(0).v_udid);
        assertEquals(live.get(0).token, ExtensionsKt.getAuthToken(prefs()));
    }

    // ---- job 6: forgotten password

    @Test
    public void forgotPasswordSendsTheResetLink() throws Exception {
        String email = signUpOnServer("fay");
        LoginWithEmailActivity screen = launchEmailLogin();
        // titleText opens the forgotten-password dialog, which the screen keeps in
        // forgotPasswordDialog.
        click(field(screen, "binding"), "titleText");
        Dialog form = (Dialog) field(screen, "forgotPasswordDialog");
        assertNotNull(form);
        // The dialog's layout is searched for its first EditText and first Button, so the test
        // does not depend on their ids.
        EditText input = firstEditText(form.getWindow().getDecorView());
        input.setText("");
        View send = clickableButton(form.getWindow().getDecorView());
        send.performClick();
        idle();
        // An empty address sends nothing, so the account gets no reset code.
        assertNull(Store.findByEmail(email).resetCode);

        // The address in upper case still reaches the same account: the reset code appears on its
        // record.
        input.setText(email.toUpperCase(java.util.Locale.ROOT));
        send.performClick();
        waitUntil("the reset code", () -> Store.findByEmail(email).resetCode != null);
        waitUntil("the form to close", () -> !form.isShowing());
        assertEquals("We sent a link to reset your password.", latestToast());
    }

    // ---- job 7: sign-up with the phone and country list, then the same address logs in

    @Test
    public void signUpWithAPhoneAndCountryThenTheSameAddressLogsInAgain() throws Exception {
        // One country row is inserted so the picker has something to filter; 352 comes back below
        // as the user's iCountryId and 354 is the code that ends up in etName's text.
        RoutePlanner.Companion.getDatabase().countryDao().insertAll(Collections.singletonList(
                new CountryMaster(0, "ISL", "IS", "1", 352, 354, "Iceland", 0, "", "")));
        SignUpActivity signUp = (SignUpActivity) launch(new Intent(app(), SignUpActivity.class));
        Object binding = field(signUp, "binding");
        // Pressing etName opens CountrySelectionActivity for a result with request code 201,
        // checked below.
        click(binding, "etName");
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(signUp).getNextStartedActivityForResult();
        assertEquals(CountrySelectionActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(201, pick.requestCode);
        // Drained for the same reason as in the Google test, so nextScreen later returns the home
        // screen and not this picker.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the same request, as the application saw it
        }
        CountrySelectionActivity countries = (CountrySelectionActivity) launch(pick.intent);
        // "icel" narrows the list to the single Iceland row inserted above.
        type(field(countries, "binding"), "etSearch", "icel");
        RecyclerView list = (RecyclerView) field(field(countries, "binding"), "rvData");
        // A RecyclerView creates no view holders until it is measured and laid out; without this
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the row sets the picker's result and finishes it; that result is then handed
        // back to the sign-up screen by receiveResult.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(countries.isFinishing());
        shadowOf(signUp).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertTrue(((TextView) field(binding, "etName")).getText().toString().contains("354"));

        String email = "sam" + System.nanoTime() + "@example.com";
        type(binding, "etEmail", email);
        type(binding, "etNotes", "5551234567");
        type(binding, "etAddress", PASSWORD);
        click(binding, "btnSave"); // no name yet
        // The Save press without a name sends nothing, so no account exists for the address yet.
        assertNull(Store.findByEmail(email));
        type(binding, "etPhone", "Sam Signup");
        click(binding, "btnSave");
        // With every field filled, the sign-up reaches the server and opens home; the checks below
        // read the server's record of name, phone, country and session.
        assertEquals(MainActivity.class.getName(), nextScreen(signUp).getComponent().getClassName());
        Store.User user = Store.findByEmail(email);
        assertEquals("Sam Signup", user.v_name);
        assertEquals("5551234567", user.v_contact);
        assertEquals("IS", user.countryISO);
        assertEquals(352, user.iCountryId);
        assertEquals(tokenOf(user), ExtensionsKt.getAuthToken(prefs()));

        SignUpActivity again = (SignUpActivity) launch(new Intent(app(), SignUpActivity.class));
        Object form = field(again, "binding");
        type(form, "etPhone", "Sam Again");
        type(form, "etEmail", email);
        type(form, "etNotes", "5551234567");
        type(form, "etAddress", PASSWORD);
        click(form, "btnSave");
        // Signing up again with a registered address shows a dialog containing "already exists";
        // its positive button opens e-mail login with the address handed over as intent_email.
        awaitDialog("already exists").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = nextScreen(again);
        assertEquals(LoginWithEmailActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(email, login.getStringExtra("intent_email"));
        // the account this phone signed up logs in again, over its stored settings
        LoginWithEmailActivity screen = (LoginWithEmailActivity) launch(login);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // home, which sign-up also opens once its session is stored
        }
        type(field(screen, "binding"), "passwordInput", PASSWORD);
        click(field(screen, "binding"), "submitButton");
        // The password typed on the login screen reached from that dialog logs the same account
        // in.
        assertEquals(MainActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    // ---- job 8: the phone code

    @Test
    public void theOtpScreenVerifiesTheCodeTheServerSent() throws Exception {
        String email = signUpOnServer("otto");
        Store.User user = Store.findByEmail(email);
        // The Store hands back its own record, so the fields set and read on user here are the
        // ones the server sees and updates.
        user.v_contact = "5550001111";
        logInThroughTheApp(email);
        OtpVerifyActivity otp = (OtpVerifyActivity) launch(new Intent(app(), OtpVerifyActivity.class)
                .putExtra("phone_number", "5550001111").putExtra("country_code_id", 352));
        // Opening the screen makes the server send a code; both the stored code and the app's
        // toast are awaited.
        waitUntil("the code", () -> user.otp != null && String.valueOf(latestToast()).startsWith("We have sent an OTP"));
        String code = user.otp;
        Object binding = field(otp, "binding");
        // Four characters are refused by the screen itself, so the server's code stays the same.
        type(binding, "otpView", code.substring(0, 4)); // too short: refused on the screen
        click(binding, "submitButton");
        assertEquals(otp.getString(upper.route.planner.navigation.routing.app.R.string.msg_valid_otp), latestToast());
        assertEquals(code, user.otp);
        // A six-digit code that is surely not the real one: if the real code is 123456 the test
        // sends 654321 instead.
        type(binding, "otpView", code.equals("123456") ? "654321" : "123456");
        click(binding, "submitButton");
        // The server's refusal shows as a dialog and leaves the number unverified.
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("no", user.e_mobile_verified);
        // Dismissed so the correct code's answer is not hidden behind it.
        ShadowDialog.getLatestDialog().dismiss();

        type(binding, "otpView", code);
        click(binding, "submitButton");
        waitUntil("the screen to close", otp::isFinishing);
        assertEquals("yes", user.e_mobile_verified);
        // The verified flag is written both on the server and into the user data the app stores.
        assertEquals("yes", ExtensionsKt.getUserData(prefs()).getE_mobile_verified());
    }

    // ---- job 9: profile and password

    @Test
    public void profileAndPasswordChangesReachTheServer() throws Exception {
        // Two industry types for the profile spinner: Courier with id 1 and Florist with id 2.
        RoutePlanner.Companion.getDatabase().industryTypeDao().upsertAll(java.util.Arrays.asList(
                new com.lorsanix.db.databasemodel.IndustryType(0, 1, "Courier", "", "1", "1", 0, "", ""),
                new com.lorsanix.db.databasemodel.IndustryType(0, 2, "Florist", "", "1", "2", 0, "", "")));
        String email = signUpOnServer("pia");
        logInThroughTheApp(email);
        Store.User user = Store.findByEmail(email);

        com.lorsanix.ui.activities.profile.UpdateProfileActivity profile = (com.lorsanix.ui.activities.profile.UpdateProfileActivity)
                launch(new Intent(app(), com.lorsanix.ui.activities.profile.UpdateProfileActivity.class));
        Object form = field(profile, "binding");
        ((View) field(profile, "editIcon")).performClick();
        idle();
        EditText name = layoutText(form, "fieldLayoutThree");
        name.setText("");
        layoutText(form, "fieldLayoutFive").setText("5557654321");
        android.widget.Spinner industry = (android.widget.Spinner) field(form, "countrySpinner");
        // Spinner position 2 holds Florist, whose id 2 is expected in i_industry_type_id after
        // saving.
        assertEquals("Florist", ((com.lorsanix.model.SelectDto) industry.getAdapter().getItem(2)).getLabel());
        industry.setSelection(2);
        click(form, "secondaryButton");
        // An empty name puts an error on its layout and saves nothing, so the server still has the
        // sign-up name.
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) field(form, "fieldLayoutThree")).getError());
        assertEquals("pia", user.v_name);

        name.setText("Pia Profile");
        click(form, "secondaryButton");
        // A successful save finishes the screen, which is what is waited for before the server and
        // stored data are checked.
        waitUntil("the profile to be saved", profile::isFinishing);
        assertEquals("Pia Profile", user.v_name);
        assertEquals(2, user.i_industry_type_id);
        assertEquals("Pia Profile", ExtensionsKt.getUserData(prefs()).getV_name());

        com.lorsanix.ui.activities.profile.UpdateProfileActivity again = (com.lorsanix.ui.activities.profile.UpdateProfileActivity)
                launch(new Intent(app(), com.lorsanix.ui.activities.profile.UpdateProfileActivity.class));
        // primaryButton starts the password screen for a result; the test launches that screen
        // from the requested intent.
        click(field(again, "binding"), "primaryButton");
        Activity password = launch(shadowOf(again).getNextStartedActivityForResult().intent);
        Object fields = field(password, "binding");
        layoutText(fields, "passwordLayout").setText("not-the-password");
        layoutText(fields, "phoneLayout").setText("new-secret-7");
        layoutText(fields, "emailLayout").setText("new-secret-7");
        click(fields, "submitButton");
        // A wrong current password reaches the server and is refused with this toast.
        waitUntil("the refusal", () -> "The current password is not correct.".equals(latestToast()));
        layoutText(fields, "passwordLayout").setText(PASSWORD);
        click(fields, "submitButton");
        waitUntil("the password to be changed", password::isFinishing);
        // Store.checkPassword compares the stored password with plain text, here the new one.
        assertTrue(Store.checkPassword(user.password, "new-secret-7"));

        // a new e-mail address (no screen opens this one yet), then the code the server sent there,
        // through the repository as no screen asks for it
        Activity change = launch(new Intent(app(), com.lorsanix.ui.activities.login.ChangeEmailActivity.class)
                .putExtra("intent_email", email).putExtra("intent_name", "Pia Profile").putExtra("intent_industry_id", 2));
        Object input = field(change, "binding");
        // An input without an at sign is refused before any request, so the server's address is
        // unchanged.
        type(input, "inputField", "pia-at-example");
        click(input, "submitButton");
        assertEquals(email, user.v_email);
        String newEmail = "pia.new" + System.nanoTime() + "@example.com";
        type(input, "inputField", newEmail);
        click(input, "submitButton");
        // The accepted address finishes the screen and returns the new address in its result
        // intent.
        waitUntil("the new address", change::isFinishing);
        assertEquals(newEmail, shadowOf(change).getResultIntent().getStringExtra("intent_email"));
        assertEquals(newEmail, user.v_email);
        assertEquals("no", user.e_email_verified);
        assertNotNull(user.emailCode);
        // The callback may come on another thread, so its argument is handed over in an
        // AtomicReference; the lambda returns Unit because the callback is a Kotlin function type.
        java.util.concurrent.atomic.AtomicReference<Object> verified = new java.util.concurrent.atomic.AtomicReference<>();
        // The repository sends the very code the server stored for the new address, which marks it
        // verified.
        com.lorsanix.repository.AuthRepository.Companion.getInstance().verifyEmailCode(user.emailCode,
                r -> { verified.set(r); return kotlin.Unit.INSTANCE; });
        waitUntil("the code to be checked", () -> verified.get() != null);
        assertTrue(verified.get() instanceof com.lorsanix.base.ApiResult.Success);
        assertEquals("yes", user.e_email_verified);
    }

    // ---- job 10, onboarding: OnboardingJobTest

    // ---- job 11: logout from Settings

    @Test
    public void logoutFromSettingsEndsTheSessionAndOpensLogin() throws Exception {
        String email = signUpOnServer("lou");
        // The home intent returned by the login helper is launched so its tabs and fragments
        // exist.
        MainActivity main = (MainActivity) launch(logInThroughTheApp(email));
        Store.User user = Store.findByEmail(email);
        String token = ExtensionsKt.getAuthToken(prefs());
        assertNotNull(token);
        com.google.android.material.tabs.TabLayout tabs =
                (com.google.android.material.tabs.TabLayout) field(field(main, "binding"), "tabLayout");
        // The tab at index 4 has to bring up a SettingsFragment, which the loop then looks for
        // among the manager's fragments.
        tabs.getTabAt(4).select();
        idle();
        Object settings = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lorsanix.settings.SettingsFragment) settings = f;
        }
        assertNotNull("the Settings tab did not open", settings);
        // The fragment's binding is reached through its getBinding method, then its log-out view.
        View logOut = (View) field(invoke(settings, "getBinding"), "tvLogOut");
        logOut.performClick();
        // An empty part matches any showing AlertDialog, since every message contains "".
        awaitDialog("").getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // No: nothing happens
        idle();
        assertEquals(token, ExtensionsKt.getAuthToken(prefs()));
        logOut.performClick();
        awaitDialog("").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = nextScreen(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(ExtensionsKt.getAuthToken(prefs()));
        assertNull(ExtensionsKt.getUserData(prefs()));
        // Logout keeps the get-started flag and the remembered address but drops the token and the
        // user data.
        assertTrue(prefs().getBoolean("is_get_started", false));
        assertEquals(email, prefs().getString("remembered_email", null));
        // The server ends the session after the screen has already moved on, so the test polls
        // until no live device holds the old token.
        waitUntil("the server to end the session", () -> Store.liveDevices(user).stream().noneMatch(d -> token.equals(d.token)));
    }

    // ---- job 12: maintenance, the remote config answer handed in

    @Test
    public void maintenanceHoldsTheAppUntilTheFlagClears() throws Exception {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig config =
                com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        // The app first sets its own defaults (at start, asynchronously); the answer comes after.
        waitUntil("the app's defaults", () -> config.getValue("free_route_stop_limit").asLong() == 15L);
        java.util.Map<String, Object> answer = new java.util.HashMap<>();
        answer.put("is_under_maintenance", 1L);
        answer.put("maintenance_placeholder", "Back at <TIME>");
        // app_uptime is an end time one hour (3_600_000 ms) from now.
        answer.put("app_uptime", System.currentTimeMillis() + 3_600_000L);
        // The maintenance values go in as defaults, which the screens read as the config answer;
        // await waits for the Task to complete.
        await(config.setDefaultsAsync(answer));
        Intent next = nextScreen(launch(new Intent(app(), SplashActivity.class)));
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
        // The maintenance screen is driven through its own controller so it can be paused and
        // resumed below.
        org.robolectric.android.controller.ActivityController<MaintenanceActivity> controller =
                Robolectric.buildActivity(MaintenanceActivity.class, next).setup();
        MaintenanceActivity maintenance = controller.get();
        TextView placeholder = (TextView) field(field(maintenance, "binding"), "secondaryText");
        waitUntil("the end time", () -> placeholder.getText().toString().startsWith("Back at "));
        // The end time replaces the <TIME> placeholder in the shown text.
        assertFalse(placeholder.getText().toString().contains("<TIME>"));

        answer.put("is_under_maintenance", 0L);
        answer.put("app_uptime", 0L);
        await(config.setDefaultsAsync(answer));
        // The screen reloads the flag at the announced end time, or when the user comes back to it.
        controller.pause().resume();
        Intent back = nextScreen(maintenance);
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
    }

    // ---- helpers: the flows other jobs start from

    private void loginAsGuest() throws Exception {
        LoginActivity login = (LoginActivity) launch(new Intent(app(), LoginActivity.class));
        // textCellB is the guest button on the login screen; every successful guest login opens
        // home.
        click(field(login, "binding"), "textCellB");
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    // Logs in through the login screen with the shared password and returns the home intent, which
    // some callers launch.
    private Intent logInThroughTheApp(String email) throws Exception {
        LoginWithEmailActivity screen = openEmailLogin(false);
        Object binding = field(screen, "binding");
        type(binding, "emailInput", email);
        type(binding, "passwordInput", PASSWORD);
        click(binding, "submitButton");
        Intent main = nextScreen(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** The login screen (from the launcher, or as the launcher opens it), then its e-mail button. */
    private LoginWithEmailActivity openEmailLogin(boolean fromLauncher) throws Exception {
        // From the launcher, the splash screen must go to login, which holds only while
        // freshDevice's get-started flag is set; the instanceof check catches an intro instead.
        Activity login = fromLauncher ? launch(nextScreen(launch(new Intent(app(), SplashActivity.class))))
                : launch(new Intent(app(), LoginActivity.class));
        assertTrue(login instanceof LoginActivity);
        // textHeader opens the e-mail login screen, which is launched from the intent it requests.
        click(field(login, "binding"), "textHeader");
        return (LoginWithEmailActivity) launch(nextScreen(login));
    }

    // Opens e-mail login directly, without the login screen before it.
    private LoginWithEmailActivity launchEmailLogin() {
        return (LoginWithEmailActivity) launch(new Intent(app(), LoginWithEmailActivity.class));
    }

    /** An account made on the server by another device, as a phone that signed up there would. */
    private String signUpOnServer(String name) throws Exception {
        String email = name + System.nanoTime() + "@example.com";
        JsonObject body = new JsonObject();
        body.addProperty("v_name", name);
        body.addProperty("v_email", email);
        body.addProperty("password", PASSWORD);
        body.addProperty("v_udid", "first-phone-" + name);
        post("signup", body);
        return email;
    }

    // Adds a session for the account from the given udid, as another phone logging in would.
    private void loginOnServer(String email, String udid) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("e_login_type", "email");
        body.addProperty("v_email", email);
        body.addProperty("password", PASSWORD);
        body.addProperty("v_udid", udid);
        post("login", body);
    }

    private void post(String path, JsonObject body) throws Exception {
        // The URL is the app client's base URL, so these requests reach the same stub server the
        // app uses.
        Request request = new Request.Builder().url(RetrofitClient.INSTANCE.getBaseUrl() + path)
                .post(RequestBody.create(body.toString(), JSON)).build();
        // A separate client sends the request synchronously; try-with-resources closes the
        // response, and any non-2xx code fails the test with the path and code in the message.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + ": " + response.code(), response.isSuccessful());
        }
    }

    private static String tokenOf(Store.User user) {
        List<Store.Device> live = Store.liveDevices(user);
        // The last live device in the Store's list is the newest session; with none live the token
        // is null.
        return live.isEmpty() ? null : live.get(live.size() - 1).token;
    }

    private SharedPreferences prefs() {
        // Resolved on every call, so it always reads the current test's application and never one
        // from an earlier test.
        return ExtensionsKt.getAppPreferences(RuntimeEnvironment.getApplication(), null);
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // ---- helpers: screens, views, waiting

    private static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity (or anything in the app) asks for, waited for up to 15 s. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(50);
        }
        // The failure message carries the latest toast, which usually tells why no screen opened.
        throw new AssertionError("no next screen from " + activity.getClass().getSimpleName()
                + " (toast: " + latestToast() + ")");
    }

    // Up to 200 polls at 50 ms, 10 s, each running the main looper first so posted callbacks can
    // change the answer; the last check is asserted.
    private static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue("waited in vain for " + what + " (toast: " + latestToast() + ")", done.getAsBoolean());
    }

    private static <T> void await(com.google.android.gms.tasks.Task<T> task) throws InterruptedException {
        waitUntil("the task", task::isComplete);
    }

    /** The dialog that shows a message containing the given text. */
    private static AlertDialog awaitDialog(String part) throws InterruptedException {
        BooleanSupplier shown = () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && dialogText((AlertDialog) ShadowDialog.getLatestDialog()).contains(part);
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        // On failure the message quotes the latest dialog's text, or the dialog itself when it is
        // not an AlertDialog.
        assertTrue("no dialog with \"" + part + "\"; latest: "
                + (latest instanceof AlertDialog ? dialogText((AlertDialog) latest) : latest), shown.getAsBoolean());
        return (AlertDialog) latest;
    }

    private static String dialogText(AlertDialog dialog) {
        // Dialogs without a message view give "", so only an empty part matches them.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    private static void idle() {
        // Runs every task already due on the main looper; background work that posts later needs
        // another idle, hence the polling helpers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Returns the EditText inside the named TextInputLayout of a binding.
    private static EditText layoutText(Object binding, String layout) {
        return ((com.google.android.material.textfield.TextInputLayout) field(binding, layout)).getEditText();
    }

    private static void type(Object binding, String name, String text) {
        ((EditText) field(binding, name)).setText(text);
    }

    private static void click(Object binding, String name) {
        ((View) field(binding, name)).performClick();
        idle();
    }

    /** The text of the latest toast; the app's toasts carry their text in a custom view. */
    private static String latestToast() {
        // With no toast yet shown the result is null.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        // When the toast has no plain text, its custom view is searched and its last non-empty
        // text is returned.
        return toast.getView() == null ? null : lastText(toast.getView());
    }

    // Depth-first over the view tree; each later non-empty text replaces an earlier one, so the
    // last one in child order wins.
    private static String lastText(View view) {
        String found = null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found = ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = lastText(((ViewGroup) view).getChildAt(i));
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    // Depth-first; returns the first EditText met, or null when there is none.
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText inner = firstEditText(((ViewGroup) view).getChildAt(i));
                if (inner != null) return inner;
            }
        }
        return null;
    }

    // Depth-first; returns the first Button met, or null; in the forgotten-password dialog that is
    // its send button.
    private static View clickableButton(View view) {
        if (view instanceof android.widget.Button) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = clickableButton(((ViewGroup) view).getChildAt(i));
                if (inner != null) return inner;
            }
        }
        return null;
    }

    // Calls a no-argument method found on the object's class or any superclass, lifting access
    // checks; a missing method fails with IllegalStateException.
    private static Object invoke(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(owner);
            } catch (NoSuchMethodException e) {
                // declared higher up
            }
        }
        throw new IllegalStateException("No method " + name + " in " + owner.getClass().getName());
    }

    // Reads a field declared on the object's class or any superclass, which is how private view
    // bindings and their views are reached; an unknown name fails with IllegalStateException.
    private static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass().getName());
    }

    @Test
    public void signUpOpensTheHomeScreenOnce() throws Exception {
        SignUpActivity signUp = (SignUpActivity) launch(new Intent(app(), SignUpActivity.class));
        Object binding = field(signUp, "binding");
        type(binding, "etPhone", "Una Once");
        type(binding, "etEmail", "una" + System.nanoTime() + "@example.com");
        type(binding, "etNotes", "5551234567");
        type(binding, "etAddress", PASSWORD);
        click(binding, "btnSave");
        assertEquals(MainActivity.class.getName(), nextScreen(signUp).getComponent().getClassName());
        idle();
        Intent more;
        // The || tries the screen's list first and the application's second, and the loop ends
        // only when both are empty.
        while ((more = shadowOf(signUp).getNextStartedActivity()) != null || (more = shadowOf(app()).getNextStartedActivity()) != null) {
            assertFalse(more.getComponent() != null && MainActivity.class.getName().equals(more.getComponent().getClassName()));
        }
    }

    @Test
    public void theProfileOpensWithItsFieldsWhenNoIndustryIsStored() throws Exception {
        String email = signUpOnServer("ivy");
        logInThroughTheApp(email);
        // Raw SQL through the database's open helper removes every industry row, including any a
        // previous test inserted.
        RoutePlanner.Companion.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM industry_type");
        Activity profile = launch(new Intent(app(), com.lorsanix.ui.activities.profile.UpdateProfileActivity.class));
        assertEquals("ivy", layoutText(field(profile, "binding"), "fieldLayoutThree").getText().toString());
    }
}
