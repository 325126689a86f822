/*
 * Holds a titled option with an id and a mutable checked flag that starts unchecked, and is marked
 * Serializable.
 */
package com.lorsanix.model

import java.io.Serializable

data class DrivingPrefBean(
    val title: String,
    val id:String,
    var isChecked: Boolean = false
) : Serializable
