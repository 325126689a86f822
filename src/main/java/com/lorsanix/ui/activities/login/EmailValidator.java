/*
 * Wraps InputUtils.isValidEmail as a one-argument Kotlin function, shared through INSTANCE, so it
 * can be passed as the email check to InputUtils.validateFieldWithDefaults.
 */
package com.lorsanix.ui.activities.login;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailValidator extends Lambda<Boolean>  implements Function1<EditText, Boolean> {
        public static final EmailValidator INSTANCE = new EmailValidator();

        EmailValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
            return InputUtils.isValidEmail(editText);
    }
    }
