/*
 * Pairs a string code with a message text as a data class.
 */
package com.lorsanix.model

data class Error(
    val code: String,
    val msg: String
)
