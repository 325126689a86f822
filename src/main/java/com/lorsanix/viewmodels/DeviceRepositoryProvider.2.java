package com.lorsanix.viewmodels;

import com.lorsanix.repository.DepotRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the DepotRepository singleton to the lazy delegate. It holds no state, so one shared
 * instance is enough.
 */
final class DeviceRepositoryProvider extends Lambda<DepotRepository> implements Function0<DepotRepository> {
   public static final DeviceRepositoryProvider INSTANCE = new DeviceRepositoryProvider();

   public final DepotRepository invoke() {
      return DepotRepository.Companion.getInstance();
   }

   DeviceRepositoryProvider() {
      super(0);
   }
}
