/*
 * Fetches the user's coupons, redeems a coupon code and posts a coupon-trip body, all against
 * authenticated endpoints. Each public suspend function hands its private worker and the
 * no-connection text to safeApiCall. Each worker reads the token from SessionPreferences, calls
 * ApiService, logs the raw response and maps the HTTP status to a Result. A 401 yields
 * UnAuthorized with the session-expired text, a 400 on the two POSTs yields Error with the
 * server's message, and another success yields Success with the body. Everything else yields Error
 * with the no-connection text.
 */
package com.lornetia.user.ui.cupones

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.api.responses.CouponResponse
import com.lornetia.user.data.api.responses.CouponsTripResponse
import com.lornetia.user.data.model.AddCouponsBody
import com.lornetia.user.data.model.Coupon
import com.lornetia.user.data.model.CouponsTripBody
import com.lornetia.user.data.model.ErrorApi
import com.lornetia.user.data.model.Location
import java.io.IOException

class CouponsRepository (
        private val apiService: ApiService, private val context: Context, private val sessionsPreference: SessionPreferences)
{

    suspend fun coupons() = safeApiCall({ getCoupons() }, context.getString(
            R.string.no_connection))

    private suspend fun getCoupons()
            : Result<CouponResponse> {
        with(sessionsPreference) {
            // The session must hold both a token and an ID that parses as an Int; otherwise the !!
            // or toInt() throws inside this worker.
            val response = apiService.getCoupons(token!!, ID!!.toInt())
            Log.i("AAAAAA",response.toString())
            // 401 is tested first so an expired session gets its own message instead of the
            // generic one; a successful response with an empty body fails the !!.
            return when {
                response.code()==401 -> Result.UnAuthorized(context.getString(R.string.sesion_expired))
                response.isSuccessful -> Result.Success(response.body()!!)
                else -> Result.Error(IOException(context.getString(R.string.no_connection)))
            }
        }
    }
    /**
     * origin defaults to null, and the view model passes only code, so the body usually carries
     * just the code and the session user ID.
     */
    suspend fun addCoupon(origin: Location?=null, code:String) = safeApiCall({ postCoupon(origin,code) }, context.getString(
            R.string.no_connection))


    private suspend fun postCoupon(origin: Location?=null, code: String)
            : Result<Coupon> {
        // The user ID is converted to Int here, before the with block, so a missing or non-numeric
        // ID throws before any request is sent.
        val couponBody=AddCouponsBody(origin,code, sessionsPreference.ID!!.toInt())
        with(sessionsPreference) {
            val response = apiService.postCoupons(token!!, couponBody)
            Log.i("AAAAAA",response.toString())
            return when {
                response.code()==401 -> Result.UnAuthorized(context.getString(R.string.sesion_expired))
                // A 400 carries a JSON error body that is parsed into ErrorApi, and its error text
                // becomes the exception message shown to the user.
                response.code()==400 -> {
                    val gson = Gson()
                    val error= gson.fromJson( response.errorBody()?.string(),ErrorApi::class.java )
                    Result.Error(IOException(error.error ))
                }
                response.isSuccessful -> Result.Success(response.body()!!)
                else -> Result.Error(IOException(context.getString(R.string.no_connection)))
            }
        }

    }
    /**
     * The caller builds the whole body, so the session supplies only the token here.
     */
    suspend fun couponsTrip(couponsTripBody: CouponsTripBody) = safeApiCall({ postcouponsTrip(couponsTripBody) }, context.getString(
            R.string.no_connection))


    private suspend fun postcouponsTrip(couponsTripBody: CouponsTripBody)
            : Result<CouponsTripResponse> {
        with(sessionsPreference) {
            val response = apiService.postCouponsTrip(token!!,couponsTripBody)
            Log.i("AAAAAA",response.toString())
            return when {
                response.code()==401 -> Result.UnAuthorized(context.getString(R.string.sesion_expired))
                // Status handling matches postCoupon: 401, then 400 with the parsed server
                // message, then success, then the generic no-connection error.
                response.code()==400 -> {
                    val gson = Gson()
                    val error= gson.fromJson( response.errorBody()?.string(),ErrorApi::class.java )
                        Result.Error(IOException(error.error ))
                }
                response.isSuccessful -> Result.Success(response.body()!!)
                else -> Result.Error(IOException(context.getString(R.string.no_connection)))
            }
        }

    }


}
