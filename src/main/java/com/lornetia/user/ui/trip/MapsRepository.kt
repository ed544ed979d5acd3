package com.lornetia.user.ui.trip

import android.content.Context
import android.util.Log
import com.lornetia.user.BuildConfig
import com.lornetia.user.R
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.AddressMapResponse
import com.lornetia.user.data.api.responses.maps.MapsResponse
import com.lornetia.user.data.api.safeApiCall
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.lornetia.user.data.api.responses.Result as AddressResult

/**
 * Google's directions and reverse-geocoding web services. Both URLs start from the build setting
 * MAPS_BASE_URL (Maven property maps.base.url) and carry the app's places key.
 */
class MapsRepository(
    private val apiService: ApiService,
    private val context: Context
) {
    private val directionsUrl = BuildConfig.MAPS_BASE_URL + "maps/api/directions/json"
    private val geocodeUrl = BuildConfig.MAPS_BASE_URL + "maps/api/geocode/json"

    /** Route between two "lat,lng" points. */
    suspend fun route(origin: String, destination: String) =
        safeApiCall({ getRoute(origin, destination) }, context.getString(R.string.no_connection))

    private suspend fun getRoute(origin: String, destination: String): Result<MapsResponse> {
        val response = apiService.mapAddress(directionsUrl, origin, destination, context.getString(R.string.api_key_places))
        return if (response.isSuccessful) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    /** Reverse geocoding of a point. */
    suspend fun mapAddressName(latitude: String, longitude: String) =
        safeApiCall({ getMapAddressName(latitude, longitude) }, context.getString(R.string.no_connection))

    private suspend fun getMapAddressName(latitude: String, longitude: String): Result<AddressMapResponse> {
        val response = apiService.mapAddressName(geocodeUrl, "$latitude,$longitude", null, context.getString(R.string.api_key_places))
        return if (response.isSuccessful) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(IOException(context.getString(R.string.no_connection)))
        }
    }

    /**
     * The first reverse-geocoding result of a point, as a flow for callers that follow the
     * camera; a failed or empty lookup emits nothing.
     */
    fun getMapAddressNameV2(latitude: String, longitude: String): Flow<AddressResult> = flow {
        val response = apiService.mapAddressName(geocodeUrl, "$latitude,$longitude", null, context.getString(R.string.api_key_places))
        response.body()?.results?.firstOrNull()?.let { emit(it) }
    }.catch { Log.e("MapsRepository", "reverse geocoding failed", it) }
}
