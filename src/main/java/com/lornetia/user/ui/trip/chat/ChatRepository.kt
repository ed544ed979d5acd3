/*
 * Wraps three trip chat endpoints (fetching messages, posting a message and marking messages read)
 * and turns each HTTP response into a Result. Each public suspend method passes its private worker
 * to safeApiCall together with the localized no_connection text. The worker reads the session
 * token, calls ApiService and maps status codes: 401 becomes UnAuthorized with the session-expired
 * text, and other non-success codes become an Error. Only the message fetch returns a parsed body;
 * the two posts report success with the literal "ok".
 */
package com.lornetia.user.ui.trip.chat

import android.content.Context
import android.util.Log
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.ChatResponse
import com.lornetia.user.data.api.safeApiCall
import java.io.IOException

class ChatRepository(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionPreferences: SessionPreferences
) {

    suspend fun chatMessages(trip: Int): Result<ChatResponse> {
        return safeApiCall(
            call = { getChatMessages(trip) },
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    private suspend fun getChatMessages(trip: Int): Result<ChatResponse> {
        // A token must already be stored in the session; with none, the !! throws before any
        // request is made.
        val token = sessionPreferences.token!!

        val response = apiService.getChatMessages(token, trip)
        Log.i("AAAAAAChat", response.toString())
        // A 400 is checked before isSuccessful so the server-written body becomes the Error text,
        // e.g. a body of "Trip closed, retry" becomes "Trip closed retry"; the !! requires that an
        // error body be present.
        if (response.code() == 400) {
            Log.i("AAAAAAChat", response.toString())
            val error = response.errorBody()!!
            var errorMessage: String = error.string()
            // Strip commas from the server's error text before showing it
            errorMessage = errorMessage.replace(Regex("[,]"), "")
            return Result.Error(IOException(errorMessage))
        } else if (response.code() == 401) {
            return Result.UnAuthorized(context.getString(R.string.sesion_expired))
        }

        // Any other code outside 2xx, such as 500, falls through to the generic no_connection
        // message.
        return if (response.isSuccessful) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    suspend fun sendChat(message: String, trip: Int): Result<String> {
        return safeApiCall(
            call = { postSendChat(message, trip) },
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    private suspend fun postSendChat(message: String, trip: Int): Result<String> {
        val token = sessionPreferences.token!!
        // The stored ID must be present and numeric, since it is parsed to Int before being sent
        // with the message and trip.
        val id = sessionPreferences.getID()!!.toInt()
        val response = apiService.postSendChat(token, message, trip, id)

        if (response.code() == 401) {
            return Result.UnAuthorized(context.getString(R.string.sesion_expired))
        }

        // Unlike the fetch, a 400 gets no special handling here and yields the generic message;
        // the response body is never read.
        return if (response.isSuccessful) {
            Result.Success("ok")
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    suspend fun readChatMessages(trip: Int): Result<String> {
        return safeApiCall(
            call = { postReadChatMessages(trip) },
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    private suspend fun postReadChatMessages(trip: Int): Result<String> {
        val token = sessionPreferences.token!!

        val response = apiService.postReadChatMessages(token, trip)
        Log.i("AAAAAACHatRead", response.toString())

        if (response.code() == 401) {
            return Result.UnAuthorized(context.getString(R.string.sesion_expired))
        }

        return if (response.isSuccessful) {
            Result.Success("ok")
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

}
