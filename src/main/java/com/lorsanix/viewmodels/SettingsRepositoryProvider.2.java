package com.lorsanix.viewmodels;

import com.lorsanix.repository.UserSettingsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the UserSettingsRepository singleton to the lazy delegate. It holds no state, so one
 * shared instance is enough.
 */
final class SettingsRepositoryProvider extends Lambda<UserSettingsRepository> implements Function0<UserSettingsRepository> {
   public static final SettingsRepositoryProvider INSTANCE = new SettingsRepositoryProvider();

   public final UserSettingsRepository invoke() {
      return UserSettingsRepository.Companion.getInstance();
   }

   SettingsRepositoryProvider() {
      super(0);
   }
}
