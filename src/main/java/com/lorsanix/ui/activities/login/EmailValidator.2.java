package com.lorsanix.ui.activities.login;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Email field check. It passes only when InputUtils.isValidEmail accepts the field's content.
 * Shared stateless instance.
 */
final class EmailValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final EmailValidator instance = new EmailValidator();

    EmailValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isValidEmail(editText);
    }
}
