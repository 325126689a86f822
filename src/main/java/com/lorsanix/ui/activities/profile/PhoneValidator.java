package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import h.e0.b.l_2;
import h.e0.c.k_2;

/**
 * Phone rule used by validateInputs: the field passes only when InputUtils.isValidPhone approves
 * it.
 */
final class PhoneValidator extends k_2<Boolean> implements l_2<EditText, Boolean> {
    public static final PhoneValidator INSTANCE = new PhoneValidator();

    PhoneValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText text) {
        return InputUtils.isValidPhone(text);
    }
}
