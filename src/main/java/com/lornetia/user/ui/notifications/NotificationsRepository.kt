/*
 * Fetches the user's informative notifications and turns the HTTP response into a Result.
 * notifications runs getNotifications inside safeApiCall with the no-connection message.
 */
package com.lornetia.user.ui.notifications

import android.content.Context
import android.util.Log
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.api.responses.NotificationsResponse
import java.io.IOException

class NotificationsRepository constructor(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionsPreference: SessionPreferences
) {
    suspend fun notifications() = safeApiCall(
        { getNotifications() },
        context.getString(R.string.no_connection)
    )

    private suspend fun getNotifications(): Result<NotificationsResponse> {
        // The stored token and id must be non-null, and the id must parse as an Int; otherwise
        // this throws before any request is sent.
        val response = apiService.notifications(
            sessionsPreference.token!!,
            sessionsPreference.id!!.toInt(),
            "informative_notification"
        )
        Log.i("AAAAAA", response.toString())
        // A 401 becomes UnAuthorized carrying the session-expired text, and a successful response
        // becomes Success. Any other status becomes an Error wrapping an IOException with the
        // no-connection text.
        return if (response.code() == 401) {
            Result.UnAuthorized(context.getString(R.string.sesion_expired))
        } else if (response.isSuccessful) {
            // The body is asserted non-null, so a successful response with no body throws here.
            Result.Success(response.body()!!)
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }
}
