/*
 * Wraps a single message string in a data class, so two instances with the same text compare
 * equal.
 */
package com.lorsanix.model

data class EngageClass(val message: String)
