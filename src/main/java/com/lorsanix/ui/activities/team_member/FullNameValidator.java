/*
 * Wraps InputUtils.isAlphanumeric as a one-argument Kotlin function. validateInputs passes its
 * shared INSTANCE to check the full-name field.
 */
package com.lorsanix.ui.activities.team_member;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FullNameValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {

    public static final FullNameValidator INSTANCE = new FullNameValidator();

    FullNameValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isAlphanumeric(editText);
    }
}
