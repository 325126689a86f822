package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import h.e0.b.l_2;
import h.e0.c.k_2;

/**
 * Full-name rule used by validateInputs: the field passes only when InputUtils.isAlphaNumeric
 * approves it.
 */
final class FullNameValidator extends k_2<Boolean> implements l_2<EditText, Boolean> {
    public static final FullNameValidator INSTANCE = new FullNameValidator();

    FullNameValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText text) {
        return InputUtils.isAlphaNumeric(text);
    }
}
