/*
 * Runs the first-launch introduction: a ViewPager of four fixed slides with tab indicators, a
 * continue control that advances one page, and a start control that ends the flow. The
 * tab-selection listener switches between the two modes by showing viewDivider and relabeling
 * txtTitle on the last page. The start click then reads that label back to decide whether to
 * finish. Finishing logs analytics, may request an in-app review, opens login when no auth token
 * is stored, records that the intro was completed, and closes the activity. Every view access goes
 * through the data binding created in onCreate and is null-checked each time.
 */
package com.lorsanix.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.databinding.ActivityIntroductionBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.model.IntroBean;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.obrolio.segment.SegmentSdk;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

import upper.route.planner.navigation.routing.app.R;

public final class IntroductionActivity extends BaseActivity {
    /**
     * The same layout is returned by getLayoutResId and used by onCreate to create the binding.
     */
    private final int layoutResId;
    /**
     * Null until onCreate assigns it, which is why each use checks it first.
     */
    private ActivityIntroductionBinding binding;


    public IntroductionActivity() {
        super();
        this.layoutResId = R.layout.activity_introduction;
    }

   
    /**
     * Lets the anonymous tab listener and the click lambdas read the current binding at event
     * time.
     */
    public ActivityIntroductionBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
        // returns its generated binding.
        this.binding = DataBindingUtil.setContentView(this, this.getLayoutResId());

    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstance) {
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setStatusBarColor(ContextCompat.getColor(IntroductionActivity.this, R.color.white));
        }

        this.setupIntroPages();


        this.setupClickListeners();


        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.INTRODUCTION_SCREEN_OPENED,
                false, (HashMap) null,false, false, 30, (Object) null);

        this.showAppUpdateDialogIfNeeded();
    }


    private final void setupIntroPages() {
        // Slide order is page order. The last entry, at index 3, is the page that shows the client
        // views in IntroAdapter and enters start mode in the tab listener.
        ArrayList<IntroBean> slideList = CollectionsKt.arrayListOf(new IntroBean[]{
                new IntroBean(getString(R.string.lbl_intro1),
                        getString(R.string.lbl_intro1_desc),
                        ContextCompat.getDrawable((Context) this, R.drawable.intro1)),
                new IntroBean(getString(R.string.lbl_intro2),
                        getString(R.string.lbl_intro2_desc),
                        ContextCompat.getDrawable((Context) this, R.drawable.intro2)),
                new IntroBean(getString(R.string.lbl_intro5_new),
                        getString(R.string.lbl_tap_to_begin_new),
                        ContextCompat.getDrawable((Context) this, R.drawable.intro_review_new)),
                new IntroBean(getString(R.string.lbl_intro5_new),
                        getString(R.string.lbl_intro6_new),
                        ContextCompat.getDrawable((Context) this,R.drawable.intro_customer_review_new))
        });
        IntroAdapter adapter = new IntroAdapter(slideList);
        ActivityIntroductionBinding binding = this.binding;
        if (binding != null && binding.viewPager != null) {
            // Binding and pager are checked first, so a missing view skips setup instead of
            // throwing.
            binding.viewPager.setAdapter((androidx.viewpager.widget.PagerAdapter) adapter);
        }

        binding = this.binding;
        if (binding != null && binding.tabLayout != null) {
            // Creates one tab per adapter page; passing true for autoRefresh rebuilds the tabs
            // whenever the adapter's data changes.
            binding.tabLayout.setupWithViewPager(this.binding != null ? this.binding.viewPager : null, true);
        }

        binding = this.binding;
        if (binding != null && binding.tabLayout != null) {
            // onTabSelected is the only code that shows or hides viewDivider or changes txtTitle.
            // The start and continue modes therefore follow tab selection, which tracks page
            // changes.
            binding.tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) (new TabLayout.OnTabSelectedListener() {
                // The last page shows the start view and turns the continue button into a start button.
                @Override
                public void onTabSelected(@NotNull TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    // slideList is captured from the enclosing method. With four slides, tab 3
                    // enters start mode and tabs 0 to 2 restore continue mode, so swiping back
                    // from the last page undoes it.
                    if (tab.getPosition() == slideList.size() - 1) {

                        ActivityIntroductionBinding currentBinding = IntroductionActivity.this.getBinding();
                        if (currentBinding != null && currentBinding.viewDivider != null) {
                            InputUtils.show(currentBinding.viewDivider);
                        }

                        currentBinding = IntroductionActivity.this.getBinding();
                        if ((currentBinding != null ? currentBinding.txtTitle : null) != null) {
                            // The viewDivider click compares against this label to decide whether
                            // to finish.
                            currentBinding.txtTitle.setText((CharSequence) IntroductionActivity.this.getString(R.string.btn_start));
                        }
                    } else {

                        ActivityIntroductionBinding currentBinding = IntroductionActivity.this.getBinding();
                        if (currentBinding != null && currentBinding.viewDivider != null) {
                            InputUtils.hide(currentBinding.viewDivider);
                        }

                        currentBinding = IntroductionActivity.this.getBinding();
                        if ((currentBinding != null ? currentBinding.txtTitle : null) != null) {
                            currentBinding.txtTitle.setText((CharSequence) IntroductionActivity.this.getString(R.string.btn_continue));
                        }

                    }
                }

                @Override
                public void onTabUnselected(@NotNull TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                }

                @Override
                public void onTabReselected(@NotNull TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                }
            }));
        }
    }

    private final void setupClickListeners() {
        ActivityIntroductionBinding binding = this.binding;
        if (binding != null) {
            // viewDivider acts as the start control and is visible only while the last tab is
            // selected.
            View viewStart = binding.viewDivider;
            if (viewStart != null) {
                viewStart.setOnClickListener((v) -> {
                    ActivityIntroductionBinding currentBinding = this.binding;
                    String continueText = null;
                    if (currentBinding != null && currentBinding.txtTitle != null) {
                        CharSequence text = currentBinding.txtTitle.getText();
                        if (text != null) {
                            continueText = text.toString();
                        }
                    }
                    // Compares case-insensitively with the btn_start string. A null text never
                    // matches, and before the last page the label holds the continue text, so
                    // those clicks do nothing.
                    if (StringsKt.equals(continueText, getString(R.string.btn_start), true)) {
                        finishIntroduction();
                    }

                });
            }
            TextView tvContinue = binding.txtTitle;
            if (tvContinue != null) {
                tvContinue.setOnClickListener((v) -> {
                    HashMap<String, Object> params = new HashMap<>();
                    ActivityIntroductionBinding currentBinding = getBinding();
                    // screen_no is one-based: on the second slide, selected position 1 is logged
                    // as 2. It is null when the binding or tab layout is missing.
                    params.put("screen_no", currentBinding != null && currentBinding.tabLayout != null
                            ? currentBinding.tabLayout.getSelectedTabPosition() + 1 : null);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.INTRODUCTION_CONTINUE_CLICKED,
                            false,
                            params
                            ,false, false, 26, (Object) null);
                    ViewPager viewPager = this.binding != null ? this.binding.viewPager : null;
                    if (viewPager != null) {
                        // On the last page, current + 1 equals the page count. ViewPager clamps it
                        // to the last page, so the click then only logs analytics.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                });
            }

            // layoutTabs gets the same handler as txtTitle, so a click anywhere in that layout
            // also logs the event and advances the pager.
            LinearLayout layoutContinue = binding.layoutTabs;
            if (layoutContinue != null) {
                layoutContinue.setOnClickListener((v) -> {
                    HashMap<String, Object> params = new HashMap<>();
                    ActivityIntroductionBinding currentBinding = getBinding();
                    params.put("screen_no", currentBinding != null && currentBinding.tabLayout != null
                            ? currentBinding.tabLayout.getSelectedTabPosition() + 1 : null);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.INTRODUCTION_CONTINUE_CLICKED,
                            false,
                            params
                            ,false, false, 26, (Object) null);
                    ViewPager viewPager = this.binding != null ? this.binding.viewPager : null;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                });
            }
        }
        // Runs even when binding is null, setting the Guest User property each time listeners are
        // set up.
        SegmentSdk.setUserProperties$default((String) null, (String) null,
                (String) null, (String) null, "Guest User", (String) null,
                (org.json.JSONObject) null, 111, (Object) null);

    }

    private final void finishIntroduction() {
        // Completion is logged before any review request, navigation or finish.
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.INTRODUCTION_SCREEN_COMPLETED, false, (HashMap) null,false, false, 30, (Object) null);
        RemoteConfig remoteConfig = RoutePlanner.Companion.getRemoteConfig();
        Boolean showReviewPopup = remoteConfig != null ? remoteConfig.getShowNativeReviewPopupAfterIntro() : null;
        // The review is requested only when remote config is available and its flag is true; a
        // missing config or null flag skips it.
        if (showReviewPopup != null && ExtensionsKt.unboxBoolOrDefault(showReviewPopup, false)) {
            this.requestInAppReview();
        }

        SharedPreferences preferences = this.getSharedPreferences();
        String authToken = (preferences == null) ? null : ExtensionsKt.getAuthToken(preferences);
        // Login opens only when no token is stored, and the extra marks the launch as coming from
        // the introduction.
        if (authToken == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("intent_is_from_intro", true);
            startActivity(intent);
        }

        // Written on every completion path, with or without login, before finish closes this
        // screen.
        ExtensionsKt.putPreferenceValue(this.getSharedPreferences(), "is_get_started", true);
        this.finish();
    }

}
