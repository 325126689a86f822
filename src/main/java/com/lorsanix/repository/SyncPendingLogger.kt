package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.utils.AppLog

/**
 * Logs a fixed message when the guest login sync of pending items reports a result.
 */
internal object SyncPendingLogger : (ApiResult<Boolean>) -> Unit {
    /**
     * The result is ignored; the same message is logged for success and failure alike.
     */
    fun logSyncPending(result: ApiResult<Boolean>) {
        AppLog.logDebug("Guest Login Sync pending item.")
    }

    override fun invoke(result: ApiResult<Boolean>) {
        logSyncPending(result)
    }
}
