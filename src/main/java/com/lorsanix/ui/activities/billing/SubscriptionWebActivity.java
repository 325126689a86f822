package com.lorsanix.ui.activities.billing;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.SubscriptionWebBinding;
import com.lorsanix.model.billing.ManageSubscriptionData;
import com.lorsanix.model.billing.ManageSubscriptionResponse;
import com.lorsanix.network.RetrofitClient;
import com.lorsanix.utils.ActivityNavigator;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.SubscriptionViewModel;

import kotlin.Unit;

import upper.route.planner.navigation.routing.app.R;

/**
 * The plan page in a WebView: the html that GET manage-subscription-design/android returns. Opened
 * by AfterSignUpIntroActivity with "is_from_sign_up" = true; in that case leaving the page opens
 * home, otherwise it only closes. The page shows the plans; buying stays with Play Billing on the
 * subscription screens.
 */
public final class SubscriptionWebActivity extends BaseActivity {

    private SubscriptionWebBinding binding;
    private SubscriptionViewModel viewModel;
    private boolean isFromSignUp;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subscription_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        isFromSignUp = getIntent().getBooleanExtra("is_from_sign_up", false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBarWeb.setVisibility(View.GONE);
            }
        });

        loadPlanPage();
    }

    private void loadPlanPage() {
        binding.progressBarWeb.setVisibility(View.VISIBLE);
        viewModel.fetchManageSubscription(result -> {
            onPlanPage(result);
            return Unit.INSTANCE;
        });
    }

    /**
     * The html is loaded against the backend address, so relative links and images resolve there.
     * Any other outcome hides the progress and tells the user; back leaves the screen.
     */
    private void onPlanPage(ApiResult<ManageSubscriptionResponse> result) {
        if (result instanceof ApiResult.Success) {
            ManageSubscriptionResponse response = result.getData();
            ManageSubscriptionData data = response == null ? null : response.getData();
            String html = data == null ? null : data.getHtml();
            if (html != null && !html.isEmpty()) {
                binding.webView.loadDataWithBaseURL(RetrofitClient.INSTANCE.getBaseUrl(), html, "text/html", "UTF-8", null);
                return;
            }
            binding.progressBarWeb.setVisibility(View.GONE);
            ExtensionsKt.showMessage(this, getString(R.string.no_products_found), true, true, false);
        } else if (result instanceof ApiResult.NoInternet) {
            binding.progressBarWeb.setVisibility(View.GONE);
            ExtensionsKt.showMessage(this, result.getMessage(), false, true, false);
        } else if (result instanceof ApiResult.Error || result instanceof ApiResult.Failure) {
            binding.progressBarWeb.setVisibility(View.GONE);
            DialogUtils.INSTANCE.showApiFailure(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        if (isFromSignUp) {
            // After sign-up this page stands between the intro and home; the intro is not shown again.
            ActivityNavigator.launchMainActivity(this, false);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
