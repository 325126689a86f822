package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import h.e0.b.l_2;
import h.e0.c.k_2;

/**
 * Other-industry rule used by validateInputs: the field passes only when InputUtils.isNotEmpty
 * approves it.
 */
final class IndustryValidator extends k_2<Boolean> implements l_2<EditText, Boolean> {
    public static final IndustryValidator INSTANCE = new IndustryValidator();

    IndustryValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText text) {
        return InputUtils.isNotEmpty(text);
    }
}
