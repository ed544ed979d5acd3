/*
 * Drives the finding-driver screen: it polls the active trip every five seconds, fetches a route
 * between two places and cancels a trip, each through a repository inside viewModelScope. Every
 * result is posted to its own LiveData. Errors from any call go to one shared error stream, and
 * unauthorized responses go to one shared unauthorized stream, so the screen observes those two
 * once for all requests. The polling loop runs until its job is cancelled, which onCleared does.
 */
package com.lornetia.user.ui.trip.finding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.ActiveTripResponse
import com.lornetia.user.data.api.responses.maps.MapsResponse
import com.lornetia.user.ui.trip.MapsRepository
import com.lornetia.user.ui.trip.TripRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FindingDriverViewModel @Inject constructor(
    private val mapsRepository: MapsRepository,
    private val tripRepository: TripRepository
) : ViewModel() {

    private var tripJob: Job? = null
    /**
     * Public, so code outside the view model can stop the polling loop; onCleared cancels it as
     * well.
     */
    var tripBackgroundJob: Job? = null

    private val _responseRouteLiveData = MutableLiveData<MapsResponse>()
    val responseRouteLiveData: LiveData<MapsResponse> = _responseRouteLiveData

    private val _responseCancelTripLiveData = MutableLiveData<String>()
    val responseCancelTripLiveData: LiveData<String> = _responseCancelTripLiveData

    private val _responseActiveTripBackgroundLiveData = MutableLiveData<ActiveTripResponse>()
    val responseActiveTripBackgroundLiveData: LiveData<ActiveTripResponse> = _responseActiveTripBackgroundLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> = _unauthorizedLiveData

    fun activeTripBackground() {
        tripBackgroundJob =  viewModelScope.launch {

            // The isActive check ends the loop at the next pass after cancellation. delay is
            // cancellable too, so a cancel during the five-second wait stops the loop at once.
            while (isActive) {

                when (val response = tripRepository.activeTrip()) {
                    is Result.Success -> {
                        // postValue lets the result be set from whatever thread the repository
                        // resumes on. If several posts arrive before the main thread runs,
                        // observers see only the last one.
                        _responseActiveTripBackgroundLiveData.postValue(response.data)
                    }
                    is Result.Error -> {
                        _errorLiveData.postValue(response.exception.message)
                    }
                    is Result.UnAuthorized -> {
                        _unauthorizedLiveData.postValue(response.message)
                    }
                }
                delay(5_000)
            }
        }

    }

    fun route(origin: String, destination: String) {

        tripJob = viewModelScope.launch {

            // Only Success and Error are handled here; an UnAuthorized result from the route call
            // reaches no LiveData.
            when (val response = mapsRepository.route(origin, destination)) {
                is Result.Success -> {
                    _responseRouteLiveData.postValue(response.data)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(response.exception.message)
                }
                else -> {}
            }

        }
    }

    fun cancelTrip(tripId: Int) {

        tripJob = viewModelScope.launch {

            when (val response = tripRepository.cancelTrip(tripId)) {
                is Result.Success -> {
                    _responseCancelTripLiveData.postValue(response.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(response.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(response.exception.message)
                }
            }

        }
    }

    override fun onCleared() {
        super.onCleared()

        tripBackgroundJob?.cancel()

    }
}
