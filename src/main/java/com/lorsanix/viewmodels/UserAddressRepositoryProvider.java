/*
 * Zero-argument function that AddressListViewModel passes to LazyKt.lazy. invoke returns
 * UserAddressRepository.Companion.getInstance() the first time the user-address repository is
 * read.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.UserAddressRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserAddressRepositoryProvider extends Lambda<UserAddressRepository> implements Function0<UserAddressRepository> {
   public static final UserAddressRepositoryProvider INSTANCE = new UserAddressRepositoryProvider();

   public final UserAddressRepository invoke() {
      return UserAddressRepository.Companion.getInstance();
   }

   UserAddressRepositoryProvider() {
      super(0);
   }
}
