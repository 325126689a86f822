/*
 * Zero-argument initializer that DeliveryReasonViewModel passes to LazyKt.lazy; on the holder's
 * first read it yields the DeliveryStatusRepository from its companion getInstance(), and the
 * holder caches it after that.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.DeliveryStatusRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeliveryReasonRepositoryProvider extends Lambda<DeliveryStatusRepository> implements Function0<DeliveryStatusRepository> {
    public static final DeliveryReasonRepositoryProvider INSTANCE = new DeliveryReasonRepositoryProvider();

    DeliveryReasonRepositoryProvider() {
        super(0);
    }

    @Override
    public final DeliveryStatusRepository invoke() {
        return DeliveryStatusRepository.Companion.getInstance();
    }
}
