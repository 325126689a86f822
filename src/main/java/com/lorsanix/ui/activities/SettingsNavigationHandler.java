package com.lorsanix.ui.activities;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the dialog shown when a purchase could not be verified. Its positive button is
 * "Contact us", which opens the support page; cancel does nothing.
 */
final class SettingsNavigationHandler implements Function1 {
    final MainActivity activity;

    SettingsNavigationHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onAnswer(boolean confirmed) {
        if (confirmed) {
            ExtensionsKt.openContactUs(this.activity, "Verify Subscription");
        }
    }

    @Override
    public Object invoke(Object value) {
        onAnswer(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
