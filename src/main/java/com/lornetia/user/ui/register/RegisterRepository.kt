/*
 * Talks to the account backend in three steps: register, send a verification code, and check that
 * code. Each public suspend function passes a private worker to safeApiCall, together with the
 * no-connection message. The worker sends the request and turns the HTTP status into a Result. A
 * 400 maps to a specific localized error, success maps to Result.Success, and any other status
 * maps to the no-connection error. SessionPreferences is written only after a successful register
 * (the user) or verification (the token).
 */
package com.lornetia.user.ui.register

import android.content.Context
import android.util.Log
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.api.responses.RegisterResponse
import com.lornetia.user.data.api.responses.VerifyCodeResponse
import com.lornetia.user.data.model.RegisterBody
import java.io.IOException

class RegisterRepository(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionPreferences: SessionPreferences
) {
    suspend fun register(
        name: String?,
        last_name: String?,
        email: String?,
        phone_number: String?,
        password: String?,
        prefix: String?,
        birthday: String?
    ): Result<RegisterResponse> {
        return safeApiCall(
            call = { postRegister(name, last_name, email, phone_number, password, prefix, birthday) },
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    private suspend fun postRegister(
        name: String?,
        last_name: String?,
        email: String?,
        phone_number: String?,
        password: String?,
        prefix: String?,
        birthday: String?
    ): Result<RegisterResponse> {
        // All seven inputs are forced non-null with !!, so a null argument throws before any
        // request is sent.
        val registerResponse = apiService.postRegister(
            RegisterBody(
                name!!,
                last_name!!,
                email!!,
                phone_number!!,
                password!!,
                prefix!!,
                birthday!!
            )
        )

        // The 400 check runs before isSuccessful, so the error text picks the message. For
        // example, a body containing "verification" gives telefono_invalid, and any other 400 body
        // gives email_invalid.
        if(registerResponse.code() == 400) {
            // The error body can only be read once
            val errorText = registerResponse.errorBody()!!.string()
            Log.i("AAAAAA", errorText)
            return if(errorText.contains("verification")) {
                Result.Error(IOException(context.getString(R.string.telefono_invalid)))
            } else {
                Result.Error(IOException(context.getString(R.string.email_invalid)))
            }
        }
        // Reached only for statuses other than 400, so a non-400 failure is reported as a
        // connection problem.
        return if (registerResponse.isSuccessful) {
            // The user from the body is stored before the Success result is returned, so callers
            // see a saved session.
            sessionPreferences.saveUser(registerResponse.body()!!.user)
            Result.Success(registerResponse.body()!!)
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    suspend fun verifyCode(username: String?, verificationCode: String?, prefix: String?, googleId: String?, deviceId: String?): Result<VerifyCodeResponse> {
        return safeApiCall(
            call = { postVerifyCode(username, verificationCode, prefix, googleId, deviceId) },
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    private suspend fun postVerifyCode(username: String?, verificationCode: String?, prefix: String?, googleId: String?, deviceId: String?): Result<VerifyCodeResponse> {
        val verifyResponse = apiService.verifyCode(username!!, verificationCode!!, prefix!!, googleId!!, deviceId!!)
        Log.i("AAAAAA", username.toString() + verifyResponse.toString())
        // A 400 means the code was rejected, and it returns the verification error without
        // touching the session.
        if(verifyResponse.code() == 400) return Result.Error(IOException(context.getString(R.string.codigo_verificacion_error)))
        return if (verifyResponse.isSuccessful) {
            // The token is saved with a "Token " prefix, so a body token abc is stored as "Token
            // abc".
            sessionPreferences.setToken("Token " + verifyResponse.body()!!.token)
            Result.Success(verifyResponse.body()!!)
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    suspend fun sendCode(username: String?, sendMode: String?, prefix: String?): Result<String>{
        return safeApiCall(
            call = { postSendCode(username, sendMode, prefix) },
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    private suspend fun postSendCode(username: String?, sendMode: String?, prefix: String?): Result<String>{
        val sendCodeResponse = apiService.sendCode(username!!, sendMode!!, prefix!!)
        Log.i("AAAAAA", sendCodeResponse.toString())
        // A 400 here reports the email message. Success carries only the fixed string "ok", and
        // the response body is never read.
        return if (sendCodeResponse.code() == 400) {
            Result.Error(IOException(context.getString(R.string.email_invalid)))
        } else if (sendCodeResponse.isSuccessful) {
            Result.Success("ok")
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }
}
