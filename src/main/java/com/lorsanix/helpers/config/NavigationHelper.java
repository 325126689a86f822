package com.lorsanix.helpers.config;

/**
 * The plan-screen values of remote config, as the home screen reads them. RemoteConfig implements
 * it, so RoutePlanner's remote config serves both.
 */
public interface NavigationHelper {

    String getSubscriptionItemTitle();

    String getSubscriptionItemSubtitle();

    String getDefaultSelectedProductId();
}
