package com.lorsanix.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for the locator that serves country lookups by name.
 */
final class CountryDaoProvider extends Lambda<ServiceLocator> implements Function0<ServiceLocator> {
    public static final CountryDaoProvider instance = new CountryDaoProvider();

    CountryDaoProvider() {
        super(0);
    }

    @Override
    public final ServiceLocator invoke() {
        return ServiceLocator.Companion.getInstance();
    }
}
