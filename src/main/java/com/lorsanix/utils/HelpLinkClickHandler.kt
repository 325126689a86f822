/*
 * Wraps an Activity as a TextView callback; invoking it with any TextView opens the PARCEL_PLACE
 * help link and ignores the view passed in.
 */
package com.lorsanix.utils

import android.app.Activity
import android.widget.TextView

import com.lorsanix.enums.HelpLinkKeyEnum

class HelpLinkClickHandler(private val activity : Activity): (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        onHelpLinkClick(p1)
    }

    fun onHelpLinkClick(txtView : TextView) {
        activity.openHelpLink(HelpLinkKeyEnum.PARCEL_PLACE)

    }
}
