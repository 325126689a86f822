/*
 * Wraps InputUtils.isAlphanumeric as a one-argument Kotlin function, so a form validator can test
 * an EditText with it.
 */
package com.lorsanix.ui.activities.login;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NameValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final NameValidator instance = new NameValidator();

    NameValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isAlphanumeric(editText);
    }
}
