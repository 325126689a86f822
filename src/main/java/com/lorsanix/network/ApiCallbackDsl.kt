/*
 * Adapts Retrofit's Callback so handlers can be attached after the call is enqueued: each outcome
 * goes to its handler if one is set, else waits in a pending slot that the matching setter drains.
 * Every read and write of the four fields happens in a synchronized method, so a response arriving
 * on a network thread cannot slip between a setter storing its handler and checking the slot.
 * Handlers run while that lock is held. The companion functions (for Java) and the top-level
 * extensions both forward to the same setters.
 */
package com.lorsanix.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for a Retrofit call, built as `call.enqueueOn().success { call, response -> }
 * .failure { call, throwable -> }`. enqueueOn enqueues the call at once; an outcome that arrives
 * before its handler is set is kept and handed over when the handler is set. A missing call (no
 * API service) fails with an IllegalStateException.
 */
class ApiCallbackDsl<T> : Callback<T> {

    private var onSuccess: ((Call<T>?, Response<T>) -> Unit)? = null
    private var onFailure: ((Call<T>?, Throwable) -> Unit)? = null

    /**
     * Each slot holds at most one outcome, so a second response that arrives before any handler is
     * set replaces the first.
     */
    private var pendingResponse: Pair<Call<T>?, Response<T>>? = null
    private var pendingFailure: Pair<Call<T>?, Throwable>? = null

    @Synchronized
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val handler = onSuccess
        if (handler == null) pendingResponse = call to response else handler(call, response)
    }

    @Synchronized
    override fun onFailure(call: Call<T>, t: Throwable) {
        deliverFailure(call, t)
    }

    @Synchronized
    private fun deliverFailure(call: Call<T>?, t: Throwable) {
        val handler = onFailure
        if (handler == null) pendingFailure = call to t else handler(call, t)
    }

    @Synchronized
    internal fun setSuccess(block: (Call<T>?, Response<T>) -> Unit): ApiCallbackDsl<T> {
        onSuccess = block
        // The slot is cleared before the block runs, so a nested setSuccess call from inside the
        // block cannot deliver the same response twice.
        pendingResponse?.let { (call, response) ->
            pendingResponse = null
            block(call, response)
        }
        return this
    }

    @Synchronized
    internal fun setFailure(block: (Call<T>?, Throwable) -> Unit): ApiCallbackDsl<T> {
        onFailure = block
        pendingFailure?.let { (call, t) ->
            pendingFailure = null
            block(call, t)
        }
        return this
    }

    companion object {
        @JvmStatic
        fun <T> enqueueOn(call: Call<T>?): ApiCallbackDsl<T> {
            val callback = ApiCallbackDsl<T>()
            if (call == null) {
                // A null call never reaches Retrofit: only the failure path fires, and it waits
                // until a failure handler is attached, while a success handler is never called.
                callback.deliverFailure(null, IllegalStateException("No API service"))
            } else {
                call.enqueue(callback)
            }
            return callback
        }

        @JvmStatic
        fun <T> success(callback: ApiCallbackDsl<T>, block: (Call<T>?, Response<T>) -> Unit): ApiCallbackDsl<T> =
            callback.setSuccess(block)

        @JvmStatic
        fun <T> failure(callback: ApiCallbackDsl<T>, block: (Call<T>?, Throwable) -> Unit): ApiCallbackDsl<T> =
            callback.setFailure(block)

        /**
         * For handlers that only need the error.
         */
        @JvmStatic
        fun <T> failure(callback: ApiCallbackDsl<T>, block: (Throwable) -> Unit): ApiCallbackDsl<T> =
            callback.setFailure { _, t -> block(t) }
    }
}

fun <T> Call<T>?.enqueueOn(): ApiCallbackDsl<T> = ApiCallbackDsl.enqueueOn(this)

fun <T> ApiCallbackDsl<T>.success(block: (Call<T>?, Response<T>) -> Unit): ApiCallbackDsl<T> =
    setSuccess(block)

fun <T> ApiCallbackDsl<T>.failure(block: (Call<T>?, Throwable) -> Unit): ApiCallbackDsl<T> =
    setFailure(block)
