package com.lorsanix.apiusage

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

/**
 * The Places autocomplete session: one token is shared by the searches and the place details
 * request that ends them, so they are billed as one session.
 */
object AppSessionManager {

    fun isSessionActive(): Boolean = SessionTokens.hasSessionToken()

    fun destroySession() = SessionTokens.clearSessionToken()

    object SessionTokens {
        private var sessionToken: AutocompleteSessionToken? = null

        /**
         * The current token, or a new one when no session is open.
         */
        @JvmStatic
        @Synchronized
        fun getSessionToken(): AutocompleteSessionToken =
            sessionToken ?: AutocompleteSessionToken.newInstance().also { sessionToken = it }

        @JvmStatic
        @Synchronized
        fun clearSessionToken() {
            sessionToken = null
        }

        @Synchronized
        internal fun hasSessionToken(): Boolean = sessionToken != null
    }
}
