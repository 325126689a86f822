/*
 * Wraps a response with an integer code and a message; data is nullable, so callers must handle
 * its absence.
 */
package com.lorsanix.model.signUpCommon

data class CommonCountryCodeData(
    val code: Int,
    val data: ContryCodeData?,
    val message: String
)
