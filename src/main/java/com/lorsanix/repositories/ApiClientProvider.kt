/*
 * Hands out whatever ApiClient.getInstance() returns, as a plain function, each time it is
 * invoked.
 */
package com.lorsanix.repositories

internal object ApiClientProvider : () -> ApiClient {
    override fun invoke() = ApiClient.getInstance()
}
