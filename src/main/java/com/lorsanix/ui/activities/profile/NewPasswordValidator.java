/*
 * Check for the new-password field, supplied as a single shared instance to
 * validateFieldWithDefaults. It returns the result of InputUtils.isPasswordLongEnough on the
 * EditText.
 */
package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewPasswordValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {

    public static final NewPasswordValidator instance = new NewPasswordValidator();

    NewPasswordValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isPasswordLongEnough(editText);
    }
}
