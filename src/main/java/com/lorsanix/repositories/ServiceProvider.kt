/*
 * Hands out whatever ApiService.getInstance() returns, as a plain function, each time it is
 * invoked.
 */
package com.lorsanix.repositories

internal object ServiceProvider : () -> ApiService {
    override fun invoke() = ApiService.getInstance()
}
