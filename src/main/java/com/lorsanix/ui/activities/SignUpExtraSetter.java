/*
 * Function object that marks an intent with the boolean extra is_from_sign_up set to true.
 * INSTANCE is the one shared copy; invoke casts its argument to Intent and returns Unit.
 */
package com.lorsanix.ui.activities;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignUpExtraSetter extends Lambda implements Function1 {
    public static final SignUpExtraSetter INSTANCE = new SignUpExtraSetter();

    SignUpExtraSetter() {
        super(1);
    }

    public final void putSignUpExtra(Intent intent) {
        intent.putExtra("is_from_sign_up", true);
    }

    @Override
    public Object invoke(Object p1) {
        putSignUpExtra((Intent) p1);
        return Unit.INSTANCE;
    }
}
