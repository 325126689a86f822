/*
 * Validates an EditText by delegating to InputUtils.isNotEmpty and returning its result.
 */
package com.lorsanix.ui.activities.route

import android.widget.EditText
import com.lorsanix.utils.InputUtils.isNotEmpty

object SecondaryTextValidator: (EditText) -> Boolean {
    override fun invoke(text: EditText) = isNotEmpty(text)
}
