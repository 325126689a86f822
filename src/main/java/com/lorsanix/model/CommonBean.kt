/*
 * Holds a generic result with two message texts, a success flag and an integer code.
 */
package com.lorsanix.model

data class CommonBean(
    val msg: String,
    val message: String? = null,
    val success: Boolean,
    val code:Int
)
