/*
 * Fetches and updates the signed-in user's billing data through ApiService and turns each HTTP
 * response into a Result. Each public method hands its private worker to safeApiCall along with
 * the no-connection message. The worker reads the stored token, calls the API and maps the status
 * code: 401 becomes UnAuthorized, a success becomes Success with the body, and other failures
 * become an Error.
 */
package com.lornetia.user.ui.profile.billing

import android.content.Context
import android.util.Log
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.model.BillingData
import java.io.IOException

class BillingRepository (
    private val apiService: ApiService,
    private val context: Context,
    private val sessionsPreference: SessionPreferences
) {
    suspend fun billing(): Result<BillingData> = safeApiCall(call = { getBilling() }, errorMessage = context.getString(R.string.no_connection))

    private suspend fun getBilling(): Result<BillingData> {
        // The !! makes this throw when no token is stored, so a session must exist before calling.
        val response = apiService.billingData(sessionsPreference.getToken()!!)

        Log.i("AAAAAA",response.toString())
        // 401 is tested before isSuccessful so that an expired session surfaces as UnAuthorized
        // rather than the generic connection error.
        return if (response.code() == 401) {
            Result.UnAuthorized(context.getString(R.string.sesion_expired))
        }else{
            if (response.isSuccessful) {
                Result.Success(response.body()!!)
            } else {
                Result.Error(IOException(context.getString(R.string.no_connection)))
            }
        }
    }

    suspend fun updateBillingData(business_name:String,
                                  rfc:String,
                                  tax_residence:String,
                                  email:String
    ): Result<BillingData> = safeApiCall(call = { patchUpdateBillingData(business_name, rfc, tax_residence, email) }, errorMessage = context.getString(R.string.no_connection))

    private suspend fun patchUpdateBillingData(business_name:String,
                                               rfc:String,
                                               tax_residence:String,
                                               email:String): Result<BillingData> {
        val response = apiService.updateBillingData(sessionsPreference.getToken()!!,business_name,rfc,tax_residence,email)

        Log.i("AAAAAA",response.toString())
            // For a 400 the server's error body text becomes the exception message so the caller
            // can show it; a 404 or 500 falls through to the no-connection string.
            return if (response.code() == 400) {
                Result.Error(IOException(response.errorBody()!!.string()))
            }else if (response.code() == 401) {
                Result.UnAuthorized(context.getString(R.string.sesion_expired))
            }else{
                if (response.isSuccessful) {
                    Result.Success(response.body()!!)
                } else {
                    Result.Error(IOException(context.getString(R.string.no_connection)))
                }
            }
    }
}
