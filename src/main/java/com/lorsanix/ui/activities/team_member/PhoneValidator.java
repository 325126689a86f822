package com.lorsanix.ui.activities.team_member;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import h.e0.b.l_2;
import h.e0.c.k_2;

/**
 * Shared instance passed to InputUtils.validate to check the phone field, only when it is filled
 * in.
 */
final class PhoneValidator extends k_2<Boolean> implements l_2<EditText, Boolean> {

    public static final PhoneValidator INSTANCE = new PhoneValidator();

    PhoneValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return InputUtils.isValidPhone(editText);
    }
}
