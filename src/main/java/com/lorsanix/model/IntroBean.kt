/*
 * Groups a title, a subtitle and an optional drawable icon, and is marked Serializable.
 */
package com.lorsanix.model

import android.graphics.drawable.Drawable
import java.io.Serializable

data class IntroBean(
    val title: String,
    val subTitle: String,
    val icon: Drawable?
) : Serializable
