/*
 * Fetches and publishes the data a trip details screen needs: billing data, a route between two
 * places, the review types, and the result of sending a trip review. Each public method launches
 * one coroutine in viewModelScope, waits for a repository call and posts the outcome to a
 * LiveData. A success goes to that method's own stream, while unauthorized results and errors go
 * to unauthorizedLiveData and errorLiveData, which all the methods share. Several calls can run at
 * the same time and post in any order.
 */
package com.lornetia.user.ui.historial.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.ReviewTypesResponse
import com.lornetia.user.data.api.responses.maps.MapsResponse
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.ui.profile.billing.BillingRepository
import com.lornetia.user.ui.trip.MapsRepository
import com.lornetia.user.ui.trip.TripRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HistorialDetailsViewModel @Inject constructor(
    private val mapsRepository: MapsRepository,
    private val tripRepository: TripRepository,
    private val billingRepository: BillingRepository
) : ViewModel() {

    /**
     * Holds only the most recently launched job, because each call overwrites it. onCleared
     * therefore cancels just that one, and viewModelScope itself is cancelled when the ViewModel
     * is cleared.
     */
    private var tripJob: Job? = null

    private val _responseBillingLiveData = MutableLiveData<BillingData>()
    val responseBillingLiveData: LiveData<BillingData> = _responseBillingLiveData
    private val _responseRouteLiveData = MutableLiveData<MapsResponse>()
    val responseRouteLiveData: LiveData<MapsResponse> = _responseRouteLiveData
    private val _responseReviewTypesLiveData = MutableLiveData<ReviewTypesResponse>()
    val responseReviewTypesLiveData: LiveData<ReviewTypesResponse> = _responseReviewTypesLiveData
    private val _responseReviewTrip = MutableLiveData<String?>()
    val responseReviewTrip: LiveData<String?> = _responseReviewTrip
    private val _unauthorizedLiveData = MutableLiveData<String?>()
    val unauthorizedLiveData: LiveData<String?> = _unauthorizedLiveData
    private val _errorLiveData = MutableLiveData<String?>()
    /**
     * Error values are the exception's message, so an exception with no message is posted as null.
     */
    val errorLiveData: LiveData<String?> = _errorLiveData

    fun billing() {
        tripJob = viewModelScope.launch {
            when (val result = billingRepository.billing()) {
                is Result.Success -> {
                    // postValue hands the value to the main thread. If several values are posted
                    // before that runs, observers see only the latest one.
                    _responseBillingLiveData.postValue(result.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(result.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception.message)
                }
            }
        }
    }

    /**
     * Unlike the other calls, an unauthorized result from the maps lookup falls into the empty
     * else branch and posts nothing.
     */
    fun route(origin: String, destination: String) {
        tripJob = viewModelScope.launch {
            when (val result = mapsRepository.route(origin, destination)) {
                is Result.Success -> {
                    _responseRouteLiveData.postValue(result.data)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * type and comment default to null and are passed through as given. The repository receives
     * the arguments by name, so their order here does not matter.
     */
    fun reviewTrip(
        tripId: Int,
        type: Int? = null,
        user: Int,
        comment: String? = null
    ) {
        tripJob = viewModelScope.launch {
            // The rating keeps its default
            when (val result = tripRepository.reviewTrip(
                tripId = tripId,
                type = type,
                comment = comment,
                user = user
            )) {
                is Result.Success -> {
                    _responseReviewTrip.postValue(result.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(result.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception.message)
                }
            }
        }
    }

    fun reviewTypes() {
        tripJob = viewModelScope.launch {
            when (val result = tripRepository.reviewTypes()) {
                is Result.Success -> {
                    _responseReviewTypesLiveData.postValue(result.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(result.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception.message)
                }
            }
        }
    }

    /**
     * Cancels the last launched job after the base cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()
        tripJob?.cancel()
    }
}
