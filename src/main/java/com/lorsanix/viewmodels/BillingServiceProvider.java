/*
 * Stateless zero-argument function whose shared INSTANCE returns the SubscriptionManager from its
 * companion's getInstance when invoked, so a lazy delegate can put off fetching that manager until
 * its first use.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.SubscriptionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class BillingServiceProvider extends Lambda<SubscriptionManager> implements Function0<SubscriptionManager> {
   public static final BillingServiceProvider INSTANCE = new BillingServiceProvider();

   BillingServiceProvider() {
      super(0);
   }

   @Override
   @NotNull
   public final SubscriptionManager invoke() {
      return SubscriptionManager.companion.getInstance();
   }
}
