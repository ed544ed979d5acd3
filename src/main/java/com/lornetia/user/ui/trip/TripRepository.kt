/*
 * Wraps the trip endpoints of ApiService (cancel, cost quote, creation, active trip lookups,
 * sharing, review types and reviewing) into Result values for the trip screens. Each public
 * suspend function hands a private worker to safeApiCall along with the localized no-connection
 * text. The worker reads the session token from SessionPreferences, calls the API and maps the
 * HTTP status. Most workers check 400 first, then 401, then any 2xx. The token, and for the
 * active-trip lookups the user id, must be stored before calling, since they are read with
 * non-null assertions.
 */
package com.lornetia.user.ui.trip

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.api.responses.ActiveTripNoRatedResponse
import com.lornetia.user.data.api.responses.ActiveTripResponse
import com.lornetia.user.data.api.responses.ReviewTypesResponse
import com.lornetia.user.data.api.responses.ShareTripResponse
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.CalculateCostBody
import com.lornetia.user.data.model.CalculateCostTrip
import com.lornetia.user.data.model.CreateTripBody
import com.lornetia.user.data.model.ErrorApi
import com.lornetia.user.data.model.Location
import java.io.IOException

/**
 * Holds no state of its own; context only resolves the localized messages, and sessionsPreference
 * supplies the token and user id on every request.
 */
class TripRepository(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionsPreference: SessionPreferences
) {
    //Para utilizar la api tenemos que enviar el token de la sesión en cada petición

    suspend fun cancelTrip(tripId:Int) = safeApiCall({  postCancelTrip(tripId)},context.getString(R.string.no_connection))
    /**
     * The response body is ignored, so any 2xx yields Success("ok").
     */
    private suspend fun postCancelTrip(tripId:Int):Result<String>{

        // getToken()!! throws before any request is sent when no token is stored.
        val response = apiService.postCancelTrip(sessionsPreference.getToken()!!,tripId)

        Log.i("AAAAAA", response.toString())
        // A 400 reply carries the server message in its error body, which becomes the IOException
        // text as raw, unparsed content.
        if (response.code() == 400) {
            return Result.Error(
                IOException(response.errorBody()!!.string())

            )
        }
        //Utilizamos lo de 401 para controlar cuando el token esté expirado
        if (response.code() == 401) {
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        // 400 and 401 are not 2xx, so checking them first never hides a success. Any other
        // failure, such as 404 or 500, falls through to the else branch.
        return if (response.isSuccessful) {
            Result.Success(
                "ok"
            )
        } else {
            // A server-side failure, for example a 500, is reported with the same text as a lost
            // connection.
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }

    suspend fun calculateTripCost(origin: Location?, destination: Location?, coupon: Int?) = safeApiCall({  posCalculateTripCost(origin,destination,coupon )},context.getString(R.string.no_connection))
    private suspend fun posCalculateTripCost(origin: Location?,destination: Location?,coupon: Int?):Result<List<CalculateCostTrip>>{

        // Origin and destination are asserted non-null, so a missing point throws before the
        // request; coupon may stay null.
        val data = CalculateCostBody(origin!!,destination!!,coupon)

        val response = apiService.calculateTripCost(sessionsPreference.getToken()!!,data)

        Log.i("AAAAAA", response.toString())
        if (response.code() == 400) {
            return Result.Error(
                IOException(response.errorBody()!!.string()) //toda la info queda en errorBody
            )
        }
        //Utilizamos lo de 401 para controlar cuando el token esté expirado
        if (response.code() == 401) {
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        return if (response.isSuccessful) {
            // The body is asserted non-null, so a 2xx reply without a body, such as 204, throws
            // here.
            Result.Success(
                response.body()!!
            )
        } else {
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }

    suspend fun createTrip(createTripBody: CreateTripBody?) = safeApiCall({  postCreateTrip(createTripBody)},context.getString(R.string.no_connection))
    private suspend fun postCreateTrip(createTripBody: CreateTripBody?):Result<ActiveTrip>{

        // The body parameter is nullable but asserted here, so passing null throws before anything
        // is sent.
        val response = apiService.createTrip(sessionsPreference.getToken()!!,createTripBody!!)
        Log.i("AAAAAA", response.toString()+"---"+createTripBody.toString())
        if (response.code() == 400) {
            // Unlike the other workers, the 400 body is parsed as ErrorApi JSON and only its error
            // field becomes the message.
            return Result.Error(
                IOException(Gson().fromJson(response.errorBody()?.string(), ErrorApi::class.java).error)
            )
        }

        if (response.code() == 401) {
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        return if (response.isSuccessful) {
            Result.Success(
                response.body()!!
            )
        } else {
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }
    //Viaje Activo
    suspend fun activeTrip() = safeApiCall({  getActiveTrip()},context.getString(R.string.no_connection))
    private suspend fun getActiveTrip():Result<ActiveTripResponse>{

        // The user id is kept as a string and converted with toInt, so a missing or non-numeric
        // value throws before the call.
        val response = apiService.activeTrip(sessionsPreference.getToken()!!,sessionsPreference.getID()!!.toInt())

        Log.i("AAAAAA", response.toString())
        if (response.code() == 400) {
            return Result.Error(
                IOException(response.errorBody()!!.string())

            )
        }
        //Utilizamos lo de 401 para controlar cuando el token esté expirado
        if (response.code() == 401) {
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        return if (response.isSuccessful) {
            Result.Success(
                response.body()!!
            )
        } else {
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }
    //Viaje activo si no ha sido calificado
    suspend fun activeNoRatedTrip() = safeApiCall({  getActiveNoRatedTrip()},context.getString(R.string.no_connection))
    private suspend fun getActiveNoRatedTrip():Result<ActiveTripNoRatedResponse>{

        val response = apiService.activeNoRatedTrip(sessionsPreference.getToken()!!,sessionsPreference.getID()!!.toInt())

        // Round-trip time is taken from the OkHttp raw response timestamps and truncated to whole
        // seconds by Long division. For example, sent at 1000 ms and received at 3500 ms gives
        // 2500 / 1000 = 2. It is computed for every status but only used on success.
        val latensy = ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000)

        Log.i("AAAAAA", response.toString())
        if (response.code() == 400) {
            return Result.Error(
                IOException(response.errorBody()!!.string())

            )
        }
        //Utilizamos lo de 401 para controlar cuando el token esté expirado
        if (response.code() == 401) {
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        return if (response.isSuccessful) {
            // The server body is rebuilt so that only active_or_not_rated_trip is kept and the
            // measured latency is attached.
            val  activeTripNoRatedResponse =
                ActiveTripNoRatedResponse(
                    (response.body()!!).active_or_not_rated_trip,
                    latensy
             )
            // Callers receive the trip together with the latency in seconds, not the raw server
            // body.
            Result.Success(
                activeTripNoRatedResponse
            )
        } else {
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }
    //Compartir viaje
    suspend fun shareTrip(tripId:Int) = safeApiCall({  postShareTrip(tripId)},context.getString(R.string.no_connection))
    private suspend fun postShareTrip(tripId:Int):Result<ShareTripResponse>{

        val response = apiService.postShareTrip(sessionsPreference.getToken()!!,tripId)

        Log.i("AAAAAA", response.toString())
        if (response.code() == 400) {
            return Result.Error(
                IOException(response.errorBody()!!.string()) //toda la info queda en errorBody

            )
        }
        //Utilizamos lo de 401 para controlar cuando el token esté expirado
        if (response.code() == 401) {
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        return if (response.isSuccessful) {
            Result.Success(
                response.body()!!
            )
        } else {
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }
    //REVIEW
    suspend fun reviewTypes() = safeApiCall({  getReviewTypes()},context.getString(R.string.no_connection))
    private suspend fun getReviewTypes():Result<ReviewTypesResponse>{

        // The second argument is a fixed true. Its meaning belongs to ApiService.getReviewTypes.
        val response = apiService.getReviewTypes(sessionsPreference.getToken()!!,true)

        Log.i("AAAAAA", response.toString())
        //Utilizamos lo de 401 para controlar cuando el token esté expirado
        if (response.code() == 401) {
            // This worker has no 400 branch, so a 400 reply ends in the generic no-connection
            // Error below.
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        return if (response.isSuccessful) {
            Result.Success(
                response.body()!!
            )
        } else {
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }
    suspend fun reviewTrip(rating:Int?=null, tripId:Int, type:Int?=null, comment:String?=null, user:Int) = safeApiCall({  postReviewTrip(rating,tripId,type,comment,user)},context.getString(R.string.no_connection))
    /**
     * Rating, type and comment default to null, so callers may send a review with only tripId and
     * user.
     */
    private suspend fun postReviewTrip(rating:Int?=null, tripId:Int, type:Int?=null, comment:String?=null, user:Int):Result<String>{

        // ApiService takes user before comment, unlike this method's parameter order, so keep the
        // positions aligned when editing either signature.
        val response = apiService.postReviewTrip(sessionsPreference.getToken()!!,rating, tripId, type, user,comment)

        Log.i("AAAAAA", response.toString())
        if (response.code() == 400) {
            return Result.Error(
                IOException(response.errorBody()!!.string()) //toda la info queda en errorBody

            )
        }
        //Utilizamos lo de 401 para controlar cuando el token esté expirado
        if (response.code() == 401) {
            return Result.UnAuthorized(
                context.getString(R.string.sesion_expired)
            )
        }
        return if (response.isSuccessful) {
            // The success marker is "OK" here but "ok" in cancelTrip, so callers comparing the
            // string must match the case of each method.
            Result.Success(
                "OK"
            )
        } else {
            Result.Error(
                IOException(context.getString(R.string.no_connection))
            )
        }
    }
}
