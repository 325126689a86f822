/*
 * Check for the confirmation field, handed to validateFieldWithDefaults as the shared instance. It
 * returns whatever InputUtils.isPasswordLongEnough reports for the given EditText.
 */
package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConfirmPasswordValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {

    public static final ConfirmPasswordValidator instance = new ConfirmPasswordValidator();

    ConfirmPasswordValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isPasswordLongEnough(editText);
    }
}
