/*
 * Supplies the extras for opening the subscription info screen from Settings. invoke casts its
 * argument to Intent, adds an intent_path of "Settings" and a true intent_sub_info flag, and
 * returns Unit.
 */
package com.lorsanix.settings;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SubscriptionInfoExtras
  implements Function1
{
  public static final SubscriptionInfoExtras instance = new SubscriptionInfoExtras();
  
  SubscriptionInfoExtras() {
  }
  
  public final void putExtras(Intent paramIntent) {
    paramIntent.putExtra("intent_path", "Settings");
    paramIntent.putExtra("intent_sub_info", true);
  }
  
  @Override
  public Object invoke(Object paramObject) {
    putExtras((Intent)paramObject);
    return Unit.INSTANCE;
  }
}
