/*
 * Zero-argument initializer wrapped by ProfileViewModel's select holder; it returns the
 * SelectRepository from its companion getInstance(), and only when that holder is first read.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.SelectRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectRepositoryProvider extends Lambda<SelectRepository> implements Function0<SelectRepository> {
    public static final SelectRepositoryProvider INSTANCE = new SelectRepositoryProvider();

    SelectRepositoryProvider() {
        super(0);
    }

    @Override
    public final SelectRepository invoke() {
        return SelectRepository.Companion.getInstance();
    }
}
