/*
 * Drives the reports tab and the report screens end to end from a logged-in start, using helpers
 * inherited from FromStartBase. Before any route exists the tab shows its no-data panel. The test
 * then stores two routes with two stops each, syncs them to the stub server and checks the tab's
 * counts. On the report screen it checks that sends lacking a choice are refused, then requests a
 * CSV route report. It downloads the file the server wrote from the synced rows, checks the mail
 * event the server recorded, and exercises the link screen's copy, share and open actions.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.repository.UserSession;
import com.lorsanix.settings.ReportsFragment;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.report.ExportedAddressActivity;
import com.lorsanix.ui.activities.report.GenerateReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicReference;

import upper.route.planner.navigation.routing.app.R;

/**
 * Job 44: the reports tab's counts, then a route report made by the server from the synced rows,
 * its link copied, shared and opened.
 */
@RunWith(StartApp.Runner.class)
@Config(instrumentedPackages = {"com.lorsanix.stub", "sandbox.reports"})
public class ReportsJobTest extends FromStartBase {

    // Stores one route for the current user with the given name and status, then two ordinary
    // stops at two latitudes linked to it through the route's row id, which is returned. Only when
    // arrival is "3" do the stops get start and arrival times; the other route's stops carry none.
    private String routeWithStops(String name, String status, String arrival) {
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        RouteMaster route = new RouteMaster(0, String.valueOf(System.currentTimeMillis()), null, null, null, null,
                "car", "car", "1", status, null, 0, null, null, null, 0, 0, 0, "", 0, 0, 0, 0, 0, null, 0, 0, 0, 0,
                "", null, null, null, null, null, name, null, userId(), null, null, null, null, null, null, null, 0,
                null, null, -1, -1, null);
        database.routeDao().insertOne(route);
        // Minutes from the common start to each delivered stop's arrival: 4 for the first stop,
        // then raised by 2, so 6 for the second.
        long minutes = 4;
        for (String[] at : new String[][]{{"52.5100", "13.3890"}, {"52.5200", "13.3890"}}) {
            RouteStopAddressMaster stop = new RouteStopAddressMaster(0, null, route.getV_row_id(), userId(), null, null,
                    null, null, null, null, null, null, null, at[0], at[1], null, null, null, null, null, null, null,
                    null, null, null, 0, null, null, null, null, null, null, null, 0, null, null, null, 0, null, null,
                    -1, -1, null);
            // Type "2" is the ordinary stop type that RouteDriveJobsTest also filters on, apart
            // from the end's "3".
            stop.setE_stop_address_type("2");
            stop.setE_row_status("1");
            stop.setE_stop_arrival_status(arrival);
            if ("3".equals(arrival)) {
                // delivered 4 and 6 minutes after the start: 5 minutes a stop on average
                stop.setI_start_time("1700000000000");
                // First stop: 1700000000000 + 4 × 60000 = 1700000240000 ms; second: 1700000000000
                // + 6 × 60000 = 1700000360000 ms.
                stop.setI_arrival_time(String.valueOf(1700000000000L + minutes * 60000));
                minutes += 2;
            }
            stop.setV_address_title(name + " stop " + at[0]);
            database.routeStopAddressDao().insertOne(stop);
        }
        return route.getV_row_id();
    }

    @Test
    public void aRouteReportIsMadeFromTheSyncedRowsAndItsLinkCopiedSharedAndOpened() throws Exception {
        MainActivity main = startLoggedIn();
        // no route yet: the tab shows its no-data panel
        Object empty = binding(selectTab(main, 3));
        assertEquals(View.VISIBLE, ((View) field(empty, "constraintNoData")).getVisibility());
        assertEquals(View.GONE, ((View) field(empty, "constraintValues")).getVisibility());

        // A base-36 form of the current nano time goes into both route names, so the CSV checks
        // below can only match this run's rows.
        String tag = Long.toString(System.nanoTime(), 36);
        // Route status "2" with delivered stops and status "1" with arrival "1" stops: one route
        // and two stops on each side of the counts asserted below.
        routeWithStops("Done " + tag, "2", "3");
        routeWithStops("Open " + tag, "1", "1");
        AtomicReference<ApiResult<Boolean>> sync = new AtomicReference<>();
        // The Kotlin callback must return Unit; it stores the result so await can poll for it, and
        // the row check runs only after the sync has answered.
        UserSession.Companion.getInstance().startSync(true, r -> { sync.set(r); return kotlin.Unit.INSTANCE; });
        await("the sync", () -> sync.get() != null);
        // The server-side store holds exactly two route rows for this user, so both inserts were
        // pushed.
        assertEquals(2, Store.rows(userId(), "tbl_routes").size());

        // The tab is selected again after the sync and its binding read afresh; the earlier
        // binding showed the empty panel.
        Fragment tab = selectTab(main, 3);
        assertTrue(tab instanceof ReportsFragment);
        // the counts of the stored routes and stops: one route of two done, two stops of four
        Object counts = binding(tab);
        assertEquals(View.VISIBLE, ((View) field(counts, "constraintValues")).getVisibility());
        assertEquals("1", text(counts, "routeCompletedText"));
        assertEquals("1", text(counts, "routeInCompletedText"));
        // Each percentage is completed over total: 1 of 2 routes and 2 of 4 stops, both 50%.
        assertEquals("50%", text(counts, "routePercentText"));
        assertEquals("2", text(counts, "stopCompletedText"));
        assertEquals("2", text(counts, "stopInCompletedText"));
        assertEquals("50%", text(counts, "stopPercentText"));
        // Trimmed so whitespace around the shown text does not fail the check.
        assertEquals("5 mins", text(counts, "avgTimeText").trim());

        click(counts, "btnGenrateReport");
        // The report button starts GenerateReportActivity; nextStarted takes the intent main
        // started and open builds the screen from it.
        GenerateReportActivity screen = open(nextStarted(main), GenerateReportActivity.class);
        Object b = field(screen, "binding");

        // sending with no report chosen is refused with a message
        click(b, "sendReportButton");
        assertEquals(View.VISIBLE, ((View) field(b, "routeError")).getVisibility());
        assertEquals(screen.getString(R.string.msg_select_report_error), text(b, "routeError"));

        // route stop report: the route with delivered stops is offered; sending without it chosen is refused
        click(b, "formatError");
        assertEquals(2, ((Spinner) field(b, "reportTypeSpinner")).getAdapter().getCount());
        assertEquals(View.GONE, ((View) field(b, "routeError")).getVisibility());
        ((CompoundButton) field(b, "csvButton")).setChecked(true);
        click(b, "sendReportButton");
        // With CSV chosen but nothing picked in the spinner, formatLabel becomes visible as the
        // refusal.
        assertEquals(View.VISIBLE, ((View) field(b, "formatLabel")).getVisibility());

        // route report, last 30 days, CSV
        click(b, "dateRangeError");
        // After switching to the route report, XLS is the checked format until CSV is chosen.
        assertTrue(((CompoundButton) field(b, "xlsButton")).isChecked());
        ((Spinner) field(b, "dateRangeSpinner")).setSelection(5);
        // Runs the main looper so the spinner's selection callback is delivered before the format
        // changes and the report is sent.
        idle();
        ((CompoundButton) field(b, "csvButton")).setChecked(true);
        click(b, "sendReportButton");
        Intent next = nextStarted(screen);
        ExportedAddressActivity link = open(next, ExportedAddressActivity.class);
        // The extra named file_name holds the report's full URL; the link screen's subtitle is its
        // last path segment, e.g. a URL ending in /r/abc.csv shows abc.csv.
        String url = next.getStringExtra("file_name");
        assertEquals(url.substring(url.lastIndexOf('/') + 1), text(field(link, "binding"), "txtSubtitle"));
        // the server wrote the file from the synced rows, and the mail it would send goes to the user
        String[] csv = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body().split("\r\n");
        assertEquals(3, csv.length);
        assertTrue(csv[0].startsWith("Route,Date,Status,Stops"));
        // The first argument is the failure message; the two data rows are joined so the check
        // does not depend on their order, and the trailing comma makes the name a whole field.
        assertTrue(csv[1] + csv[2], (csv[1] + csv[2]).contains("Done " + tag + ","));
        assertTrue((csv[1] + csv[2]).contains("Open " + tag + ","));
        // Becomes true if any recorded event is a mail whose payload names this user's email as
        // recipient and this report URL as link.
        boolean mailed = false;
        for (com.google.gson.JsonObject e : Store.state.events) {
            mailed |= "mail".equals(e.get("kind").getAsString())
                    && email.equals(e.getAsJsonObject("payload").get("to").getAsString())
                    && url.equals(e.getAsJsonObject("payload").get("link").getAsString());
        }
        assertTrue(mailed);

        Object lb = field(link, "binding");
        // The title copies the URL to the clipboard; the action starts a chooser wrapping a text
        // share of the URL; the first card starts a view intent on it.
        click(lb, "txtTitle");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(lb, "txtAction");
        Intent share = nextStarted(link);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, sent.getStringExtra(Intent.EXTRA_TEXT));
        click(lb, "cardFirst");
        Intent view = nextStarted(link);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
