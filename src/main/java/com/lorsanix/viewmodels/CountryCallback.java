/*
 * Adapts a caller's Function1<CountryMaster> for the country lookup. invoke casts the value,
 * forwards it without a null check, so a missing country arrives as null, and returns Unit.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.CountryMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CountryCallback extends Lambda implements Function1 {
   final Function1<CountryMaster, Unit> callback;

   CountryCallback(Function1<? super CountryMaster, Unit> callback) {
      super(1);
      this.callback = (Function1<CountryMaster, Unit>) callback;
   }

   public void onResult(CountryMaster it) {
      this.callback.invoke(it);
   }

   public Object invoke(Object value) {
      this.onResult((CountryMaster)value);
      return Unit.INSTANCE;
   }
}
