/*
 * Shows subscription plans in a one-row grid, built from billing product details and remote config
 * text. The user picks a plan, then starts a purchase, a restore or the store's subscription page.
 * Billing results arrive through LiveData observers: product details fill the adapter and flow
 * params launch the billing UI. Purchases are checked with the server through
 * SubscriptionViewModel, and on code 200 they are acknowledged and the screen finishes with a
 * success result. The adapter rows hold the selection state, which selectedProductDetails mirrors
 * for analytics. onCreate must set binding before initViews runs, because setupAdapter and
 * setClickListeners read it.
 */
package com.lorsanix.ui.activities.billing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.BindingAdapter;
import com.lorsanix.billing.BillingClientLifecycle;
import com.lorsanix.billing.BillingViewModel;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.databinding.ActivitySubscriptionTypeTwoBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.model.billing.SubscriptionResponseBean;
import com.lorsanix.model.billing.SubscriptionStatusDTO;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.SubscriptionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SubscriptionSecondActivity extends BaseActivity {
   private BillingClientLifecycle billingClientLifecycle;
   private ActivitySubscriptionTypeTwoBinding binding;
   private BindingAdapter adapter;
   /**
    * Set when a row matches the config default, when a row is clicked and when Subscribe is
    * pressed; it is read only by analytics events.
    */
   private ProductDetails selectedProductDetails;
   /**
    * Entry source passed to every analytics event and to the info screen. onCreate overwrites the
    * empty default, so it is null when the launching intent has no extras.
    */
   private String intentPath = "";
   /**
    * Both view models are created on first access, scoped to this activity through
    * ViewModelProvider.
    */
   private final Lazy<BillingViewModel> billingViewModel$delegate;
   private final Lazy<SubscriptionViewModel> subscriptionViewModel$delegate;

   public SubscriptionSecondActivity() {
      this.billingViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(BillingViewModel.class));
      this.subscriptionViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(SubscriptionViewModel.class));
   }

   /**
    * Connects the four BillingViewModel outputs to their handlers. LiveData delivers values on the
    * main thread while this activity is at least started.
    */
   private void observeViewModel() {
      getBillingViewModel().getProductDetailsMap().observe(this, productMap -> onProductDetailsLoaded(productMap));
      getBillingViewModel().getFlowParams().observe(this, params -> onBillingFlowParams(params));
      getBillingViewModel().getOwnedPurchase().observe(this, purchase -> onOwnedPurchase(purchase));
      getBillingViewModel().getPendingToken().observe(this, productId -> onPendingToken(productId));
   }

   /**
    * Builds one row per product, in map iteration order, and hands the rows to the adapter. Each
    * title fills <PERIOD> and <PRICE> in the config template from the last pricing phase: a plan
    * whose paid phase is P1M gets the period label for P1M and that phase's formatted price.
    * Discount text comes from a comma-separated config string, matched by position to the active
    * product id list.
    */
   private void onProductDetailsLoaded(Map<String, ProductDetails> productMap) {
      // Hides the loading dialog opened in initBilling.
      hideProgressDialog();
      ArrayList<SubscriptionStatusDTO> items = new ArrayList<>();
      RemoteConfig config = RoutePlanner.Companion.getRemoteConfig();
      List<String> productIds = config == null ? null : config.getActiveProductId();
      RemoteConfig messageConfig = RoutePlanner.Companion.getRemoteConfig();
      List<String> discountMessages;
      String messages;
      if (messageConfig != null && (messages = messageConfig.getActiveProductIdMessage()) != null) {
         // Kotlin's split with limit 0 keeps empty pieces, so positions in this list line up with
         // the active product id list.
         discountMessages = StringsKt.split(messages, new String[]{","}, false, 0);
      } else {
         discountMessages = null;
      }

      for (Map.Entry<String, ProductDetails> entry : productMap.entrySet()) {
         String productId = entry.getKey();
         ProductDetails productDetails = entry.getValue();
         SubscriptionStatusDTO model = new SubscriptionStatusDTO();
         RemoteConfig itemConfig = RoutePlanner.Companion.getRemoteConfig();
         String title;
         String template;
         if (itemConfig != null && (template = itemConfig.getSubscriptionItemTitleStyle2()) != null) {
            String withPeriod = StringsKt.replace(template, "<PERIOD>",
                  AppSettings.INSTANCE.formatPeriodLabel(getPeriodText(productDetails), true), false);
            String price = Objects.requireNonNull(getPriceText(productDetails));
            title = StringsKt.replace(withPeriod, "<PRICE>", price, false);
         } else {
            title = null;
         }
         model.setProductTitle(title);

         // A product missing from the active id list never sets its discount fields and keeps the
         // DTO's defaults.
         int index = productIds == null ? -1 : productIds.indexOf(productId);
         if (index >= 0) {
            String discountText;
            String rawMessage;
            if (discountMessages != null && (rawMessage = discountMessages.get(index)) != null) {
               // For example, the piece "Save 20%&&today " becomes "Save 20% today". A blank piece
               // trims to empty and switches the discount off below.
               discountText = StringsKt.trim(StringsKt.replace(rawMessage, "&&", " ", false)).toString();
            } else {
               discountText = null;
            }
            if (discountText == null || discountText.length() == 0) {
               model.setDiscount(false);
            } else {
               model.setDiscount(true);
               model.setDiscountText(discountText);
            }
         }

         model.setProductDetails(productDetails);
         RemoteConfig selectionConfig = RoutePlanner.Companion.getRemoteConfig();
         // A row starts selected only when its id equals the config's default id. If no row
         // matches, nothing is selected and selectedProductDetails keeps its earlier value.
         model.setSelected(Objects.equals(productDetails.getProductId(),
               selectionConfig == null ? null : selectionConfig.getDefaultSelectedProductId()));
         if (model.isSelected()) {
            selectedProductDetails = productDetails;
         }
         items.add(model);
      }

      // An empty list leaves the adapter unchanged, shows a toast and leaves through
      // onBackPressed. That clicks the close button, so the not-purchased and screen-out events
      // are logged too.
      if (!items.isEmpty()) {
         if (adapter != null) {
            adapter.updateItems(items);
         }
      } else {
         ExtensionsKt.showToast(this,
               getResources().getString(upper.route.planner.navigation.routing.app.R.string.no_products_found));
         onBackPressed();
      }

      // GridLayoutManager rejects a span count below 1
      binding.rvSubscriptions.setLayoutManager(new GridLayoutManager(this, Math.max(1, items.size())));
      // Runs after the adapter holds the new rows, so the header text reflects the
      // default-selected plan.
      updatePriceText();
   }

   /**
    * Launches the billing UI with this activity as host for each non-null flow params value from
    * the billing view model.
    */
   private void onBillingFlowParams(BillingFlowParams params) {
      if (params != null) {
         billingClientLifecycle.launchBillingFlow(this, params);
      }
   }

   /**
    * A found purchase is verified as a restore. Null means nothing is owned, so the handler only
    * tracks the event and shows a toast.
    */
   private void onOwnedPurchase(Purchase purchase) {
      if (purchase != null) {
         verifyPurchase(purchase, true);
      } else {
         ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_NOTHING, intentPath);
         ExtensionsKt.showToast(this, "You haven't made any purchases yet.");
      }
   }

   /**
    * Opens the store's subscription management page, narrowed to one product when an id is given.
    * Request code 1002 makes onActivityResult query purchases again on return. A failure to start
    * the intent is only logged.
    */
   private void onPendingToken(String productId) {
      AppLog.INSTANCE.logInfo("Viewing subscriptions on the Google Play Store");
      String url;
      if (productId == null) {
         url = "https://play.google.com/store/account/subscriptions";
      } else {
         url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
               productId, getPackageName());
      }

      try {
         Intent browserIntent = new Intent("android.intent.action.VIEW");
         browserIntent.setData(Uri.parse(url));
         startActivityForResult(browserIntent, 1002);
      } catch (Exception e) {
         AppLog.INSTANCE.logException(e);
      }
   }

   /**
    * Reports a verified purchase: it tracks analytics and shows a snackbar with the trimmed
    * product name. On server code 200 it acknowledges the purchase token and finishes with -1, the
    * platform's RESULT_OK. With any other code the screen stays open and nothing is acknowledged
    * here. A null result does nothing.
    */
   private void handlePurchaseResult(SubscriptionResponseBean result, boolean fromRestore, Purchase purchase) {
      if (result != null) {
         String message;
         // A restore takes its product from the purchase's first product id. A new purchase looks
         // up the product id the server returned and logs two purchase events for it.
         if (fromRestore) {
            List<String> products = purchase.getProducts();
            ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_SUCCESS,
                  intentPath, findProductDetails(CollectionsKt.first(products)));
            UserSubscriptionDTO data = result.getData();
            message = getResources().getString(
                  upper.route.planner.navigation.routing.app.R.string.subscription_restored_success,
                  StringsKt.trim(AppSettings.INSTANCE.getProductName(this,
                        data == null ? null : data.getV_product_id())).toString());
         } else {
            UserSubscriptionDTO data = result.getData();
            ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_PRODUCT_SUCCESS,
                  intentPath, findProductDetails(data == null ? null : data.getV_product_id()));
            UserSubscriptionDTO purchasedData = result.getData();
            ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED,
                  intentPath, findProductDetails(purchasedData == null ? null : purchasedData.getV_product_id()));
            UserSubscriptionDTO messageData = result.getData();
            message = getResources().getString(
                  upper.route.planner.navigation.routing.app.R.string.subscription_purchased_success,
                  StringsKt.trim(AppSettings.INSTANCE.getProductName(this,
                        messageData == null ? null : messageData.getV_product_id())).toString());
         }

         ExtensionsKt.showSnackBar(getContentContainer(), message);
         if (result.getCode() == 200) {
            billingClientLifecycle.acknowledgePurchase(purchase.getPurchaseToken());
            setResult(-1);
            finish();
         }
      }
   }

   /**
    * Verifies only purchases in state 1 that are not yet acknowledged, so a purchase acknowledged
    * after a 200 response is not sent again. Each matching purchase starts its own verification
    * and loading dialog.
    */
   private void registerPurchases(List<? extends Purchase> purchaseList) {
      for (Purchase purchase : purchaseList) {
         List<String> products = purchase.getProducts();
         AppLog.INSTANCE.logDebug("Register purchase with product: " + products);
         if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            verifyPurchase(purchase, false);
         }
      }
   }

   /**
    * Shows the loading dialog and sends the purchase to the server through SubscriptionViewModel.
    * Every ApiResult the callback receives goes to handleVerifyResult with the purchase and the
    * restore flag.
    */
   private void verifyPurchase(Purchase purchase, boolean fromRestore) {
      showProgressDialog(getString(upper.route.planner.navigation.routing.app.R.string.default_loading_message));
      getSubscriptionViewModel().purchaseSubscription(purchase, "", result -> {
         handleVerifyResult(result, purchase, fromRestore);
         return Unit.INSTANCE;
      }, false, false, false);
   }

   /**
    * On success the subscription is stored before it is reported. It gets the selected row's
    * recurring price, is saved to preferences and is pushed to traits, and then
    * handlePurchaseResult decides whether to acknowledge. The other branches only manage the
    * dialog, toasts and tracking.
    */
   private void handleVerifyResult(ApiResult<SubscriptionResponseBean> result, Purchase purchase, boolean fromRestore) {
      if (result instanceof ApiResult.Success) {
         hideProgressDialog();
         SubscriptionResponseBean bean = result.getData();
         UserSubscriptionDTO subscription = bean == null ? null : bean.getData();
         // Uses the first selected row. If no row is selected, getPriceText(null) returns null and
         // the saved price is null.
         SubscriptionStatusDTO selectedModel = null;
         BindingAdapter currentAdapter = getAdapter();
         if (currentAdapter != null) {
            List<?> items = currentAdapter.getItems();
            if (items != null) {
               for (Object item : items) {
                  if (item instanceof SubscriptionStatusDTO && ((SubscriptionStatusDTO) item).isSelected()) {
                     selectedModel = (SubscriptionStatusDTO) item;
                     break;
                  }
               }
            }
         }

         if (subscription != null) {
            subscription.setPriceAsPerLocale(getPriceText(selectedModel == null ? null : selectedModel.getProductDetails()));
         }
         SharedPreferences preferences = getSharedPreferences();
         if (preferences != null) {
            ExtensionsKt.saveUserSubscription(preferences, subscription);
         }
         updateSubscriptionTraits(subscription, null, false);
         handlePurchaseResult(result.getData(), fromRestore, purchase);
      } else if (result instanceof ApiResult.Error) {
         hideProgressDialog();
         ExtensionsKt.showToast(this, result.getMessage());
         // Only a restore attempt logs a failure event on a server error.
         if (fromRestore) {
            ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_FAILED, getIntentPath());
         }
      } else if (result instanceof ApiResult.Failure) {
         hideProgressDialog();
         DialogUtils.INSTANCE.showApiFailure(this);
      } else if (result instanceof ApiResult.Loading) {
         // Loading carries a flag: TRUE shows the dialog, while FALSE or null hides it.
         if (Objects.equals(result.getLoading(), Boolean.TRUE)) {
            showProgressDialog(getString(upper.route.planner.navigation.routing.app.R.string.default_loading_message));
         } else {
            hideProgressDialog();
         }
      } else if (result instanceof ApiResult.NoInternet) {
         hideProgressDialog();
         ExtensionsKt.showToast(this, result.getMessage(), false, false, false);
      }
   }

   /**
    * The three toolbar views are null-checked; the footer links and the subscribe button are bound
    * without a check.
    */
   private void setClickListeners() {
      ImageView closeButton = binding.layoutToolbar.ivClose;
      if (closeButton != null) {
         closeButton.setOnClickListener(view -> onCloseClicked(view));
      }

      ImageView infoButton = binding.layoutToolbar.ivInfo;
      if (infoButton != null) {
         infoButton.setOnClickListener(view -> onInfoClicked(view));
      }

      TextView restoreButton = binding.layoutToolbar.tvRestore;
      if (restoreButton != null) {
         restoreButton.setOnClickListener(view -> onRestoreClicked(view));
      }

      binding.layoutFooter.tvTerms.setOnClickListener(view -> onTermsClicked(view));
      binding.layoutFooter.tvPrivacy.setOnClickListener(view -> onPrivacyClicked(view));
      binding.layoutFooter.tvHelp.setOnClickListener(view -> onHelpClicked(view));
      binding.btnSubscribe.setOnClickListener(view -> onSubscribeClicked(view));
   }

   /**
    * Logs the plan as not purchased and the screen exit, then finishes without setting a result.
    */
   private void onCloseClicked(View view) {
      ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_PLAN_NOT_PURCHASED, intentPath, selectedProductDetails);
      ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_SCREEN_OUT, intentPath);
      finish();
   }

   /**
    * Opens the info screen for a result under request code 219 and passes the entry source along.
    */
   private void onInfoClicked(View view) {
      ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_SCREEN_INFO_IN, intentPath, selectedProductDetails);
      Intent intent = new Intent(this, SubscriptionInfoActivity.class);
      intent.putExtra("intent_path", getIntentPath());
      startActivityForResult(intent, 219);
   }

   /**
    * Guest users are sent to login. Everyone else triggers a search for an owned purchase in the
    * billing view model.
    */
   private void onRestoreClicked(View view) {
      SharedPreferences preferences = getSharedPreferences();
      String loginType = null;
      if (preferences != null) {
         LoginResponseData loginData = ExtensionsKt.getLoginResponse(preferences);
         if (loginData != null) {
            loginType = loginData.getE_login_type();
         }
      }

      // A missing preferences object, login record or login type does not count as a guest.
      if (Objects.equals(loginType, "guest")) {
         ExtensionsKt.promptGuestLogin(this);
      } else {
         ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_CLICKED, intentPath);
         getBillingViewModel().findOwnedPurchase();
      }
   }

   private void onTermsClicked(View view) {
      ExtensionsKt.openTermsAndConditions(this, "subscription");
   }

   private void onPrivacyClicked(View view) {
      ExtensionsKt.openPrivacyPolicy(this, "subscription");
   }

   private void onHelpClicked(View view) {
      ExtensionsKt.openFaq(this, HelpLinkKeyEnum.SUBSCRIPTION_INFO);
   }

   /**
    * Uses the same guest check as restore. Otherwise it reads the selected row from the adapter,
    * records it in selectedProductDetails for analytics, tracks the click and asks the billing
    * view model to start a purchase for that row's product id.
    */
   private void onSubscribeClicked(View view) {
      SharedPreferences preferences = getSharedPreferences();
      String loginType;
      LoginResponseData loginData;
      if (preferences != null && (loginData = ExtensionsKt.getLoginResponse(preferences)) != null) {
         loginType = loginData.getE_login_type();
      } else {
         loginType = null;
      }

      if (Objects.equals(loginType, "guest")) {
         ExtensionsKt.promptGuestLogin(this);
      } else {
         SubscriptionStatusDTO selectedModel = null;
         if (adapter != null) {
            List<?> items = adapter.getItems();
            if (items != null) {
               for (Object item : items) {
                  if (item instanceof SubscriptionStatusDTO && ((SubscriptionStatusDTO) item).isSelected()) {
                     selectedModel = (SubscriptionStatusDTO) item;
                     break;
                  }
               }
            }
         }

         ProductDetails productDetails = selectedModel == null ? null : selectedModel.getProductDetails();
         selectedProductDetails = productDetails;
         ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_PLAN_CLICKED, intentPath, productDetails);
         BillingViewModel billingViewModel = getBillingViewModel();
         String productId;
         ProductDetails selectedDetails;
         if (selectedModel != null && (selectedDetails = selectedModel.getProductDetails()) != null) {
            productId = selectedDetails.getProductId();
         } else {
            productId = null;
         }
         billingViewModel.launchPurchaseFlow(String.valueOf(productId));
      }
   }

   /**
    * Refreshes the header for the selected row. The title shows the trial label, and the
    * description comes from the config template, or is null when there is no template. For
    * example, phases [free P1W, paid P1M] give trial P1W, the paid phase's price and period P1M.
    */
   private void updatePriceText() {
      SubscriptionStatusDTO selectedModel = null;
      if (adapter != null) {
         List<?> items = adapter.getItems();
         if (items != null) {
            for (Object item : items) {
               if (item instanceof SubscriptionStatusDTO && ((SubscriptionStatusDTO) item).isSelected()) {
                  selectedModel = (SubscriptionStatusDTO) item;
                  break;
               }
            }
         }
      }

      ProductDetails productDetails = selectedModel == null ? null : selectedModel.getProductDetails();
      binding.tvTitle.setText(getResources().getString(
            upper.route.planner.navigation.routing.app.R.string.subscription_two_title,
            AppSettings.INSTANCE.formatTrialLabel(getTrialText(productDetails))));

      RemoteConfig config = RoutePlanner.Companion.getRemoteConfig();
      String template = config == null ? null : config.getSubscriptionText2();
      String description = null;
      // Fills the trial, price and period placeholders of the remote template
      if (template != null) {
         String withTrial = StringsKt.replace(template, "<TRIAL>",
               AppSettings.INSTANCE.formatTrialLabel(getTrialText(productDetails)), false);
         String price = Objects.requireNonNull(getPriceText(productDetails));
         String withPrice = StringsKt.replace(withTrial, "<PRICE>", price, false);
         description = StringsKt.replace(withPrice, "<PERIOD>",
               AppSettings.INSTANCE.formatPeriodLabel(getPeriodText(productDetails), true), false);
      }
      binding.tvDescription.setText(description);
   }

   /**
    * The layout selector and item binder are shared stateless singletons. The click binder gives
    * each holder a root click listener, which reads the holder's position only when clicked.
    */
   private void setupAdapter() {
      adapter = new BindingAdapter.Builder()
            .setLayoutSelector(ItemLayoutSelector.INSTANCE)
            .setItemBinder(ItemBinder.INSTANCE)
            .setClickBinder((BindingAdapter.BindingHolder holder, BindingAdapter boundAdapter) -> {
               holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked(boundAdapter, holder));
               return Unit.INSTANCE;
            })
            .build();
      binding.rvSubscriptions.setAdapter(adapter);
   }

   /**
    * Keeps a single selection: it clears every row, selects the clicked one and copies its details
    * into selectedProductDetails. notifyDataSetChanged rebinds all rows with their new state, and
    * the header is recomputed, even when the clicked item was not a plan.
    */
   private void onItemClicked(BindingAdapter boundAdapter, BindingAdapter.BindingHolder holder) {
      Object item = boundAdapter.getItems().get(holder.getAdapterPosition());
      SubscriptionStatusDTO clickedModel = item instanceof SubscriptionStatusDTO ? (SubscriptionStatusDTO) item : null;
      if (clickedModel != null) {
         for (Object other : boundAdapter.getItems()) {
            SubscriptionStatusDTO model = other instanceof SubscriptionStatusDTO ? (SubscriptionStatusDTO) other : null;
            if (model == null) {
               continue;
            }
            model.setSelected(false);
         }
         clickedModel.setSelected(true);
         selectedProductDetails = clickedModel.getProductDetails();
      }
      boundAdapter.notifyDataSetChanged();
      updatePriceText();
   }

   /**
    * Turns a billing response code into feedback. Codes -1, 2 and -3 show a toast and 3 tracks the
    * event and shows the billing-unavailable dialog. Code 6 is only logged, and null or any other
    * code is ignored.
    */
   private void handleBillingError(Integer code) {
      if (code == null) {
         return;
      }
      String message;
      switch (code) {
         case -1:
            message = "Service Disconnected";
            break;
         case 2:
            message = "Service Unavailable";
            break;
         case 3:
            ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.BILLING_UNAVAILABLE_POP_UP_SHOWN, intentPath);
            DialogUtils.INSTANCE.showBillingUnavailable(this);
            return;
         case -3:
            message = "Service Timeout";
            break;
         case 6:
            Log.e("log_tag", "onProductDetailsResponse: " + code);
            return;
         default:
            return;
      }
      ExtensionsKt.showToast(this, message);
   }

   /**
    * Searches the adapter rows one by one for a product id. A null or empty id, a null adapter, or
    * items that are not a mutable iterable give null. Every row is cast to SubscriptionStatusDTO.
    */
   private ProductDetails findProductDetails(String productId) {
      if (productId == null || productId.length() == 0) {
         return null;
      }
      Iterable<?> items = adapter == null ? null : adapter.getItems();
      if (!TypeIntrinsics.isMutableIterable(items)) {
         items = null;
      }
      if (items == null) {
         return null;
      }
      for (Object item : items) {
         ProductDetails productDetails = ((SubscriptionStatusDTO) item).getProductDetails();
         if (Objects.equals(productDetails == null ? null : productDetails.getProductId(), productId)) {
            return productDetails;
         }
      }
      return null;
   }

   private BillingViewModel getBillingViewModel() {
      return billingViewModel$delegate.getValue();
   }

   private SubscriptionViewModel getSubscriptionViewModel() {
      return subscriptionViewModel$delegate.getValue();
   }

   /**
    * Shows the loading dialog that onProductDetailsLoaded or onBillingResponseCode hides. It takes
    * the billing client from RoutePlanner's instance and registers it for this activity's
    * lifecycle callbacks. It then observes the client's purchase and response-code events.
    */
   private void initBilling() {
      showProgressDialog(getString(upper.route.planner.navigation.routing.app.R.string.default_loading_message));
      billingClientLifecycle = RoutePlanner.Companion.getInstance().getBillingClientLifecycle();
      getLifecycle().addObserver(billingClientLifecycle);
      billingClientLifecycle.getPurchasesEvent().observe(this, purchaseList -> onPurchasesUpdated(purchaseList));
      billingClientLifecycle.getResponseCodeEvent().observe(this, code -> onBillingResponseCode(code));
   }

   /**
    * Null purchase lists are skipped.
    */
   private void onPurchasesUpdated(List<? extends Purchase> purchaseList) {
      if (purchaseList != null) {
         AppLog.INSTANCE.logDebug("Regsiter Purchase");
         registerPurchases(purchaseList);
      }
   }

   /**
    * Each code event hides the dialog and logs two failure events before the code-specific
    * feedback. Code 6 logs SUBSCRIPTION_FAILED; any other value, null included, logs
    * SUBSCRIPTION_PLAN_PURCHASED_FAILED.
    */
   private void onBillingResponseCode(Integer code) {
      hideProgressDialog();
      ExtensionsKt.trackSubscriptionEvent(this,
            code == null || code != 6 ? AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_FAILED
                  : AnalyticsEventEnum.SUBSCRIPTION_FAILED,
            intentPath, selectedProductDetails);
      ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_PRODUCT_ERROR, intentPath,
            selectedProductDetails);
      handleBillingError(code);
   }

   @Override
   protected int getLayoutResId() {
      return upper.route.planner.navigation.routing.app.R.layout.activity_subscription_type_two;
   }

   /**
    * Returns the formatted price of the last pricing phase of the first offer, which is the
    * recurring price after any intro phase. Phases [free P1W, paid P1M] give the P1M phase's
    * price. Any missing link in the chain gives null.
    */
   public final String getPriceText(ProductDetails item) {
      String price = null;
      if (item != null) {
         List<ProductDetails.SubscriptionOfferDetails> offers = item.getSubscriptionOfferDetails();
         if (offers != null) {
            ProductDetails.SubscriptionOfferDetails offer = CollectionsKt.firstOrNull(offers);
            if (offer != null) {
               ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
               if (pricingPhases != null) {
                  List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                  if (phaseList != null) {
                     ProductDetails.PricingPhase phase = CollectionsKt.lastOrNull(phaseList);
                     if (phase != null) {
                        price = phase.getFormattedPrice();
                     }
                  }
               }
            }
         }
      }
      return price;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      setupAdapter();
      observeViewModel();
      initBilling();
      setClickListeners();
   }

   /**
    * Follows the same path as getPriceText but returns that phase's billing period, such as P1M.
    */
   public final String getPeriodText(ProductDetails item) {
      String period = null;
      if (item != null) {
         List<ProductDetails.SubscriptionOfferDetails> offers = item.getSubscriptionOfferDetails();
         if (offers != null) {
            ProductDetails.SubscriptionOfferDetails offer = CollectionsKt.firstOrNull(offers);
            if (offer != null) {
               ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
               if (pricingPhases != null) {
                  List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                  if (phaseList != null) {
                     ProductDetails.PricingPhase phase = CollectionsKt.lastOrNull(phaseList);
                     if (phase != null) {
                        period = phase.getBillingPeriod();
                     }
                  }
               }
            }
         }
      }
      return period;
   }

   /**
    * Returns the billing period of the first offer's first phase only when that phase costs 0
    * micros. [free P1W, paid P1M] gives P1W, and a paid first phase gives null.
    */
   public final String getTrialText(ProductDetails item) {
      String trialPeriod = null;
      List<ProductDetails.PricingPhase> pricingModel;
      List<ProductDetails.SubscriptionOfferDetails> offers;
      ProductDetails.SubscriptionOfferDetails offer;
      ProductDetails.PricingPhases pricingPhases;
      if (item != null && (offers = item.getSubscriptionOfferDetails()) != null
            && (offer = CollectionsKt.firstOrNull(offers)) != null && (pricingPhases = offer.getPricingPhases()) != null) {
         pricingModel = pricingPhases.getPricingPhaseList();
      } else {
         pricingModel = null;
      }

      // A free first phase means the plan starts with a trial
      boolean hasTrial = false;
      if (pricingModel != null) {
         ProductDetails.PricingPhase firstPhase = CollectionsKt.first(pricingModel);
         if (firstPhase != null && firstPhase.getPriceAmountMicros() == 0L) {
            hasTrial = true;
         }
      }

      if (hasTrial) {
         ProductDetails.PricingPhase firstPhase = CollectionsKt.first(pricingModel);
         if (firstPhase != null) {
            trialPeriod = firstPhase.getBillingPeriod();
         }
      }
      return trialPeriod;
   }

   /**
    * Null until setupAdapter runs.
    */
   public final BindingAdapter getAdapter() {
      return adapter;
   }

   public final String getIntentPath() {
      return intentPath;
   }

   /**
    * Request 1002 comes back from the store management page and queries purchases again whatever
    * the result. Request 219 finishes this screen with RESULT_OK only when the info screen
    * returned it.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 1002) {
         billingClientLifecycle.queryPurchases();
      } else if (requestCode == 219 && resultCode == -1) {
         setResult(-1);
         finish();
      }
   }

   @Override
   public void onBackPressed() {
      // Back goes through the close button, so it logs the same exit events and finishes.
      binding.layoutToolbar.ivClose.performClick();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Reads the entry source and logs screen entry before any view exists, then inflates the
      // layout with data binding; binding stays null until that step.
      super.onCreate(savedInstanceState);
      Bundle extras = getIntent().getExtras();
      intentPath = extras == null ? null : extras.getString("intent_path");
      ExtensionsKt.trackSubscriptionEvent(this, AnalyticsEventEnum.SUBSCRIPTION_SCREEN_IN, intentPath);
      // setStatusBarColor exists only from API level 21, so older devices keep their default
      // status bar.
      if (Build.VERSION.SDK_INT >= 21) {
         getWindow().setStatusBarColor(ContextCompat.getColor(this, upper.route.planner.navigation.routing.app.R.color.white));
      }

      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, getLayoutResId());
      binding = (ActivitySubscriptionTypeTwoBinding) contentBinding;
   }
}
