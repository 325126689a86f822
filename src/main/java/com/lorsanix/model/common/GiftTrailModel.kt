/*
 * Holds title, description, instruction and button text, each nullable and defaulting to null.
 */
package com.lorsanix.model.common

data class GiftTrailModel(
    var title: String? = null,
    var description: String? = null,
    var instruction: String? = null,
    var button_name: String? = null
)
