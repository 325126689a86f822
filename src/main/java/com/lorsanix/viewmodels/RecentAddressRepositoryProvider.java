/*
 * Zero-argument function that AddressListViewModel hands to LazyKt.lazy for its recent-address
 * repository. invoke returns AddressRepository.companion.getInstance() when the value is first
 * read.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.AddressRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecentAddressRepositoryProvider extends Lambda<AddressRepository> implements Function0<AddressRepository> {
   public static final RecentAddressRepositoryProvider INSTANCE = new RecentAddressRepositoryProvider();

   public final AddressRepository invoke() {
      return AddressRepository.companion.getInstance();
   }

   RecentAddressRepositoryProvider() {
      super(0);
   }
}
