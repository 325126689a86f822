/*
 * Wraps InputUtils.isNotEmpty as a one-argument Kotlin function over an EditText, and
 * UpdateProfileActivity passes its shared INSTANCE to check the free-text industry field when the
 * "Other" item is selected.
 */
package com.lorsanix.ui.activities.profile;

import android.widget.EditText;

import com.lorsanix.utils.InputUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndustryValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final IndustryValidator INSTANCE = new IndustryValidator();

    IndustryValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(EditText text) {
        return InputUtils.isNotEmpty(text);
    }
}
