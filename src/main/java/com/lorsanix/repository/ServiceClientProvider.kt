package com.lorsanix.repository

/**
 * Provides the shared instance of [CountryRepository].
 */
internal object ServiceClientProvider : () -> CountryRepository {
    /**
     * The instance is resolved on every invocation, not stored here.
     */
    override operator fun invoke() = CountryRepository.getInstance()
}
