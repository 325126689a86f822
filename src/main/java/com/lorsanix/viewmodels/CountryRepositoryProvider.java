/*
 * Zero-argument function that AddressListViewModel passes to LazyKt.lazy. Its single INSTANCE
 * returns CountryRepository.Companion.getInstance() when the lazy value is first read.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.CountryRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountryRepositoryProvider extends Lambda<CountryRepository> implements Function0<CountryRepository> {
   public static final CountryRepositoryProvider INSTANCE = new CountryRepositoryProvider();

   public final CountryRepository invoke() {
      return CountryRepository.Companion.getInstance();
   }

   CountryRepositoryProvider() {
      super(0);
   }
}
