/*
 * Shows a sample route timeline before the main screen. onCreate turns on edge-to-edge drawing,
 * binds the layout, pads a root view by the system bar insets and fills a RecyclerView through
 * RouteStopAdapter with four hard-coded stops. initViews attaches the continue and close handlers
 * and logs that the screen opened. Both handlers log their own event, start MainActivity and
 * finish this activity.
 */
package com.lorsanix.ui.activities.login;

import adapters.RouteStopAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.base.BaseActivity;

import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.ui.activities.MainActivity;

import com.lorsanix.databinding.ActivitySampleRouteBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.lorsanix.utils.EmptyIntentConsumer;

public final class SampleRouteActivity extends BaseActivity {

    /**
     * Layout resource id returned by getLayoutResId and passed to setContentView in onCreate.
     */
    private final int layoutId = 2131558476;

    private ActivitySampleRouteBinding binding;

    /**
     * Gets four items in onCreate, then is passed to RouteStopAdapter.
     */
    private final List routeStops = new ArrayList();

    /**
     * Insets listener. It pads the view by the system bar insets so content clears the status and
     * navigation bars once EdgeToEdge is enabled, and it returns the insets as received rather
     * than consuming them.
     */
    private static final WindowInsetsCompat onCreate$lambda$0(
            View v,
            WindowInsetsCompat insets
    ) {
        Insets bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
        );

        v.setPadding(
                bars.left,
                bars.top,
                bars.right,
                bars.bottom
        );

        return insets;
    }

    /**
     * Continue handler. It logs the continue event, opens MainActivity and finishes this activity,
     * so going back from MainActivity does not return to the sample route.
     */
    private static final void onCreate$lambda$1(
            SampleRouteActivity this$0,
            View view
    ) {
        BaseActivity.addAnalyticalEventDefaults(
                this$0,
                AnalyticsEventEnum.TIMELINE_INTRO_SCREEN_CONTINUE_CLICKED,
                false,
                null,
                false,
                false,
                30,
                null
        );

        Function1 starter = EmptyIntentConsumer.instance;
        Intent intent = new Intent(
                this$0,
                MainActivity.class
        );

        starter.invoke(intent);
        this$0.startActivity(intent);

        this$0.finish();
    }

    /**
     * Close handler. It navigates exactly like the continue handler and differs only in the
     * analytics event it logs.
     */
    private static final void onCreate$lambda$2(
            SampleRouteActivity this$0,
            View view
    ) {
        BaseActivity.addAnalyticalEventDefaults(
                this$0,
                AnalyticsEventEnum.TIMELINE_INTRO_SCREEN_CLOSE_BUTTON_CLICKED,
                false,
                null,
                false,
                false,
                30,
                null
        );

        Function1 starter = EmptyIntentConsumer.instance;
        Intent intent = new Intent(
                this$0,
                MainActivity.class
        );

        starter.invoke(intent);
        this$0.startActivity(intent);

        this$0.finish();
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void initViews(Bundle icicle) {
        // Listeners are attached only when binding has already been assigned in onCreate; a null
        // binding or button skips this step without error.
        ActivitySampleRouteBinding binding = this.binding;

        if (binding != null) {
            View view = binding.btnContinue;
            if (view != null) {
                view.setOnClickListener(v -> onCreate$lambda$1(this, v));
            }
        }

        ActivitySampleRouteBinding binding1 = this.binding;

        if (binding1 != null) {
            View view = binding1.btnClose;
            if (view != null) {
                view.setOnClickListener(v -> onCreate$lambda$2(this, v));
            }
        }

        // The opened event is logged on every call, whether or not the listeners were attached.
        BaseActivity.addAnalyticalEventDefaults(
                this,
                AnalyticsEventEnum.TIMELINE_INTRO_SCREEN_OPENED,
                false,
                null,
                false,
                false,
                30,
                null
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enabled before setContentView so the window draws behind the system bars, which is why
        // the insets listener below adds padding.
        EdgeToEdge.enable(this);

        this.binding = (ActivitySampleRouteBinding) DataBindingUtil.setContentView(
                this,
                layoutId
        );

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(2131362572),
                (v, insets) ->
                        onCreate$lambda$0(v, insets)
        );

        // Stops are added in display order: a START, two STOPs and an END. The last constructor
        // argument is true only for the third stop.
        routeStops.add(
                new RouteStopAdapter.Item(
                        "510 E Lexington St",
                        "510 E Lexington St, Baltimore, MD 21202, USA",
                        "2:20PM",
                        RouteStopAdapter.Item.Type.START,
                        false
                )
        );

        routeStops.add(
                new RouteStopAdapter.Item(
                        "408 E Baltimore St",
                        "408 E Baltimore St, Baltimore, MD 21202, USA",
                        "2:35PM",
                        RouteStopAdapter.Item.Type.STOP,
                        false
                )
        );

        routeStops.add(
                new RouteStopAdapter.Item(
                        "10 N Charles St",
                        "10 N Charles St, Baltimore, MD 21201, USA",
                        "2:59PM",
                        RouteStopAdapter.Item.Type.STOP,
                        true
                )
        );

        routeStops.add(
                new RouteStopAdapter.Item(
                        "Otterbein",
                        "Baltimore, MD 21202, USA",
                        "3:42PM",
                        RouteStopAdapter.Item.Type.END,
                        false
                )
        );

        ActivitySampleRouteBinding binding = this.binding;

        // The adapter is set only when both the binding and its rvStops are available.
        RecyclerView recyclerView =
                binding != null
                        ? binding.rvStops
                        : null;

        if (recyclerView != null) {
            recyclerView.setAdapter(
                    new RouteStopAdapter(
                            this,
                            routeStops
                    )
            );
        }
    }
}
