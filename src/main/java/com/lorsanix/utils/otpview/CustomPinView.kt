/*
 * Sets up an edit text for entering a numeric code: a length cap, centred and widely spaced text,
 * and no cursor.
 */
package com.lorsanix.utils.otpview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * The verification-code field: digits only, at most [pinLength] of them, centred and spaced.
 */
class CustomPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var pinLength: Int = 6
        set(value) {
            field = value
            // Replaces all filters, so setting 4 stops further typing at four characters.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Runs during construction, with the default of 6.
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        isCursorVisible = false
    }
}
