/*
 * Fetches the user's settings from the API and turns the HTTP response into a Result. settings()
 * hands getSettings() to safeApiCall along with the no-connection message. getSettings() maps the
 * status code: 401 to UnAuthorized, 400 and any other non-2xx code to Error with a localized
 * message, and 2xx to Success with the body.
 */
package com.lornetia.user.ui.settings

import android.content.Context
import android.util.Log

import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.model.Settings

import java.io.IOException

class SettingsRepository(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionPreferences: SessionPreferences
) {

    /**
     * Entry point used by the view model; the request itself runs inside safeApiCall.
     */
    suspend fun settings(): Result<Settings> =
        safeApiCall({ getSettings() }, context.getString(R.string.no_connection))

    private suspend fun getSettings(): Result<Settings> {
        val response = apiService.getSettings()
        Log.i("AAAAAA", response.toString())
        return when {
            // Unauthorised
            response.code() == 401 -> {
                val msg = context.getString(R.string.sesion_expired)
                Result.UnAuthorized(msg)
            }

            // Bad Request
            response.code() == 400 -> {
                val msg = context.getString(R.string.email_invalid)
                Result.Error(IOException(msg))
            }

            // Success
            response.isSuccessful -> {
                Result.Success(response.body()!!)
            }

            // Something went wrong!!
            else -> {
                // Any other non-2xx status, such as 500, reports the no-connection message.
                val msg = context.getString(R.string.no_connection)
                Result.Error(IOException(msg))
            }
        }
    }
}
