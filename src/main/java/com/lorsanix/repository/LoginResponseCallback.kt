package com.lorsanix.repository

import com.google.gson.Gson
import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.base.ApiResult.Success
import com.lorsanix.model.CommonBean
import com.lorsanix.model.loginResponse.LoginResponseBean
import retrofit2.Call
import retrofit2.Response

/**
 * A callback handler for processing the results of a Retrofit call for a login request.
 *
 * This class takes a `callback` lambda that receives an [ApiResult] encapsulating the outcome
 * (Success, Error, or Failure) of the login attempt.
 *
 * @param callback A function to be invoked with the [ApiResult] of the login operation.
 */
internal class LoginResponseCallback(
    private val callback: (ApiResult<LoginResponseBean>) -> Unit,
) : (Call<LoginResponseBean>, Response<LoginResponseBean>) -> Unit {

    fun handleResponse(call: Call<LoginResponseBean>, response: Response<LoginResponseBean>) {
        if (response.isSuccessful) {
            callback(
                Success(response.body())
            )
        } else {
            // 500 yields Failure without reading the body; other codes parse the error body as a
            // CommonBean.
            val errorResult: ApiResult<LoginResponseBean> = if (response.code() == 500) {
                Failure(Exception(), null)
            } else {
                try {
                    // A null error body makes fromJson return null, so message and code stay null.
                    val commonBean = Gson().fromJson(
                        response.errorBody()?.string(),
                        CommonBean::class.java
                    )
                    Error(commonBean?.message, commonBean?.code, "GUEST", null)
                } catch (e: Exception) {
                    Error("Something Went Wrong", null, "GUEST", null)
                }
            }
            callback(errorResult)
        }
    }

    override fun invoke(call: Call<LoginResponseBean>, response: Response<LoginResponseBean>) {
        handleResponse(call, response)
    }
}
