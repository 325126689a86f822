/*
 * Zero-argument function given to LazyKt.lazy by AddressSettingsViewModel. invoke returns
 * DepotRepository.Companion.getInstance() on the first read of the lazy value.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.DepotRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DepotRepositoryProvider extends Lambda<DepotRepository> implements Function0<DepotRepository> {
   public static final DepotRepositoryProvider INSTANCE = new DepotRepositoryProvider();

   public final DepotRepository invoke() {
      return DepotRepository.Companion.getInstance();
   }

   DepotRepositoryProvider() {
      super(0);
   }
}
