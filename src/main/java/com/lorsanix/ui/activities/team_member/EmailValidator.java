/*
 * Wraps InputUtils.isValidEmail as a one-argument Kotlin function, so it can be passed wherever an
 * EditText predicate is expected. One stateless INSTANCE is shared.
 */
package com.lorsanix.ui.activities.team_member;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {

    public static final EmailValidator INSTANCE = new EmailValidator();

    EmailValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isValidEmail(editText);
    }
}
