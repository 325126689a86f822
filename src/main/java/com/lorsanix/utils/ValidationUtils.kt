@file:JvmName("ValidationUtils")

package com.lorsanix.utils

/** True for text that is neither null, empty, blank nor the word "null". */
fun hasValue(value: String?): Boolean = !value.isNullOrBlank() && value != "null"
