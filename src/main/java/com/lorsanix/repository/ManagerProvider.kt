package com.lorsanix.repository

internal object ManagerProvider : () -> SessionStore {
    /**
     * The SessionStore instance is resolved on each invocation, not stored here.
     */
    override operator fun invoke() = SessionStore.getInstance()
}
