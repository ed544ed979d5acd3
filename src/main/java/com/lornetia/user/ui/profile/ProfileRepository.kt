/*
 * Wraps the profile-related backend calls and turns each HTTP response into a Result: logout,
 * fetching and editing the profile, changing the password, uploading a profile photo, sending face
 * and identity photos, and an emergency call. Each public suspend method hands a private worker
 * lambda and the no-connection text to safeApiCall. The worker reads the stored token from
 * SessionPreferences, calls ApiService, and maps the status code to Success, Error or
 * UnAuthorized. Every worker reads the token with !!, so a session token must be stored before any
 * of these methods runs.
 */
package com.lornetia.user.ui.profile

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.model.EmergencyBody
import com.lornetia.user.data.model.ErrorApi
import com.lornetia.user.data.model.User
import com.lornetia.user.data.model.UserBody

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Context is used here only to look up string resources for result messages; the session store
 * supplies the token sent with every request.
 */
class ProfileRepository(private val apiService : ApiService,private val context: Context, private val sessionsPreference : SessionPreferences) {

    suspend fun logout() : Result<String> {
        return safeApiCall({ getLogout() }, context.getString(R.string.no_connection))
    }

    /**
     * Only the success flag is checked: any non-2xx status, including 401, becomes the
     * no-connection error, and success carries the fixed text "ok".
     */
    private suspend fun getLogout() : Result<String>{
        val token: String = sessionsPreference.getToken()!!

        val response = apiService.getLogout(token)
        Log.i("AAAAAA", "${response}")
        return if (response.isSuccessful) {
            Result.Success("ok")
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    suspend fun profile() : Result<User> {
        return safeApiCall({ getProfile() }, context.getString(R.string.no_connection))
    }

    private suspend fun getProfile() : Result<User>{
        val token = sessionsPreference.getToken()!!

        val response = apiService.getProfile(token)
        Log.i("AAAAAA", "${response}")

        // This is tested before the generic failure branch so that an expired token gives
        // UnAuthorized with the session-expired text instead of the no-connection error.
        if(response.code() == 401){
            return Result.UnAuthorized(context.getString(R.string.sesion_expired))// aplica para token expirado
        }

        return if (response.isSuccessful) {
            // A 2xx response without a parsed body throws at this !!.
            val body = response.body()!!
            Result.Success(body)
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    suspend fun updateProfile(name : String,last_name: String, email:String,phone_number:String,birthDay:String,prefix : String) : Result<String> {
        return safeApiCall({ patchUpdateProfile(name,last_name, email,phone_number,birthDay,prefix) }, context.getString(R.string.no_connection))
    }

    private suspend fun patchUpdateProfile(name : String,last_name: String, email:String,phone_number:String,birthDay:String,prefix : String) : Result<String>{

        val body = UserBody(name,last_name, email,phone_number,birthDay,prefix)
        val token = sessionsPreference.getToken()!!

        val response = apiService.patchProfile(token,body)
        // Branches are tried top-down and the status codes are mutually exclusive. For example,
        // 400 gives the server's ErrorApi.error text, 401 gives session expired, 204 gives "Ok",
        // and 500 gives no connection.
        return when {
            response.code() == 400 ->{
                // The 400 error body is expected to be JSON matching ErrorApi; its error field
                // becomes the message the caller sees.
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorApi::class.java)
                Result.Error(IOException(errorResponse.error))
            }
            response.code() == 401 ->{
                Result.UnAuthorized(context.getString(R.string.sesion_expired))// aplica para token expirado
            }
            response.isSuccessful -> Result.Success("Ok")
            else -> Result.Error(IOException(context.getString(R.string.no_connection)))

        }
    }

    suspend fun updatePassword(current_password : String, new_password: String, confirm_password:String) : Result<String> {
        return safeApiCall({ postUpdatePassword(current_password, new_password,confirm_password) }, context.getString(R.string.no_connection))
    }

    private suspend fun postUpdatePassword(current_password : String, new_password: String, confirm_password:String) : Result<String>{
        val token = sessionsPreference.getToken()!!

        // The three password fields go to the API as separate arguments; this repository does not
        // compare the new password with the confirmation.
        val response = apiService.postUpdatePassword(token,current_password,new_password,confirm_password)
        Log.i("AAAAAA", "${response}")
        return when {
            // The 400 body is only logged. The user always sees the fixed current-password error
            // text, whatever the server reported.
            response.code() == 400 ->{
                Log.i("AAAAAA", response.errorBody()!!.string())
                Result.Error(IOException(context.getString(R.string.password_actual_error)))
            }
            response.code() == 401 ->{
                Result.UnAuthorized(context.getString(R.string.sesion_expired))// aplica para token expirado
            }
            response.isSuccessful -> Result.Success("Ok")
            else -> Result.Error(IOException(context.getString(R.string.no_connection)))

        }
    }

    suspend fun updateProfilePhotoMultipart(pic: File) : Result<String> {
        return safeApiCall({ patchupdateProfilePhotoMultipart(pic) }, context.getString(R.string.no_connection))
    }

    private suspend fun patchupdateProfilePhotoMultipart(pic : File) : Result<String>{

        // asRequestBody reads the file when the request is written, so the file must still exist
        // until the call finishes. The wildcard image type is sent whatever the file's real format
        // is.
        val mFile: RequestBody = pic.asRequestBody("image/*".toMediaTypeOrNull())
        val token = sessionsPreference.getToken()!!

        val response = apiService.patchupdateProfilePhotoMultipart(token,mFile)
        Log.i("AAAAAA", "A$response")
        // A 401 is an expired session, as in the other calls.
        return when {
            response.code() == 401 ->{
                Result.UnAuthorized(context.getString(R.string.sesion_expired))
            }
            response.code() == 400 ->{
                // The raw 400 body becomes the message with every comma removed, so a body of "a,
                // b" turns into "a b".
                Result.Error(IOException(response.errorBody()!!.string().replace(",", "")))
            }
            response.isSuccessful -> {
                // The success value is the toString of the whole parsed body, not a single field
                // from it.
                val body = response.body()!!.toString()
                Result.Success(body)
            }
            else -> {
                Result.Error(IOException(context.getString(R.string.no_connection)))
            }
        }
    }

    suspend fun validateUser(face_photo: File ,identity_photo: File ) : Result<String> {
        return safeApiCall({ postValidateUser(face_photo,identity_photo) }, context.getString(R.string.no_connection))
    }

    private suspend fun postValidateUser(face_photo: File ,identity_photo: File ) : Result<String>{

        // The face and identity images are wrapped the same way and passed to the API in that
        // order.
        val faceMFile: RequestBody = face_photo.asRequestBody("image/*".toMediaTypeOrNull())
        val docsMFile: RequestBody = identity_photo.asRequestBody("image/*".toMediaTypeOrNull())

        val token = sessionsPreference.getToken()!!

        val response = apiService.postValidateUser(token,faceMFile, docsMFile)
        Log.i("AAAAAA", "A$response")
        // No 401 branch exists here, so an expired token falls through to the no-connection error.
        return when {
            response.code() == 400 ->{
                Result.Error(IOException(response.errorBody()!!.string().replace(",", "")))
            }
            response.isSuccessful -> {
                val body = "response.body()!!"
                Result.Success(body)
            }
            else -> {
                Result.Error(IOException(context.getString(R.string.no_connection)))
            }
        }
    }

    suspend fun emergencyCall(emergencyBody: EmergencyBody) : Result<String> {
        return safeApiCall({ postEmergencyCall(emergencyBody) }, context.getString(R.string.no_connection))
    }

    private suspend fun postEmergencyCall(emergencyBody: EmergencyBody) : Result<String>{
        val token = sessionsPreference.getToken()!!

        val response = apiService.emergencyCall(token,emergencyBody)
        // Logs the status code followed directly by the user field of the request body.
        Log.i("AAAAAA", "${response.code()}${emergencyBody.user}")
        return when {
            // Unlike the photo upload, the 400 body text is passed on unchanged, commas included.
            response.code() == 400 ->{
                Result.Error(IOException(response.errorBody()!!.string()))
            }
            response.isSuccessful -> {
                Result.Success("ok")
            }
            else -> {
                Result.Error(IOException(context.getString(R.string.no_connection)))
            }
        }
    }
}
