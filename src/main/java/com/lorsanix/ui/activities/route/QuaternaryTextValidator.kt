/*
 * Validates an EditText by delegating to InputUtils.isValidEmail and returning its result.
 */
package com.lorsanix.ui.activities.route

import android.widget.EditText
import com.lorsanix.utils.InputUtils.isValidEmail

object QuaternaryTextValidator: (EditText) -> Boolean {
    override fun invoke(text: EditText)= isValidEmail(text)
}
