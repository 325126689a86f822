/*
 * Wraps InputUtils.isValidPhone as a one-argument Kotlin function from an EditText to a Boolean,
 * with one shared stateless INSTANCE that can be passed wherever a Function1 field validator is
 * expected.
 */
package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PhoneValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final PhoneValidator INSTANCE = new PhoneValidator();

    PhoneValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText text) {
        return InputUtils.isValidPhone(text);
    }
}
