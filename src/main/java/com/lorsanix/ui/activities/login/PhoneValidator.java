/*
 * Exposes InputUtils.isValidPhone as a one-argument Kotlin function, so a field validator can test
 * an EditText's content.
 */
package com.lorsanix.ui.activities.login;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    /**
     * Holds no state, so this single instance is reused.
     */
    public static final PhoneValidator instance = new PhoneValidator();

    PhoneValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isValidPhone(editText);
    }
}
