/*
 * Wraps the address endpoints of ApiService for the signed-in user and turns each HTTP response
 * into a Result. Every public suspend method hands its private worker and the no_connection text
 * to safeApiCall. The worker reads the token and ID from SessionPreferences, makes one request and
 * maps the status code. A 401 becomes UnAuthorized with the session-expired text and a success
 * becomes Success. Other codes become Error wrapping an IOException; only add and delete treat 400
 * separately, passing on the server's error text.
 */
package com.lornetia.user.ui.address

import android.content.Context
import android.util.Log
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.api.responses.AddressResponse
import com.lornetia.user.data.model.Address
import com.lornetia.user.data.model.AddressBody
import com.lornetia.user.data.model.RecentAddress
import java.io.IOException

/**
 * Holds no state of its own: every call reads token and ID afresh from sessionsPreference, so both
 * must be set before any method runs, or the !! throws NullPointerException.
 */
class AddressRepository (
    private val apiService : ApiService,
    private val context: Context,
    private val sessionsPreference: SessionPreferences
) {

    suspend fun address(): Result<AddressResponse>{
        return safeApiCall(
            call = {getAdress()},
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    /**
     * Fetches the addresses for the stored user ID, returning the body as-is on success; a
     * successful response with a null body throws at the !!.
     */
    private suspend fun getAdress(): Result<AddressResponse>{
        val response = apiService.getAddress(sessionsPreference.token!!,
            sessionsPreference.ID!!.toInt()
        )
        Log.i("AAAAAA", response.toString())
        // 401 is tested before isSuccessful, so an expired session is reported as UnAuthorized
        // rather than as a generic connection error.
        return if (response.code() == 401) Result.UnAuthorized(context.getString(R.string.sesion_expired))
        else if (response.isSuccessful) Result.Success(response.body()!!) else Result.Error(IOException(context.getString(R.string.no_connection)))
    }

    suspend fun recentAddress(): Result<List<RecentAddress>>{
        return safeApiCall(
            call = {getRecentAddress()},
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    /**
     * Same status mapping as getAdress, but the success body is a list of recent addresses.
     */
    private suspend fun getRecentAddress(): Result<List<RecentAddress>>{
        val response = apiService.getRecentAddress(sessionsPreference.token!!,
            sessionsPreference.ID!!.toInt()
        )
        Log.i("AAAAAA", response.toString())
        return if (response.code() == 401) Result.UnAuthorized(context.getString(R.string.sesion_expired))
        else if (response.isSuccessful) Result.Success(response.body()!!) else Result.Error(IOException(context.getString(R.string.no_connection)))
    }

    suspend fun addAddress(address: Address): Result<String>{
        return safeApiCall(
            call = {postAddAddress(address)},
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    /**
     * The user ID comes from the session, not from the caller's Address.
     */
    private suspend fun postAddAddress(address: Address): Result<String>{
        val addressBody = AddressBody(
            address,
            true,
            sessionsPreference.ID!!.toInt()
        )
        val response = apiService.addAddress(sessionsPreference.token!!,
            addressBody
        )
        Log.i("AAAAAA", response.toString())
        // A 400 turns the server's error body into the message, with every comma stripped, so
        // "street, required" becomes "street required".
        return  if (response.code() == 401) Result.UnAuthorized(context.getString(R.string.sesion_expired))
        else if (response.code() == 400) Result.Error(IOException(
            response.errorBody()!!.string().replace(Regex("[,]"),"")))
        else if (response.isSuccessful) Result.Success("ok") else Result.Error(IOException(context.getString(R.string.no_connection)))
    }

    suspend fun deleteAddress(addressId: Int): Result<String>{
        return safeApiCall(
            call = {deleteDeleteAddress(addressId)},
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    /**
     * Here 400 is checked before 401 and keeps the error body unchanged, unlike postAddAddress.
     */
    private suspend fun deleteDeleteAddress(addressId: Int): Result<String> {
        val response = apiService.deleteAddress(sessionsPreference.token!!,
            addressId)
        Log.i("AAAAAADD", response.toString())
        return if (response.code() == 400) {
            // The error body can only be read once
            val errorMessage = response.errorBody()!!.string()
            Log.i("AAAAAA", errorMessage)
            Result.Error(IOException(errorMessage))
        }
        else if (response.code() == 401) Result.UnAuthorized(context.getString(R.string.sesion_expired))
        else if (response.isSuccessful) Result.Success("ok") else Result.Error(IOException(context.getString(R.string.no_connection)))
    }

    suspend fun setAddressDefault(addressId: Int): Result<String>{
        return safeApiCall(
            call = {patchsetAddressDefault(addressId)},
            errorMessage = context.getString(R.string.no_connection)
        )
    }

    /**
     * Always sends true as the third argument, so this call can only set an address as the
     * default, never clear it.
     */
    private suspend fun patchsetAddressDefault(addressId: Int): Result<String> {
        val response = apiService.setAddressDefault(
            sessionsPreference.token!!,
            addressId,
            true
        )
        Log.i("AAAAAA", response.toString())
        return if (response.code() == 401) Result.UnAuthorized(context.getString(R.string.sesion_expired))
        else if (response.isSuccessful) Result.Success("ok") else Result.Error(IOException(context.getString(R.string.no_connection)))
    }
}
