/*
 * Shows a subscription info screen where the user can close it, contact support, or restore an
 * earlier store purchase. A restore asks the billing view model for an owned purchase, and the
 * result comes back through observed LiveData. A found purchase goes to the plan view model, whose
 * callback saves the returned subscription, reports it, and closes the screen with an OK result
 * when the server code is 200. Every analytics event carries the path read from the launching
 * intent. The binding is set in onCreate and must exist before initViews or any click handler
 * runs.
 */
package com.lorsanix.ui.activities.billing;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.billing.BillingViewModel;
import com.lorsanix.databinding.SubscriptionInfoBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.model.billing.SubscriptionResponseBean;
import com.lorsanix.model.billing.SubscriptionStatusDTO;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.SubscriptionViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SubscriptionInfoActivity extends BaseActivity {

	/**
	 * Each view model is created on the first getValue call through a ViewModelProvider scoped to
	 * this activity, so every call after that gets the same instance.
	 */
	private final Lazy billingViewModel = LazyKt.lazy(new BillingViewModelProvider());
	private final Lazy planViewModel = LazyKt.lazy(new SubscriptionViewModelProvider());
	/**
	 * Assigned in onCreate; any read before then throws an uninitialized-property exception.
	 */
	private SubscriptionInfoBinding binding;
	/**
	 * Tag sent with every analytics event; onCreate sets it to null when the intent carries no
	 * extras.
	 */
	private String path = "";
	/**
	 * The purchase handler searches this adapter for the selected plan; while it is null, no plan
	 * is found and the locale price is stored as null.
	 */
	private BindingRecyclerAdapter plans;

	/**
	 * Static bridge that lets the purchase handler class reach the private showSubscriptionResult.
	 */
	public static final void handleSubscriptionResult(SubscriptionInfoActivity subscriptionInfoActivity, SubscriptionResponseBean subscriptionResponseBean, boolean z, Purchase purchase) {
		subscriptionInfoActivity.showSubscriptionResult(subscriptionResponseBean, z, purchase);
	}

	private static final void onBackClicked(SubscriptionInfoActivity subscriptionInfoActivity, View view) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionInfoActivity, "this$0");
		subscriptionInfoActivity.finish();
	}

	/**
	 * Receives the billing view model's owned-purchase lookup, which is started by
	 * onRestoreClicked; null means nothing was found.
	 */
	private static final void onPurchaseObserved(SubscriptionInfoActivity subscriptionInfoActivity, Purchase purchase) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionInfoActivity, "this$0");
		// Hides the progress dialog shown when restore was clicked, whatever the outcome.
		subscriptionInfoActivity.hideProgressDialog();
		if (purchase != null) {
			// Passes true so the result is tracked and worded as a restore rather than a new
			// purchase.
			subscriptionInfoActivity.submitPurchase(purchase, true);
			return;
		}
		ExtensionsKt.trackSubscriptionEvent(subscriptionInfoActivity, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_NOTHING, subscriptionInfoActivity.path, null, null, false);
		ExtensionsKt.showMessageDialog(subscriptionInfoActivity, "You haven't made any purchases yet.", true, true, false);
	}

	private static final void onRestoreClicked(SubscriptionInfoActivity subscriptionInfoActivity, View view) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionInfoActivity, "this$0");
		// The login type is null when there are no preferences or no saved login data, and null is
		// not equal to "guest", so such users go on to the restore.
		SharedPreferences sharedPreferences = subscriptionInfoActivity.getSharedPreferences();
		String loginType;
		LoginResponseData loginResponseData;
		if (sharedPreferences != null && (loginResponseData = ExtensionsKt.getLoginResponseData(sharedPreferences)) != null) {
			loginType = loginResponseData.getE_login_type();
		} else {
			loginType = null;
		}
		// Guest users are sent to the login prompt instead, and no progress dialog or analytics
		// event is produced.
		if (kotlin.jvm.internal.Intrinsics.areEqual(loginType, "guest")) {
			ExtensionsKt.promptGuestLogin(subscriptionInfoActivity);
			return;
		}
		BaseActivity.showProgressDialogDefaults(subscriptionInfoActivity, null, 1, null);
		ExtensionsKt.trackSubscriptionEvent(subscriptionInfoActivity, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_CLICKED, subscriptionInfoActivity.path, null, null, false);
		// This returns at once; the outcome arrives later in onPurchaseObserved.
		subscriptionInfoActivity.getBillingViewModel().findOwnedPurchase();
	}

	private static final void onSupportClicked(SubscriptionInfoActivity subscriptionInfoActivity, View view) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionInfoActivity, "this$0");
		ExtensionsKt.openContactUs(subscriptionInfoActivity, " Subscription Info");
	}

	@Override
	protected int getLayoutResId() {
		return upper.route.planner.navigation.routing.app.R.layout.activity_subscription_info;
	}

	@Override
	public void initViews(Bundle bundle) {
		// These steps all read the binding, so onCreate must have assigned it first.
		updateLinksVisibility();
		observePurchases();
		setClickListeners();
	}

	public final BindingRecyclerAdapter getPlans() {
		return this.plans;
	}

	public final String getPath() {
		return this.path;
	}

	@Override
	public void onBackPressed() {
		SubscriptionInfoBinding subscriptionInfoBinding = this.binding;
		if (subscriptionInfoBinding == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			subscriptionInfoBinding = null;
		}
		subscriptionInfoBinding.ivClose.performClick();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle extras = getIntent().getExtras();
		// The extras bundle is also read by updateLinksVisibility for the link flag.
		this.path = extras == null ? null : extras.getString("intent_path");
		// Setting the status bar colour needs API 21 or above, so older devices keep the default
		// colour.
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, upper.route.planner.navigation.routing.app.R.color.white));
		}
		// Inflates the layout and returns its generated binding, which is cast to the screen's
		// binding type.
		ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.setContentView(this, getLayoutResId());
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewDataBinding,  "setContentView(this, layoutId)");
		this.binding = (SubscriptionInfoBinding) viewDataBinding;
	}

	private final BillingViewModel getBillingViewModel() {
		return (BillingViewModel) this.billingViewModel.getValue();
	}

	/**
	 * Looks up store product details by product id in the billing view model's current map; it
	 * returns null when the map has no value yet.
	 */
	private final com.android.billingclient.api.ProductDetails findProductDetails(String str) {
		Map map = (Map) getBillingViewModel().getProductDetailsMap().getValue();
		if (map == null) {
			return null;
		}
		return (com.android.billingclient.api.ProductDetails) map.get(str);
	}

	private final SubscriptionViewModel getPlanViewModel() {
		return (SubscriptionViewModel) this.planViewModel.getValue();
	}

	private final void observePurchases() {
		// The observer is tied to this activity's lifecycle, and LiveData gives it the latest
		// value when it becomes active, if one was already set.
		getBillingViewModel().getOwnedPurchase().observe(this, purchase -> onPurchaseObserved(this, purchase));
	}

	private final void setClickListeners() {
		SubscriptionInfoBinding subscriptionInfoBinding = this.binding;
		SubscriptionInfoBinding subscriptionInfoBinding2 = null;
		if (subscriptionInfoBinding == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			subscriptionInfoBinding = null;
		}
		// The close button only finishes the activity; onBackPressed also arrives here.
		subscriptionInfoBinding.ivClose.setOnClickListener(view -> onBackClicked(this, view));
		SubscriptionInfoBinding subscriptionInfoBinding1 = this.binding;
		if (subscriptionInfoBinding1 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			subscriptionInfoBinding1 = null;
		}
		// tvLinks starts the restore flow; updateLinksVisibility may hide it.
		subscriptionInfoBinding1.tvLinks.setOnClickListener(view -> onRestoreClicked(this, view));
		SubscriptionInfoBinding subscriptionInfoBinding3 = this.binding;
		if (subscriptionInfoBinding3 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
		} else {
			subscriptionInfoBinding2 = subscriptionInfoBinding3;
		}
		subscriptionInfoBinding2.btnSupport.setOnClickListener(view -> onSupportClicked(this, view));
	}

	/**
	 * A null response does nothing, so no dialog appears and the screen stays open.
	 */
	private final void showSubscriptionResult(SubscriptionResponseBean subscriptionResponseBean, boolean z, Purchase purchase) {
		if (subscriptionResponseBean != null) {
			String message;
			// For a restore, the message comes from a string resource filled with the trimmed
			// product name. For a new purchase, the server's own message is shown.
			if (z) {
				AnalyticsEventEnum analyticsEventEnum = AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_SUCCESS;
				String str = this.path;
				UserSubscriptionDTO data = subscriptionResponseBean.getData();
				ExtensionsKt.trackSubscriptionEvent(this, analyticsEventEnum, str, findProductDetails(data == null ? null : data.getV_product_id()), null, false);
				Resources resources = getResources();
				Object[] objArr = new Object[1];
				AppSettings countryResolver = AppSettings.INSTANCE;
				UserSubscriptionDTO data2 = subscriptionResponseBean.getData();
				objArr[0] = StringsKt.trim(countryResolver.resolveProductName(this, data2 != null ? data2.getV_product_id() : null)).toString();
				message = resources.getString(upper.route.planner.navigation.routing.app.R.string.subscription_restored_success, objArr);
			} else {
				AnalyticsEventEnum analyticsEventEnum2 = AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED;
				String str2 = this.path;
				UserSubscriptionDTO data3 = subscriptionResponseBean.getData();
				ExtensionsKt.trackSubscriptionEvent(this, analyticsEventEnum2, str2, findProductDetails(data3 == null ? null : data3.getV_product_id()), null, false);
				message = subscriptionResponseBean.getMessage();
			}
			ExtensionsKt.showMessageWithAction(this, message, null, true, true);
			// Only code 200 closes the screen with result -1 (Activity.RESULT_OK); any other code
			// shows the message and leaves the screen open.
			if (subscriptionResponseBean.getCode() == 200) {
				setResult(-1);
				finish();
			}
		}
	}

	/**
	 * Shows progress, then sends the purchase to the plan view model; the handler below gets each
	 * ApiResult state and hides the progress as needed.
	 */
	private final void submitPurchase(final Purchase purchase, final boolean z) {
		BaseActivity.showProgressDialogDefaults(this, null, 1, null);
		final class PurchaseResultHandler extends Lambda implements Function1 {
			PurchaseResultHandler() {
				super(1);
			}

			/**
			 * The success branch stores the subscription locally before reporting it, so the saved
			 * data is in place before the screen may finish.
			 */
			public final void invoke(ApiResult<SubscriptionResponseBean> apiResult) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "result");
				if (apiResult instanceof ApiResult.Success) {
					SubscriptionInfoActivity.this.hideProgressDialog();
					SubscriptionResponseBean data = apiResult.getData();
					UserSubscriptionDTO data2 = data == null ? null : data.getData();
					// Find the plan currently selected in the list, if any
					Object selected = null;
					BindingRecyclerAdapter plans = SubscriptionInfoActivity.this.getPlans();
					if (plans != null) {
						Iterable items = plans.getItems();
						if (items != null) {
							Iterator it = items.iterator();
							while (it.hasNext()) {
								Object next = it.next();
								// Items of other types are skipped, and the first selected plan
								// wins.
								SubscriptionStatusDTO subscriptionStatusDTO2 = next instanceof SubscriptionStatusDTO ? (SubscriptionStatusDTO) next : null;
								if (subscriptionStatusDTO2 != null && subscriptionStatusDTO2.isSelected()) {
									selected = next;
									break;
								}
							}
						}
					}
					SubscriptionStatusDTO subscriptionStatusDTO = selected instanceof SubscriptionStatusDTO ? (SubscriptionStatusDTO) selected : null;
					if (data2 != null) {
						List<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails> d;
						com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer;
						com.android.billingclient.api.ProductDetails.PricingPhases b;
						List<com.android.billingclient.api.ProductDetails.PricingPhase> a;
						com.android.billingclient.api.ProductDetails.PricingPhase bVar;
						com.android.billingclient.api.ProductDetails productDetails = subscriptionStatusDTO == null ? null : subscriptionStatusDTO.getProductDetails();
						// Takes the formatted price of the last pricing phase of the first offer.
						// For example, phases "Free" then "$4.99" give "$4.99". Any missing link
						// in the chain gives null.
						data2.setPriceAsPerLocale((productDetails == null || (d = productDetails.getSubscriptionOfferDetails()) == null || (offer = kotlin.collections.CollectionsKt.firstOrNull(d)) == null || (b = offer.getPricingPhases()) == null || (a = b.getPricingPhaseList()) == null || (bVar = kotlin.collections.CollectionsKt.lastOrNull(a)) == null) ? null : bVar.getFormattedPrice());
					}
					SharedPreferences sharedPreferences = SubscriptionInfoActivity.this.getSharedPreferences();
					if (sharedPreferences != null) {
						// Saved even when the response held no subscription data, in which case
						// null is passed.
						ExtensionsKt.saveSubscriptionData(sharedPreferences, data2, null);
					}
					BaseActivity.updateSubscriptionTraitsDefaults(SubscriptionInfoActivity.this, data2, null, false, 6, null);
					// Calls through the static bridge with the full response and the restore flag
					// given to submitPurchase.
					SubscriptionInfoActivity.handleSubscriptionResult(SubscriptionInfoActivity.this, apiResult.getData(), z, purchase);
				} else if (apiResult instanceof ApiResult.Error) {
					SubscriptionInfoActivity.this.hideProgressDialog();
					ExtensionsKt.showMessageDialog(SubscriptionInfoActivity.this, apiResult.getMessage(), true, true, false);
					// The restore-failed event is sent only for restores; a failed new purchase
					// shows the dialog only.
					if (z) {
						SubscriptionInfoActivity subscriptionInfoActivity = SubscriptionInfoActivity.this;
						ExtensionsKt.trackSubscriptionEvent(subscriptionInfoActivity, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_FAILED, subscriptionInfoActivity.getPath(), null, null, false);
					}
				} else if (apiResult instanceof ApiResult.Failure) {
					SubscriptionInfoActivity.this.hideProgressDialog();
					// Transport failures show a generic dialog instead of a server message.
					DialogUtils.INSTANCE.showApiFailure(SubscriptionInfoActivity.this);
				} else if (apiResult instanceof ApiResult.Loading) {
					// A loading flag of exactly TRUE shows progress; false or null hides it.
					if (kotlin.jvm.internal.Intrinsics.areEqual(apiResult.getLoading(), Boolean.TRUE)) {
						BaseActivity.showProgressDialogDefaults(SubscriptionInfoActivity.this, null, 1, null);
					} else {
						SubscriptionInfoActivity.this.hideProgressDialog();
					}
				} else if (apiResult instanceof ApiResult.NoInternet) {
					SubscriptionInfoActivity.this.hideProgressDialog();
					ExtensionsKt.showMessageDialog(SubscriptionInfoActivity.this, apiResult.getMessage(), true, true, false);
				}
			}

			@Override
			public Object invoke(Object obj) {
				invoke((ApiResult) obj);
				return Unit.INSTANCE;
			}
		}
		// The handler is passed in as the callback, and it runs once for each result state.
		SubscriptionViewModel.purchaseSubscriptionDefault(getPlanViewModel(), purchase, null, new PurchaseResultHandler(), false, false, false, 58, null);
	}

	private final void updateLinksVisibility() {
		Bundle extras = getIntent().getExtras();
		// A true "intent_sub_info" extra hides the restore link; no extras or a false flag shows
		// it.
		if (extras == null ? false : extras.getBoolean("intent_sub_info", false)) {
			SubscriptionInfoBinding subscriptionInfoBinding = this.binding;
			if (subscriptionInfoBinding == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
				subscriptionInfoBinding = null;
			}
			TextView textView = subscriptionInfoBinding.tvLinks;
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView,  "binding.tvLinks");
			InputUtils.hide(textView);
			return;
		}
		SubscriptionInfoBinding subscriptionInfoBinding2 = this.binding;
		if (subscriptionInfoBinding2 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			subscriptionInfoBinding2 = null;
		}
		TextView textView2 = subscriptionInfoBinding2.tvLinks;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2,  "binding.tvLinks");
		InputUtils.show(textView2);
	}

	/**
	 * Supplies the billing view model for the lazy field; it runs only on first access.
	 */
	private final class BillingViewModelProvider extends Lambda<BillingViewModel> implements kotlin.jvm.functions.Function0<BillingViewModel> {
		BillingViewModelProvider() { super(0); }

		@Override
		public final BillingViewModel invoke() {
			SubscriptionInfoActivity subscriptionInfoActivity = SubscriptionInfoActivity.this;
			return (BillingViewModel) new ViewModelProvider(subscriptionInfoActivity).get(BillingViewModel.class);
		}
	}

	/**
	 * Supplies the plan view model for the lazy field; purchases are submitted through it.
	 */
	private final class SubscriptionViewModelProvider extends Lambda<SubscriptionViewModel> implements kotlin.jvm.functions.Function0<SubscriptionViewModel> {
		SubscriptionViewModelProvider() { super(0); }

		@Override
		public final SubscriptionViewModel invoke() {
			SubscriptionInfoActivity subscriptionInfoActivity = SubscriptionInfoActivity.this;
			return (SubscriptionViewModel) new ViewModelProvider(subscriptionInfoActivity).get(SubscriptionViewModel.class);
		}
	}
}
