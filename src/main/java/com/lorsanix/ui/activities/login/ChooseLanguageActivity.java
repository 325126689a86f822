/*
 * Lets the user pick the app language from four fixed choices, then continues to the email login
 * or sign-up screen. onCreate binds the layout. initViews fills the RecyclerView through
 * setupLanguageList, reads the intro flag, colors the status bar and, on API 33 and above, asks
 * for notification permission. Choosing a row stores its code under app_language in shared
 * preferences, applies it with LocaleHelper and reloads the title and button texts. navigateNext
 * logs the choice and starts the next screen.
 */
package com.lorsanix.ui.activities.login;

import adapters.LanguageAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lorsanix.base.BaseActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.model.LanguageNames;

import com.lorsanix.databinding.ActivityChooseLanguageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.lorsanix.utils.EmptyIntentConsumer;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.LocaleHelper;

public final class ChooseLanguageActivity extends BaseActivity {

    /**
     * Assigned in onCreate. setupLanguageList and updateTexts use it without a null check, so they
     * need onCreate to have run first.
     */
    private ActivityChooseLanguageBinding binding;

    /**
     * Created as an empty list by LanguageListInitializer on the first getValue, then kept for the
     * life of the activity.
     */
    private final Lazy languages = LazyKt.lazy(
            LanguageListInitializer.INSTANCE
    );

    /**
     * Current language code. It starts as en and is overwritten from preferences in
     * setupLanguageList and by each row selection; navigateNext sends it with the analytics event.
     */
    private String selectedLanguage = "en";

    /**
     * True only when the launching intent carries intent_is_from_intro set to true; when set,
     * navigateNext opens LoginWithEmailActivity instead of SignUpActivity.
     */
    private boolean isFromIntro = false;



    /**
     * Appends one LanguageNames per entry to the cached list and marks the one whose code equals
     * the saved app_language value. Because the list is cached, each call adds four more rows.
     * Example: a saved value of pt gives the flags false, false, true, false; with no preferences,
     * saved is null and no row is marked.
     */
    private final ArrayList<LanguageNames> buildLanguageList() {

        ArrayList<LanguageNames> list = getLanguages();

        SharedPreferences prefs = getSharedPreferences();
        String saved = prefs != null
                ? prefs.getString("app_language", "en")
                : null;

        class Entry { final int nameRes; final String code;
            Entry(int nameRes, String code) { this.nameRes = nameRes; this.code = code; }
        }

        // The order here is the order of rows in the adapter.
        Entry[] entries = new Entry[]{
                new Entry(2131951854, "en"),
                new Entry(2131952788, "es"),
                new Entry(2131952758, "pt"),
                new Entry(2131951898, "fr")
        };

        for (Entry entry : entries) {
            list.add(new LanguageNames(getString(entry.nameRes), entry.code, Intrinsics.areEqual(saved, entry.code)));
        }

        return list;
    }

    private final ArrayList<LanguageNames> getLanguages() {
        return (ArrayList<LanguageNames>) languages.getValue();
    }

    private final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromIntro = extras.getBoolean("intent_is_from_intro", false);
        }
    }

    /**
     * Runs only on API 33 and above, and only while the permission is not granted. Request code
     * 217 is the one onRequestPermissionsResult checks for.
     */
    private final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    this,
                    new String[]{"android.permission.POST_NOTIFICATIONS"},
                    217
            );
        }
    }

    private final void setupLanguageList() {
        binding.setActivity(this);

        // Callback handed to LanguageAdapter, called with the chosen row and its position; invoke
        // unboxes the position from a Number.
        class LanguageSelectedHandler extends Lambda implements Function2 {
            LanguageSelectedHandler() {
                super(2);
            }

            public final void onLanguageSelected(LanguageNames language, int position) {
                ChooseLanguageActivity activity = ChooseLanguageActivity.this;
                String languageCode = language.getLanguageCode();
                // A row without a code falls back to the device's default language; a device set
                // to German would yield de.
                if (languageCode == null) {
                    languageCode = Locale.getDefault().getLanguage();
                }
                // selectedLanguage is set first because the save and setLocale calls below read it
                // back through getSelectedLanguage.
                ChooseLanguageActivity.setSelectedLanguage(activity, languageCode);

                SharedPreferences prefs = ChooseLanguageActivity.this.getSharedPreferences();
                if (prefs != null) {
                    ExtensionsKt.putValue(prefs, "app_language", ChooseLanguageActivity.getSelectedLanguage(ChooseLanguageActivity.this));
                }

                LocaleHelper.INSTANCE.setLocale(
                        ChooseLanguageActivity.this,
                        ChooseLanguageActivity.getSelectedLanguage(ChooseLanguageActivity.this)
                );

                // Texts are reloaded after setLocale so the title and button show the strings for
                // the new language.
                ChooseLanguageActivity.refreshTexts(ChooseLanguageActivity.this);

                BaseActivity.addAnalyticalEventDefaults(
                        ChooseLanguageActivity.this,
                        AnalyticsEventEnum.LANGUAGE_SELECTED,
                        false,
                        null,
                        false,
                        false,
                        30,
                        null
                );
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                onLanguageSelected((LanguageNames) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }

        // buildLanguageList reads preferences itself, so the row marked at start follows
        // app_language even before selectedLanguage is synced below.
        binding.rvLanguages.setAdapter(
                new LanguageAdapter(
                        buildLanguageList(),
                        new LanguageSelectedHandler()
                )
        );

        BaseActivity.addAnalyticalEventDefaults(
                this,
                AnalyticsEventEnum.LANGUAGE_SELECTION_SCREEN_OPENED,
                false,
                null,
                false,
                false,
                30,
                null
        );

        SharedPreferences prefs = getSharedPreferences();
        String saved = prefs != null
                ? prefs.getString("app_language", "en")
                : null;
        // Without preferences the code falls back to en, so setLocale never receives null.
        if (saved == null) saved = "en";
        selectedLanguage = saved;

        LocaleHelper.INSTANCE.setLocale(
                this,
                saved
        );

        updateTexts();
    }

    /**
     * Both strings are read again through getString, so they follow whichever locale was applied
     * last.
     */
    private final void updateTexts() {
        binding.tvTitle.setText(getString(2131952354));
        binding.btnContinue.setText(getString(2131952386));
    }

    @Override
    protected int getLayoutResId() {
        return 2131558442;
    }

    @Override
    public void initViews(Bundle bundle) {
        setupLanguageList();
        readIntentExtras();

        Window window = getWindow();

        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        // The color comes from a color resource; the flag set just above is what makes the window
        // draw the status bar background.
        window.setStatusBarColor(
                ContextCompat.getColor(
                        this,
                        2131100936
                )
        );

        requestNotificationPermission();
    }

    /**
     * Writes the stored app_language value back unchanged and logs LANGUAGE_SELECTED with
     * selectedLanguage under the key language. It then starts LoginWithEmailActivity when launched
     * from the intro and SignUpActivity otherwise. This activity is not finished, so back returns
     * here.
     */
    public final void navigateNext() {
        SharedPreferences prefs = getSharedPreferences();
        if (prefs != null) {
            SharedPreferences source = getSharedPreferences();
            Object saved = null;
            // Typed preference lookup; the stored value is read as a String
            if (source != null) {
                // type is the String class, so the first branch is the one taken. saved becomes
                // the stored code, or en when none is stored.
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                    saved = source.getString("app_language", "en");
                } else {
                    Object value;
                    if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                        value = source.getInt("app_language", -1);
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
                        value = source.getBoolean("app_language", false);
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                        value = source.getFloat("app_language", -1.0F);
                    } else {
                        if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                            throw new UnsupportedOperationException("Not yet implemented");
                        }
                        value = source.getLong("app_language", -1L);
                    }
                    saved = (String) value;
                }
            }
            ExtensionsKt.putValue(prefs, "app_language", saved);
        }

        AnalyticsEventEnum aee = AnalyticsEventEnum.LANGUAGE_SELECTED;
        HashMap map = new HashMap();
        map.put("language", selectedLanguage);
        Unit unit = Unit.INSTANCE;
        BaseActivity.addAnalyticalEventDefaults(this, aee, false, map, false, false, 26, null);

        Function1 starter;
        Intent intent;
        if (isFromIntro) {
            starter = EmptyIntentConsumer.instance;
            intent = new Intent(this, LoginWithEmailActivity.class);
        } else {
            starter = EmptyIntentConsumer.instance;
            intent = new Intent(this, SignUpActivity.class);
        }

        // The shared consumer is applied to the intent before it is started.
        starter.invoke(intent);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityChooseLanguageBinding binding = DataBindingUtil.setContentView(
                this,
                2131558442
        );

        this.binding = binding;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        );

        // The snackbar appears only for request code 217, on API 33 and above, when the permission
        // is still denied and the system says a rationale should be shown. When that call returns
        // false, no snackbar is shown.
        if (Build.VERSION.SDK_INT >= 33 &&
                requestCode == 217 &&
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                        == PackageManager.PERMISSION_DENIED &&
                shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {

            ViewGroup root = getContentContainer();

            // Without a content container no message is shown.
            if (root != null) {
                String msg = getString(2131951831);

                ExtensionsKt.showSnackBar(
                        root,
                        msg,
                        0,
                        new Function1() {
                            // The snackbar's action button asks for the permission again through
                            // PermissionRequestClickListener.
                            public final void configure(Snackbar snackbar) {
                                ExtensionsKt.setAction(snackbar,
                                        2131952258,
                                        null,
                                        new PermissionRequestClickListener(ChooseLanguageActivity.this));
                            }

                            @Override
                            public Object invoke(Object p1) {
                                configure((Snackbar) p1);
                                return Unit.INSTANCE;
                            }
                        }
                );
            }
        }
    }

    /**
     * These static accessors let the nested handler read and write selectedLanguage and refresh
     * the texts.
     */
    public static final String getSelectedLanguage(ChooseLanguageActivity a) {
        return a.selectedLanguage;
    }

    public static final void setSelectedLanguage(ChooseLanguageActivity a, String v) {
        a.selectedLanguage = v;
    }

    public static final void refreshTexts(ChooseLanguageActivity a) {
        a.updateTexts();
    }
}
