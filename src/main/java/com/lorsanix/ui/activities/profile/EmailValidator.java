/*
 * Wraps InputUtils.isValidEmail as a one-argument Kotlin function from an EditText to a Boolean,
 * with one shared stateless INSTANCE that any Function1 validator parameter can take.
 */
package com.lorsanix.ui.activities.profile;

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
    public final Boolean invoke(EditText text) {
        return InputUtils.isValidEmail(text);
    }
}
