package com.lorsanix.repository

internal object ManagerProvider : () -> UserSession {
    /**
     * The UserSession instance is resolved on each invocation, not stored here.
     */
    override operator fun invoke() = UserSession.instance
}
