/*
 * Check for the current-password field, passed as one shared instance to
 * validateFieldWithDefaults. Its result is exactly what InputUtils.isPasswordLongEnough returns
 * for that EditText.
 */
package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CurrentPasswordValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {

    public static final CurrentPasswordValidator instance = new CurrentPasswordValidator();

    CurrentPasswordValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isPasswordLongEnough(editText);
    }
}
