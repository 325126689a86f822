/*
 * Wraps a Boolean callback and passes each flag to it unchanged.
 */
package com.lorsanix.repositories

internal class FlagRelayEight(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = callback(p1)
}
