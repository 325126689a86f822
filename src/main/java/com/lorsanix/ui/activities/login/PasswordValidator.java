/*
 * Wraps InputUtils.isPasswordLongEnough as a one-argument Kotlin function that a form validator
 * calls with the EditText to check.
 */
package com.lorsanix.ui.activities.login;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final PasswordValidator instance = new PasswordValidator();

    PasswordValidator() {
        // Arity 1 matches the single EditText argument of invoke.
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isPasswordLongEnough(editText);
    }
}
