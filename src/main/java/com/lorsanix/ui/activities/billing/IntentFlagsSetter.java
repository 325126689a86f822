/*
 * Shared Kotlin function object that replaces an Intent's flags so the started activity begins a
 * new task and clears the existing one.
 */
package com.lorsanix.ui.activities.billing;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class IntentFlagsSetter implements Function1 {

    public static final IntentFlagsSetter INSTANCE = new IntentFlagsSetter();

    IntentFlagsSetter() {
    }

    @Override
    public Object invoke(Object value) {
        Intent intent = (Intent) value;
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        return Unit.INSTANCE;
    }
}
