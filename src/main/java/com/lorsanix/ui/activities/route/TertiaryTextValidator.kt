/*
 * Validates an EditText by delegating to InputUtils.isValidPhone and returning its result.
 */
package com.lorsanix.ui.activities.route

import android.widget.EditText
import com.lorsanix.utils.InputUtils.isValidPhone

object TertiaryTextValidator: (EditText) -> Boolean {
    override fun invoke(text: EditText)= isValidPhone(text)
}
