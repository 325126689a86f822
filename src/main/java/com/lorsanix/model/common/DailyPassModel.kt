/*
 * Holds daily pass texts, points and per-platform product IDs; each field is mutable and defaults
 * to empty.
 */
package com.lorsanix.model.common

data class DailyPassModel(
    var title: String = "",
    var description: String = "",
    var instruction: String = "",
    var points: List<String> = listOf(),
    var purchase_button_name: String = "",
    var product_id_ios: String = "",
    var product_id_android: String = "",
)
