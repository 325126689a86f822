/*
 * Supplies the shared EventQueue instance as a no-argument Kotlin function, so a Kotlin lazy
 * wrapper can fetch it only when first needed.
 */
package com.obrolio.segment;

import com.obrolio.segment.api.EventQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImporterInitializer extends Lambda<EventQueue> implements Function0<EventQueue> {

    public static final ImporterInitializer INSTANCE = new ImporterInitializer();

    ImporterInitializer() {
        super(0);
    }

    @Override
    public final EventQueue invoke() {
        return EventQueue.Companion.getInstance();
    }

}
