/*
 * Exposes subscription operations to the UI by delegating each call to a SubscriptionManager
 * obtained lazily through BillingServiceProvider. Each public method checks its non-null
 * parameters, wraps the caller's typed callback in a forwarding adapter and passes it to the
 * manager; the manager's result reaches the caller through that adapter. No state is held besides
 * the lazy manager reference.
 */
package com.lorsanix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.Purchase;
import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.billing.ManageSubscriptionResponse;
import com.lorsanix.model.billing.SubscriptionResponseBean;
import com.lorsanix.model.billing.VerifySubscriptionResponseBean;
import com.lorsanix.repository.SubscriptionManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class SubscriptionViewModel extends ViewModel {
   /**
    * Created on the first getBillingService call and reused afterwards; the default mode of
    * LazyKt.lazy synchronizes that first creation.
    */
   private final Lazy billingService$delegate = LazyKt.lazy((Function0) BillingServiceProvider.INSTANCE);

   private final SubscriptionManager getBillingService() {
      return (SubscriptionManager) this.billingService$delegate.getValue();
   }

   // Default-argument bridge: each set bit in the mask replaces that argument with its default
   public static void purchaseSubscriptionDefault(SubscriptionViewModel viewModel, Purchase purchase, String planType, Function1 onResultCallback, boolean requestBillingFlow, boolean isDowngrade, boolean isCompletePrevious, int mask, Object marker) {
      // Bit values: 1 sets purchase to null, 2 sets planType to an empty string, and 8, 16 and 32
      // set requestBillingFlow, isDowngrade and isCompletePrevious to false; value 4 is not
      // tested, so onResultCallback is always passed as given. Example: mask 10 resets only
      // planType and requestBillingFlow.
      if ((mask & 1) != 0) {
         purchase = null;
      }

      if ((mask & 2) != 0) {
         planType = "";
      }

      if ((mask & 8) != 0) {
         requestBillingFlow = false;
      }

      if ((mask & 16) != 0) {
         isDowngrade = false;
      }

      if ((mask & 32) != 0) {
         isCompletePrevious = false;
      }

      viewModel.purchaseSubscription(purchase, planType, onResultCallback, requestBillingFlow, isDowngrade, isCompletePrevious);
   }

   /**
    * Asks the manager for manage-subscription data; the answer arrives through
    * ManageSubscriptionResultForwarder rather than as a return value.
    */
   public final void fetchManageSubscription(@NotNull Function1<? super ApiResult<ManageSubscriptionResponse>, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getBillingService().manageSubscription(new ManageSubscriptionResultForwarder(onResultCallback));
   }

   /**
    * The purchase and all three flags go untouched to registerSubscription; a null purchase is
    * allowed, but a null planType or callback throws before the manager is reached.
    */
   public final void purchaseSubscription(@Nullable Purchase purchase, @NotNull String planType, @NotNull Function1<? super ApiResult<SubscriptionResponseBean>, Unit> onResultCallback, boolean requestBillingFlow, boolean isDowngrade, boolean isCompletePrevious) {
      Intrinsics.checkNotNullParameter(planType, "planType");
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getBillingService().registerSubscription(purchase, planType, new SubscriptionResultForwarder(onResultCallback), requestBillingFlow, isDowngrade, isCompletePrevious);
   }

   /**
    * Calls the manager's updateSubscription with planType; the result comes back through
    * SubscriptionPlanResultForwarder.
    */
   public final void fetchSubscriptionPlan(@NotNull String planType, @NotNull Function1<? super ApiResult<SubscriptionResponseBean>, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(planType, "planType");
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getBillingService().updateSubscription(planType, new SubscriptionPlanResultForwarder(onResultCallback));
   }

   /**
    * Sends the map unchanged to checkSubscriptionExistence; the ApiResult<CommonBean> is relayed
    * through CommonResultForwarder.
    */
   public final void submitRequest(@NotNull HashMap<String, Object> hashMap, @NotNull Function1<? super ApiResult<CommonBean>, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(hashMap, "hashMap");
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getBillingService().checkSubscriptionExistence(hashMap, new CommonResultForwarder(onResultCallback));
   }

   /**
    * Like purchaseSubscription but without an isDowngrade flag; calls the manager's
    * verifySubscription and relays its result through VerifySubscriptionResultForwarder.
    */
   public final void verifySubscription(@Nullable Purchase purchase, @NotNull String planType, @NotNull Function1<? super ApiResult<VerifySubscriptionResponseBean>, Unit> onResultCallback, boolean requestBillingFlow, boolean isCompletePrevious) {
      Intrinsics.checkNotNullParameter(planType, "planType");
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getBillingService().verifySubscription(purchase, planType, new VerifySubscriptionResultForwarder(onResultCallback), requestBillingFlow, isCompletePrevious);
   }
}
