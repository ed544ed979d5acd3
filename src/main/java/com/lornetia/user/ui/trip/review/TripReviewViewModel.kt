/*
 * Holds trip-review screen state and runs repository calls in viewModelScope. Results arrive on
 * separate LiveData streams: the unrated active trip, the review types, the posted review and the
 * map route. Every failure goes to one shared error stream, and unauthorized replies go to one
 * shared stream, so observers cannot tell which request failed. postValue allows posting from the
 * coroutine's thread. If two posts happen before the main thread runs, only the later value is
 * delivered.
 */
package com.lornetia.user.ui.trip.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.ActiveTripNoRatedResponse
import com.lornetia.user.data.api.responses.ReviewTypesResponse
import com.lornetia.user.data.api.responses.maps.MapsResponse
import com.lornetia.user.ui.trip.MapsRepository
import com.lornetia.user.ui.trip.TripRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TripReviewViewModel @Inject constructor(
    private val mapsRepository: MapsRepository,
    private val tripRepository: TripRepository
) : ViewModel() {

    private val _responseTripsLiveData = MutableLiveData<ActiveTripNoRatedResponse>()
    private val _responseReviewTypesLiveData = MutableLiveData<ReviewTypesResponse>()
    private val _responseReviewTrip = MutableLiveData<String>()
    private val _responseRouteLiveData = MutableLiveData<MapsResponse>()
    private val _errorLiveData = MutableLiveData<String>()
    private val _unauthorizedLiveData = MutableLiveData<String>()

    val responseTripsLiveData: LiveData<ActiveTripNoRatedResponse> = _responseTripsLiveData
    val responseReviewTypesLiveData: LiveData<ReviewTypesResponse> = _responseReviewTypesLiveData
    val responseReviewTrip: LiveData<String> = _responseReviewTrip
    val responseRouteLiveData: LiveData<MapsResponse> = _responseRouteLiveData
    val errorLiveData: LiveData<String> = _errorLiveData
    val unauthorizedLiveData: LiveData<String> = _unauthorizedLiveData

    /**
     * Each call overwrites this with its new job. Earlier jobs keep running, and only the most
     * recent one is referenced here.
     */
    private var tripJob: Job? = null

    fun activeTrip() {
        tripJob = viewModelScope.launch {
            // Result variants other than the three handled end the coroutine without posting
            // anything, so observers are not notified.
            when (val tripsResult = tripRepository.activeNoRatedTrip()) {
                is Result.Success -> {
                    _responseTripsLiveData.postValue(tripsResult.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(tripsResult.message)
                }
                is Result.Error -> {
                    // A null exception message is posted as null, and the error observer must
                    // allow for that.
                    _errorLiveData.postValue(tripsResult.exception.message)
                }
                else -> return@launch
            }
        }
    }

    /**
     * type defaults to null when no review type is chosen. The repository receives all five values
     * unchanged.
     */
    fun reviewTrip(rating: Int, tripId: Int, type: Int? = null, comment: String, user: Int) {
        tripJob = viewModelScope.launch {
            when (val reviewResult = tripRepository.reviewTrip(rating, tripId, type, comment, user)) {
                is Result.Success -> {
                    // This posts the response string as the repository returns it.
                    _responseReviewTrip.postValue(reviewResult.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(reviewResult.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(reviewResult.exception.message)
                }
                else -> return@launch
            }
        }
    }

    fun reviewTypes() {
        tripJob = viewModelScope.launch {
            // This is the data source that fills the adapter's buttons. Success posts the whole
            // response object.
            when (val reviewTypesResult = tripRepository.reviewTypes()) {
                is Result.Success -> {
                    _responseReviewTypesLiveData.postValue(reviewTypesResult.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(reviewTypesResult.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(reviewTypesResult.exception.message)
                }
                else -> return@launch
            }
        }
    }

    fun route(origin: String, destination: String) {
        tripJob = viewModelScope.launch {
            // This call has no UnAuthorized branch, so an unauthorized maps result falls through
            // to the silent else branch.
            when (val mapsResult = mapsRepository.route(origin, destination)) {
                is Result.Success -> {
                    _responseRouteLiveData.postValue(mapsResult.data)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(mapsResult.exception.message)
                }
                else -> return@launch
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the last launched job is referenced here. viewModelScope itself is also cancelled
        // when the ViewModel is cleared.
        tripJob?.cancel()
    }
}
