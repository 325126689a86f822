/*
 * Shows a web page in an embedded WebView, taking its title and address from the launching
 * Intent's "title" and "url" extras in onCreate, which must run before initViews because every
 * later step reads binding, pageTitle and pageUrl. initViews logs an opened event, fills the
 * toolbar title, shows a progress bar and configures the WebView, whose client hides that bar when
 * a page finishes. The client sends mailto: and tel: links to system intents, turns links
 * containing "rateNow" into a logged rating event plus the app-rating flow, and reloads links on a
 * host other than the starting page's in the same view with caching off. Leaving through back or
 * the toolbar home button logs a closed event and restarts MainActivity as a fresh task, and
 * onDestroy logs the closed event only when that path has not already done so.
 */
package com.lorsanix.ui.activities.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.ActivitySupportWebviewBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.InputUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import upper.route.planner.navigation.routing.app.R;

public final class SupportWebViewActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    private ActivitySupportWebviewBinding binding;
    /**
     * Both are set once in onCreate and never changed afterwards: null when the Intent carries no
     * extras, empty when extras exist but lack the key.
     */
    private String pageTitle;
    private String pageUrl;
    private final int layoutId;
    /**
     * Set by onBackPressed and read by onDestroy, so INTERNAL_WEB_VIEW_CLOSED is logged once
     * whether the user leaves by back, by the home button or by the activity simply being
     * destroyed.
     */
    private boolean closeLogged;

    public SupportWebViewActivity() {
        layoutId = R.layout.activity_support_webview;
    }

    /**
     * The anonymous client reads binding and pageUrl from the enclosing activity when each
     * callback runs, so a link's host is always compared with the first page's host, not with the
     * page currently shown.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar shown in initViews; loads started by this client do not show it
                // again.
                ProgressBar progressBar = SupportWebViewActivity.this.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                InputUtils.hide(progressBar);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    // The checks need WebResourceRequest, which exists from API 21; on older
                    // releases, and for any link no check claims, the default handling decides.
                    if (Build.VERSION.SDK_INT >= 21) {
                        boolean z = false;
                        if (request != null) {
                            Uri url = request.getUrl();
                            if (url != null) {
                                String uri = url.toString();
                                if (uri != null) {
                                    String str = "mailto:";
                                    // Returning true after starting SENDTO keeps the WebView from
                                    // trying to load the mailto: address itself.
                                    if (StringsKt.startsWith(uri, str, false)) {
                                        SupportWebViewActivity supportWebViewActivity = SupportWebViewActivity.this;
                                        supportWebViewActivity.startActivity(new Intent("android.intent.action.SENDTO", request.getUrl()));
                                        return true;
                                    }
                                }
                            }
                        }
                        if (request != null) {
                            Uri url2 = request.getUrl();
                            if (url2 != null) {
                                String uri2 = url2.toString();
                                if (uri2 != null) {
                                    String str2 = "tel:";
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // places no call.
                                    if (StringsKt.startsWith(uri2, str2, false)) {
                                        SupportWebViewActivity supportWebViewActivity2 = SupportWebViewActivity.this;
                                        supportWebViewActivity2.startActivity(new Intent("android.intent.action.DIAL", request.getUrl()));
                                        return true;
                                    }
                                }
                            }
                        }
                        Uri url3 = request == null ? null : request.getUrl();
                        // From here a null request or URL throws instead of falling back to
                        // default handling, and sneakyThrow passes the error on unchanged.
                        Intrinsics.checkNotNull(url3);
                        String uri3 = url3.toString();
                        Intrinsics.checkNotNullExpressionValue(uri3, "request?.url!!.toString()");
                        // The match is case-sensitive and anywhere in the URL, and it runs before
                        // the host comparison, so a rating link on any host is intercepted.
                        if (StringsKt.contains(uri3, "rateNow", false)) {
                            Intrinsics.checkNotNull(request);
                            Uri url4 = request.getUrl();
                            Intrinsics.checkNotNull(url4);
                            String uri4 = url4.toString();
                            Intrinsics.checkNotNullExpressionValue(uri4, "request!!.url!!.toString()");
                            // Without "dataval=" the value is empty. Otherwise the value is the text between the first
                            // and any second "dataval=", decoded as UTF-8. For example,
                            // "...?rateNow=1&dataval=Nice%21" gives "Nice!".
                            List<String> parts = StringsKt.split(uri4, new String[]{"dataval="}, false, 0);
                            String decode = parts.size() > 1 ? URLDecoder.decode(String.valueOf(parts.get(1)), "UTF-8") : "";
                            SupportWebViewActivity supportWebViewActivity3 = SupportWebViewActivity.this;
                            HashMap params = new HashMap<>();
                            params.put("copied comment", decode);
                            params.put("source_url", supportWebViewActivity3.pageUrl);
                            params.put("source", "SupportWebViewActivity");
                            BaseActivity.addAnalyticalEventDefaults(supportWebViewActivity3, AnalyticsEventEnum.RATE_IT_CLICK, false, params, false, false, 26, null);
                            AppSettings countryResolver = AppSettings.INSTANCE;
                            countryResolver.openAppRating(SupportWebViewActivity.this);
                            // Returning true keeps the WebView on the current page while the
                            // rating flow opens.
                            return true;
                        }
                        Uri url5 = request == null ? null : request.getUrl();
                        String host = url5 == null ? null : url5.getHost();
                        if (host != null && StringsKt.startsWith(host, "www.", false)) {
                            host = host.substring(4);
                        }
                        if (!Intrinsics.areEqual(host, SupportWebViewActivity.extractCurrentHost$default(SupportWebViewActivity.this, null, 1, null))) {
                            z = true;
                        }
                        if (z) {
                            WebSettings settings = view == null ? null : view.getSettings();
                            if (settings != null) {
                                // Cache mode 2 is LOAD_NO_CACHE; clearing cache and history before
                                // the load means back navigation inside the view no longer reaches
                                // earlier pages.
                                settings.setCacheMode(2);
                            }
                            if (view != null) {
                                view.clearCache(true);
                            }
                            if (view != null) {
                                view.clearHistory();
                            }
                            if (view != null) {
                                view.loadUrl((request == null ? null : request.getUrl()).toString());
                            }
                            return true;
                        }
                    }
                    // Same-host links that are not mailto:, tel: or rating links get the default
                    // handling, which lets the WebView load them.
                    return super.shouldOverrideUrlLoading(view, request);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                try {
                    if (StringsKt.startsWith(String.valueOf(str), "mailto:", false)) {
                        SupportWebViewActivity.this.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(str)));
                        return true;
                    } else if (StringsKt.startsWith(String.valueOf(str), "tel:", false)) {
                        SupportWebViewActivity.this.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(str)));
                        return true;
                    } else {
                        // The double negation makes this branch run when the link's host equals
                        // the starting page's host; only then is "rateNow" checked, so unlike the
                        // request overload a rating link on another host is reloaded rather than
                        // intercepted.
                        if (!(!Intrinsics.areEqual(SupportWebViewActivity.this.extractHostFromUrl(String.valueOf(str)), SupportWebViewActivity.extractCurrentHost$default(SupportWebViewActivity.this, null, 1, null)))) {
                            Intrinsics.checkNotNull(str);
                            if (StringsKt.contains(str.toString(), "rateNow", false)) {
                                // Parses "dataval=" the same way as the request overload.
                                List<String> parts = StringsKt.split(str, new String[]{"dataval="}, false, 0);
                                String decode = parts.size() > 1 ? URLDecoder.decode(String.valueOf(parts.get(1)), "UTF-8") : "";
                                SupportWebViewActivity supportWebViewActivity = SupportWebViewActivity.this;
                                HashMap params = new HashMap<>();
                                params.put("copied comment", decode);
                                params.put("source_url", supportWebViewActivity.pageUrl);
                                params.put("source", "SupportWebViewActivity");
                                BaseActivity.addAnalyticalEventDefaults(supportWebViewActivity, AnalyticsEventEnum.RATE_IT_CLICK, false, params, false, false, 26, null);
                                AppSettings countryResolver = AppSettings.INSTANCE;
                                countryResolver.openAppRating(SupportWebViewActivity.this);
                                // Returns false, so after opening the rating flow the WebView also
                                // loads the link itself, whereas the request overload returns
                                // true.
                                return false;
                            }
                            return super.shouldOverrideUrlLoading(webView, str);
                        }
                        // A link on another host is reloaded with no cache and cleared history;
                        // with a null webView the method still returns true without loading
                        // anything.
                        WebSettings settings2 = webView == null ? null : webView.getSettings();
                        if (settings2 != null) {
                            settings2.setCacheMode(2);
                        }
                        if (webView != null) {
                            webView.clearCache(true);
                        }
                        if (webView != null) {
                            webView.clearHistory();
                        }
                        if (webView == null) {
                            return true;
                        }
                        webView.loadUrl(String.valueOf(str));
                        return true;
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions without declaring them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so any Throwable leaves exactly as
                // thrown; the RuntimeException return type only lets callers write throw.
                throw (T) thrown;
            }
        };
    }

    /**
     * Bit 0 of i replaces str with pageUrl; every call here passes 1, so the host always comes
     * from pageUrl.
     */
    public static String extractCurrentHost$default(SupportWebViewActivity supportWebViewActivity, String str, int i, Object obj) throws URISyntaxException {
        if ((i & 1) != 0) {
            str = supportWebViewActivity.pageUrl;
        }
        return supportWebViewActivity.extractHostFromUrl(str);
    }

    /**
     * Holds no members; the public constructor ignores its marker and delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * overlayView is passed on only if it is a Toolbar, otherwise null; the callback sets the
     * txt_title view, when present, to pageTitle.
     */
    private final void setupToolbar() {
        Toolbar toolbar = null;
        View view = this.binding.overlayView;
        if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;
        }
        Function1<View, Unit> onTitleInflated = titleBar -> {
            TextView titleView = titleBar == null ? null : (TextView) titleBar.findViewById(R.id.txt_title);
            if (titleView != null) {
                titleView.setText(pageTitle);
            }
            return Unit.INSTANCE;
        };
        setupToolbar(toolbar, true, R.layout.toolbar_title, onTitleInflated);
    }

    /**
     * Enables JavaScript, DOM storage and script-opened windows, disables zoom and caching, then
     * loads pageUrl; any exception during setup is logged and not rethrown.
     */
    private final void setupWebView() {
        try {
            WebSettings settings = this.binding.webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.wvMain.settings");
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setCacheMode(2);
            this.binding.webView.clearCache(true);
            this.binding.webView.clearHistory();
            // The client is attached before loadUrl so the first page's finish already hides the
            // progress bar and its links are already routed.
            this.binding.webView.setWebViewClient(createWebViewClient());
            // String.valueOf turns a null pageUrl into the text "null".
            this.binding.webView.loadUrl(String.valueOf(this.pageUrl));
        } catch (Exception e11) {
            AppLog.INSTANCE.logException(e11);
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Logged before the page loads, with whatever pageUrl onCreate stored.
        HashMap params = new HashMap<>();
        params.put("source_url", this.pageUrl);
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.INTERNAL_WEB_VIEW_OPENED, false, params, false, false, 26, null);
        setupToolbar();
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // Shown before setupWebView starts the load; onPageFinished hides it.
        InputUtils.show(progressBar);
        setupWebView();
    }

    public final String extractHostFromUrl(String url) throws URISyntaxException {
        String host = new URI(url).getHost();
        if (host != null && StringsKt.startsWith(host, "www.", false)) {
            String substring = host.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            host = substring;
        }
        return host;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after super.onBackPressed; closeLogged then stops onDestroy from logging the same
        // event again.
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.INTERNAL_WEB_VIEW_CLOSED, false, null, false, false, 30, null);
        closeLogged = true;
        Function1<Intent, Unit> launchActivity = intentToLaunch -> {
            // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so MainActivity
            // starts in a fresh task with earlier activities removed.
            intentToLaunch.setFlags(268468224);
            return Unit.INSTANCE;
        };
        Intent intent = new Intent(this, MainActivity.class);
        launchActivity.invoke(intent);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        String str = null;
        super.onCreate(bundle);
        // binding is assigned only here, and every other method dereferences it, so none of them
        // may run before onCreate.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, layoutId)");
        this.binding = (ActivitySupportWebviewBinding) dataBinding;
        Bundle extras = getIntent().getExtras();
        // getString's default applies only when extras exist but lack the key; with no extras both
        // fields stay null.
        this.pageTitle = extras == null ? null : extras.getString("title", "");
        if (extras != null) {
            str = extras.getString("url", "");
        }
        this.pageUrl = str;
    }

    @Override
    protected void onDestroy() {
        // Covers exits that skip onBackPressed, so the closed event is logged exactly once.
        if (!closeLogged) {
            BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.INTERNAL_WEB_VIEW_CLOSED, false, null, false, false, 30, null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean z = false;
        // 16908332 is android.R.id.home, the toolbar's up button, routed through onBackPressed so
        // it gets the same logging and restart of MainActivity; !false is simply true.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            z = true;
        }
        return z ? !false : super.onOptionsItemSelected(menuItem);
    }
}
