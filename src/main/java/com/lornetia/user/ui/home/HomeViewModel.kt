/*
 * Holds the home screen's state. Each loader method launches a coroutine in viewModelScope, calls
 * one repository and routes its Result into LiveData. Success payloads go to a LiveData kept for
 * that request. Unauthorized and error outcomes from every loader share unauthorizedLiveData and
 * errorLiveData, so an observer of those cannot tell which request produced the message. Loaders
 * do not depend on each other and may be called in any order, even while another is still running.
 * updatePositionPreferences writes straight to SessionPreferences without a coroutine.
 */
package com.lornetia.user.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.ActiveTripNoRatedResponse
import com.lornetia.user.data.api.responses.AddressMapResponse
import com.lornetia.user.data.api.responses.AddressResponse
import com.lornetia.user.data.api.responses.NotificationsResponse
import com.lornetia.user.ui.address.AddressRepository
import com.lornetia.user.ui.notifications.NotificationsRepository
import com.lornetia.user.ui.trip.MapsRepository
import com.lornetia.user.ui.trip.TripRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val sessionPreferences: SessionPreferences,
    private val mapsRepository: MapsRepository,
    private val tripRepository: TripRepository,
    private val notificationsRepository: NotificationsRepository
) : ViewModel() {

    /**
     * Holds only the job from the most recent loader call; each call overwrites it, so onCleared
     * cancels just that latest job.
     */
    private var homeJob: Job? = null

    private val _responseActiveTripLiveData = MutableLiveData<ActiveTripNoRatedResponse>()
    val responseActiveTripLiveData: LiveData<ActiveTripNoRatedResponse> get() = _responseActiveTripLiveData

    private val _responseAddressLiveData = MutableLiveData<AddressResponse>()
    val responseAddressLiveData: LiveData<AddressResponse> get() = _responseAddressLiveData

    private val _responseMapLiveData = MutableLiveData<AddressMapResponse>()
    val responseMapLiveData: LiveData<AddressMapResponse> get() = _responseMapLiveData

    private val _responseNotificationsLiveData = MutableLiveData<NotificationsResponse>()
    val responseNotificationsLiveData: LiveData<NotificationsResponse> get() = _responseNotificationsLiveData

    /**
     * Fed from Throwable.message, which is nullable, so observers may receive null here.
     */
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    /**
     * Carries the message of Result.UnAuthorized from any of the four loaders.
     */
    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData


    /* Viaje activo no calificado */
    fun activeTrip() {
        homeJob = viewModelScope.launch {
            when (val result = tripRepository.activeNoRatedTrip()) {
                is Result.Success -> {
                    // postValue hands the value to the main thread; if several values are posted
                    // before it runs, observers see only the last one.
                    _responseActiveTripLiveData.postValue(result.data)
                }
                is Result.UnAuthorized ->
                    _unauthorizedLiveData.postValue(result.message)
                is Result.Error ->
                    _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    /* Reverse geocode */
    fun mapAddress(latitude: String, longitude: String) {
        homeJob = viewModelScope.launch {
            // Latitude and longitude are passed on as strings unchanged; no parsing or range check
            // happens here.
            when (val result = mapsRepository.mapAddressName(latitude, longitude)) {
                is Result.Success -> {
                    _responseMapLiveData.postValue(result.data)
                }
                is Result.Error ->
                    _errorLiveData.postValue(result.exception.message)
                is Result.UnAuthorized ->
                    _unauthorizedLiveData.postValue(result.message)
            }
        }
    }

    /* Obtener direcciones del usuario */
    fun address() {
        homeJob = viewModelScope.launch {
            // The repository call suspends inside the coroutine, so address() itself returns at
            // once and the result arrives later through LiveData.
            when (val result = addressRepository.address()) {
                is Result.Success -> {
                    _responseAddressLiveData.postValue(result.data)
                }
                is Result.UnAuthorized ->
                    _unauthorizedLiveData.postValue(result.message)
                is Result.Error ->
                    _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    /* Obtener notificaciones */
    fun getNotifications() {
        homeJob = viewModelScope.launch {
            when (val result = notificationsRepository.notifications()) {
                is Result.Success -> {
                    _responseNotificationsLiveData.postValue(result.data)
                }
                is Result.UnAuthorized ->
                    _unauthorizedLiveData.postValue(result.message)
                is Result.Error ->
                    _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and stores the strings as given, with no
     * validation or conversion.
     */
    fun updatePositionPreferences(lat: String, lng: String) {
        sessionPreferences.lat = lat
        sessionPreferences.lng = lng
    }

    override fun onCleared() {
        super.onCleared()
        // The safe call matters because homeJob stays null when no loader was ever called.
        homeJob?.cancel()
    }
}
