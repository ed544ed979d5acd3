/*
 * Makes the login-area network calls and turns each HTTP response into a Result. Each public
 * suspend method passes a private post helper to safeApiCall, together with the localized
 * no-connection message. Each helper calls ApiService and maps the status code to Success, or to
 * an Error wrapping an IOException whose message comes from a string resource. Login also writes
 * the user and token into SessionPreferences as a side effect.
 */
package com.lornetia.user.ui.login

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.CheckRegisterResponse
import com.lornetia.user.data.api.responses.LoginResponse
import com.lornetia.user.data.api.safeApiCall
import java.io.IOException

class LoginRepository(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionPreferences: SessionPreferences
) {

    suspend fun checkRegister(phone: String, prefix: String): Result<CheckRegisterResponse> {
        return safeApiCall(
            { postCheckRegister(phone, prefix) },
            context.getString(R.string.no_connection)
        )
    }

    private suspend fun postCheckRegister(
        phone: String,
        prefix: String
    ): Result<CheckRegisterResponse> {
        val response = apiService.postCheckRegister(phone, prefix)
        return if (response.isSuccessful) {
            // A 2xx response is assumed to carry a body, and any non-2xx code becomes the
            // no-connection error whatever its cause.
            val result = response.body()!!
            Result.Success(result)
        } else {
            //Handle error from Endpoint
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }


    suspend fun login(
        user: String,
        password: String,
        googleId: String?,
        deviceId: String,
        prefix: String
    ): Result<LoginResponse> {
        return safeApiCall(
            { postLogin(user, password, googleId, deviceId, prefix) },
            context.getString(R.string.no_connection)
        )
    }

    private suspend fun postLogin(
        user: String,
        password: String,
        googleId: String?,
        deviceId: String,
        prefix: String
    ): Result<LoginResponse> {
        val response = apiService.postLogin(user, password, googleId!!, deviceId, prefix)
        Log.i("AAAA", "$response")
        // A 400 is handled before the success check: its error body is parsed as a LoginResponse
        // and its status text picks the message, for example "Not active" gives the user_inactivo
        // string.
        if(response.code() == 400){
            val result = Gson().fromJson(response.errorBody()!!.string(), LoginResponse::class.java)
            if(result.status == "Not Verified") {
                // Only the unverified case stores the returned user, so that user stays in the
                // session even though the result is an Error.
                sessionPreferences.saveUser(result.user)
                return Result.Error(IOException(context.getString(R.string.user_no_verify)))
            }else if(result.status == "Not active"){
                return Result.Error(IOException(context.getString(R.string.user_inactivo)))
            }else if(result.status == "Not Match Found"){
                return Result.Error(IOException(context.getString(R.string.eror_credentials)))
            }else if(result.status == "Invalid role"){
                return Result.Error(IOException(context.getString(R.string.invalid_role)))
            }else{
                // Any other status falls back to the parsed object's toString as the message.
                return Result.Error(IOException("$result"))
            }
        }
        return if (response.isSuccessful) {
            sessionPreferences.saveUser(response.body()!!.user)
            // The token is saved with a "Token " prefix, so a body token of abc is stored as
            // "Token abc".
            sessionPreferences.setToken("Token " + response.body()!!.token)
            val result = response.body()!!
            Result.Success(result)
        } else {
            //Handle error from Endpoint
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }


    suspend fun recoverPassword(email: String): Result<String> {
        return safeApiCall(
            { postRecoverPassword(email) },
            context.getString(R.string.no_connection)
        )
    }

    private suspend fun postRecoverPassword(
        email: String
    ): Result<String> {
        val response = apiService.postRecoverPassword(email)
        // The order matters: 400 maps to the invalid-email message first, any 2xx gives the fixed
        // string "ok", and every other code becomes the no-connection error.
        return if (response.code() == 400) {
            Result.Error(IOException(context.getString(R.string.email_invalid)))
        } else if (response.isSuccessful) {
            Result.Success(
                "ok"
            )
        } else {
            //Handle error from Endpoint
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

}
