/*
 * Passes each Boolean it receives straight to the wrapped callback, unchanged.
 */
package com.lorsanix.repositories

internal class ResultForwarder(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = callback(p1)
}
