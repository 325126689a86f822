/*
 * Validates an EditText by delegating to InputUtils.isAlphanumeric and returning its result.
 */
package com.lorsanix.ui.activities.route

import android.widget.EditText
import com.lorsanix.utils.InputUtils.isAlphanumeric

object PrimaryTextValidator: (EditText) -> Boolean {
    override fun invoke(text: EditText) = isAlphanumeric(text)
}
