/*
 * Stateless zero-argument function whose shared INSTANCE returns
 * RouteRepository.Companion.getInstance() each time it is invoked, letting a lazy delegate put off
 * obtaining the repository until it is first needed.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.RouteRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RouteServiceProvider extends Lambda<RouteRepository> implements Function0<RouteRepository> {
   public static final RouteServiceProvider INSTANCE = new RouteServiceProvider();

   RouteServiceProvider() {
      super(0);
   }

   @Override
   @NotNull
   public final RouteRepository invoke() {
      return RouteRepository.Companion.getInstance();
   }
}
