package com.lorsanix

/**
 * Attribute sets read by the app's custom views. The app declares no attributes of its own, so
 * each entry is a framework attribute of the right type, listed in ascending id order as
 * obtainStyledAttributes needs.
 */
object StyleableAttrs {

    /**
     * OtpView, by index: 0 inactive colour (textColorHint), 1 underline width (textScaleX),
     * 2 digit count (maxLength), 3 gradient end (endColor), 4 gradient start (centerColor),
     * 5 underline visible (autoMirrored), 6 char spacing (letterSpacing).
     */
    @JvmField
    val OtpView = intArrayOf(
        android.R.attr.textColorHint,
        android.R.attr.textScaleX,
        android.R.attr.maxLength,
        android.R.attr.endColor,
        android.R.attr.centerColor,
        android.R.attr.autoMirrored,
        android.R.attr.letterSpacing
    )
}
