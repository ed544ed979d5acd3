/*
 * Drives a trip details screen by running repository calls for the active unrated trip, a route
 * between two points, cancelling, sharing, an emergency call and settings, each in a coroutine on
 * viewModelScope. Every call unwraps a three-case Result: success goes to that operation's own
 * LiveData, while unauthorized and error outcomes go to two streams that all operations share.
 * Background polling of the active trip runs in its own job until it is cancelled or the ViewModel
 * is cleared, and onCleared cancels the last stored jobs.
 */
package com.lornetia.user.ui.trip.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.ActiveTripNoRatedResponse
import com.lornetia.user.data.api.responses.ShareTripResponse
import com.lornetia.user.data.api.responses.maps.MapsResponse
import com.lornetia.user.data.model.EmergencyBody
import com.lornetia.user.data.model.Settings
import com.lornetia.user.ui.profile.ProfileRepository
import com.lornetia.user.ui.settings.SettingsRepository
import com.lornetia.user.ui.trip.MapsRepository
import com.lornetia.user.ui.trip.TripRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TripDetailsViewModel @Inject constructor(
	private val mapsRepository: MapsRepository,
	private val tripRepository: TripRepository,
	private val profileRepository: ProfileRepository,
	private val settingsRepository: SettingsRepository,
) : ViewModel() {
	/**
	 * Backing fields are written only with postValue, which hands the value to the main thread
	 * later, so if several values are posted before it runs, observers see only the last.
	 */
	private val _responseRouteLiveData = MutableLiveData<MapsResponse>()
	private val _responseCancelTripLiveData = MutableLiveData<String>()
	private val _responseActiveTripBackgroundLiveData = MutableLiveData<ActiveTripNoRatedResponse>()
	private val _responseShareTripLiveData = MutableLiveData<ShareTripResponse>()
	val _responseEmergencyLiveData = MutableLiveData<String>()
	/**
	 * Receives the exception message from any failed operation, so observers cannot tell which
	 * call failed.
	 */
	private val _errorLiveData = MutableLiveData<String>()
	/**
	 * Receives the unauthorized message from every operation except route.
	 */
	private val _unauthorizedLiveData = MutableLiveData<String>()
	private val _responseSettingsLiveData = MutableLiveData<Settings>()

	val responseRouteLiveData: LiveData<MapsResponse> = _responseRouteLiveData
	val responseCancelTripLiveData: LiveData<String> = _responseCancelTripLiveData
	val responseActiveTripBackgroundLiveData: LiveData<ActiveTripNoRatedResponse> =
		_responseActiveTripBackgroundLiveData
	val responseShareTripLiveData: LiveData<ShareTripResponse> = _responseShareTripLiveData
	val responseEmergencyLiveData: LiveData<String> = _responseEmergencyLiveData
	val errorLiveData: LiveData<String> = _errorLiveData
	val unauthorizedLiveData: LiveData<String> = _unauthorizedLiveData
	val responseSettingsLiveData: LiveData<Settings> = _responseSettingsLiveData

	/**
	 * Each one-shot call overwrites this, so it refers only to the most recently started request.
	 */
	private var tripJob: Job? = null
	/**
	 * Public, so code outside the ViewModel can cancel the polling loop.
	 */
	var tripBackgroundJob: Job? = null

	/**
	 * Posts to the same LiveData as the polling loop, so a one-off fetch and a polled result look
	 * the same to observers.
	 */
	fun activeTrip() {
		tripJob = viewModelScope.launch {
			when (val result = tripRepository.activeNoRatedTrip()) {
				is Result.Success -> _responseActiveTripBackgroundLiveData.postValue(result.data)
				is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
				is Result.Error -> _errorLiveData.postValue(result.exception.message)
			}
		}
	}

	/**
	 * The wait starts after each request finishes, so a request taking one second gives a
	 * six-second cycle. Cancelling during delay ends the loop at once, because delay is
	 * cancellable.
	 */
	fun activeTripBackground() {
		tripBackgroundJob = viewModelScope.launch {
			// Polls the active trip every 5 seconds until the scope is cancelled.
			while (isActive) {
				when (val result = tripRepository.activeNoRatedTrip()) {
					is Result.Success -> _responseActiveTripBackgroundLiveData.postValue(result.data)
					is Result.Error -> _errorLiveData.postValue(result.exception.message)
					is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
				}
				delay(5000L)
			}
		}
	}

	/**
	 * An unauthorized result is dropped here, so no LiveData changes in that case.
	 */
	fun route(origin: String, destination: String) {
		tripJob = viewModelScope.launch {
			when (val result = mapsRepository.route(origin, destination)) {
				is Result.Success -> _responseRouteLiveData.postValue(result.data)
				is Result.Error -> _errorLiveData.postValue(result.exception.message)
				is Result.UnAuthorized -> {}
			}
		}
	}

	/**
	 * On success the backend's string is posted. On error polling is started again, and the new
	 * job replaces tripBackgroundJob.
	 */
	fun cancelTrip(tripId: Int) {
		tripJob = viewModelScope.launch {
			when (val result = tripRepository.cancelTrip(tripId)) {
				is Result.Success -> _responseCancelTripLiveData.postValue(result.data)
				is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
				is Result.Error -> {
					_errorLiveData.postValue(result.exception.message)
					// The screen stopped polling for the cancellation; the trip goes on, so does polling.
					activeTripBackground()
				}
			}
		}
	}

	fun shareTrip(tripId: Int) {
		tripJob = viewModelScope.launch {
			when (val result = tripRepository.shareTrip(tripId)) {
				is Result.Success -> _responseShareTripLiveData.postValue(result.data)
				is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
				is Result.Error -> _errorLiveData.postValue(result.exception.message)
			}
		}
	}

	/**
	 * The result is posted through the public mutable field, which code outside can also write.
	 */
	fun emergencyCall(emergencyBody: EmergencyBody) {
		tripJob = viewModelScope.launch {
			when (val result = profileRepository.emergencyCall(emergencyBody)) {
				is Result.Success -> _responseEmergencyLiveData.postValue(result.data)
				is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
				is Result.Error -> _errorLiveData.postValue(result.exception.message)
			}
		}
	}

	fun settings() {
		tripJob = viewModelScope.launch {
			when (val result = settingsRepository.settings()) {
				is Result.Success -> _responseSettingsLiveData.postValue(result.data)
				is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
				is Result.Error -> _errorLiveData.postValue(result.exception.message)
			}
		}
	}

	/**
	 * viewModelScope is itself cancelled when the ViewModel is cleared, so jobs whose references
	 * were overwritten also stop.
	 */
	override fun onCleared() {
		super.onCleared()
		tripJob?.cancel()
		tripBackgroundJob?.cancel()
	}
}
