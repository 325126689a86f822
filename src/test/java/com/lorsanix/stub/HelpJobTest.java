/*
 * Drives the app from login to the settings tab and checks that each help row starts the in-app
 * web view with the expected url and title extras, and that the web view loads that url. It then
 * runs the help-link worker on a background thread, reads the link the worker stored under
 * "settings", taps the toolbar help icon and checks that this link opens the same way. Finally it
 * fetches that page over HTTP from the in-process server. Server start and stop, idling and
 * reflection come from FromStartBase.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.enums.SupportEnum;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.support.SupportWebViewActivity;
import com.lorsanix.worker.HelpLinkDataWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import upper.route.planner.navigation.routing.app.R;

/**
 * Job 43: the help rows of the settings tab open the in-app web view on their pages; the help icon
 * opens the page the help-link worker stored for the settings screen.
 */
@RunWith(StartApp.Runner.class)
@Config(instrumentedPackages = {"com.lorsanix.stub", "sandbox.help"})
public class HelpJobTest extends FromStartBase {

    // Takes the next activity request from main, waiting up to 10 s. It asserts the url and title
    // extras, builds SupportWebViewActivity from that intent and checks the url the WebView's
    // shadow last loaded. It returns the page so the caller can go back from it.
    private static SupportWebViewActivity webView(MainActivity main, String url, String title) {
        Intent intent = nextStarted(main);
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
        SupportWebViewActivity page = open(intent, SupportWebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        return page;
    }

    @Test
    public void helpRowsAndTheHelpIconOpenTheirPagesInTheWebView() throws Exception {
        MainActivity main = startLoggedIn();
        // Selecting tab 4 clicks it and returns the single visible fragment.
        Fragment settings = selectTab(main, 4);
        // The binding comes from BaseBindingFragment's getBinding, read by reflection.
        Object b = binding(settings);

        // User guide, help and tutorial all expect the FAQ url and title. Each webView call
        // consumes the request its row started, so the next row's check sees only its own request.
        click(b, "tvUserGuide");
        webView(main, SupportEnum.FAQ.getPageUrl(), SupportEnum.FAQ.getPageTitle());
        click(b, "tvHelp");
        webView(main, SupportEnum.FAQ.getPageUrl(), SupportEnum.FAQ.getPageTitle());
        click(b, "tvTutorial");
        webView(main, SupportEnum.FAQ.getPageUrl(), SupportEnum.FAQ.getPageTitle());
        click(b, "tvContactUs");
        SupportWebViewActivity contact = webView(main, SupportEnum.CONTACT_US.getPageUrl(), SupportEnum.CONTACT_US.getPageTitle());
        // back from the web view returns to the home screen
        contact.onBackPressed();
        // Going back from the web view is expected to start MainActivity again.
        assertEquals(MainActivity.class.getName(), nextStarted(contact).getComponent().getClassName());

        // the help-link worker the app schedules at its start (WorkManager's system job scheduler
        // does not run jobs here, so the test runs the worker as the scheduler would) stores the links
        HelpLinkDataWorker worker = new HelpLinkDataWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                Runnable::run, null, null, null, null));
        // doWork blocks until it finishes. Running it on its own thread lets await keep idling the
        // main looper meanwhile, and the reference is set only once doWork returns.
        AtomicReference<ListenableWorker.Result> result = new AtomicReference<>();
        new Thread(() -> result.set(worker.doWork())).start();
        await("the help-link worker", () -> result.get() != null);
        assertEquals(ListenableWorker.Result.success(), result.get());
        // The worker's result is read back from the app's database by the title "settings".
        String link = RoutePlanner.Companion.getDatabase().helpLinkDao().findByTitle("settings");
        assertTrue(String.valueOf(link), link.startsWith("http://127.0.0.1:") && link.endsWith("/help/settings"));
        View help = main.findViewById(R.id.iv_help);
        assertNotNull(help);
        help.performClick();
        // peekNextStartedActivity leaves the request queued, so the webView call that follows can
        // still take it.
        await("the help page opens", () -> shadowOf(main).peekNextStartedActivity() != null);
        webView(main, link, SupportEnum.FAQ.getPageTitle());
        // The page is fetched outside the app with the JDK HttpClient to prove the server serves
        // it.
        String page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(link)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(page, page.contains("Help: settings"));
    }
}
