/*
 * Builds the SubscriptionSectionModel that SettingsFragment reads to decide which subscription
 * rows to show. String.valueOf turns the remote show-subscription-section value into a string, so
 * a missing config becomes the text "null". Gson then parses that string into the model. The
 * fragment's Lazy calls this once per fragment instance.
 */
package com.lorsanix.settings;

import com.google.gson.Gson;
import com.lorsanix.RoutePlanner;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.model.remoteConfig.SubscriptionSectionModel;

import kotlin.jvm.functions.Function0;

final class SubscriptionSectionProvider
  implements Function0<SubscriptionSectionModel>
{
  public static final SubscriptionSectionProvider instance = new SubscriptionSectionProvider();
  
  SubscriptionSectionProvider() {
  }
  
  @Override
  public final SubscriptionSectionModel invoke() {
    Gson gson = new Gson();
    RemoteConfig remoteConfigHelper = RoutePlanner.Companion.getRemoteConfig();
    return gson.fromJson(String.valueOf(remoteConfigHelper == null ? null : remoteConfigHelper.getShowSubscriptionSection()), SubscriptionSectionModel.class);
  }
}
