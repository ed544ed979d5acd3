/*
 * Saves a new address and turns map coordinates into an address name, sending the outcomes through
 * LiveData. addAddress and mapAddress each launch a request in viewModelScope. A Success goes to
 * that operation's own LiveData, while UnAuthorized and Error go to shared channels. getAddress
 * instead returns the repository's Flow, so collecting it and managing its lifecycle are left to
 * the caller.
 */
package com.lornetia.user.ui.address.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.AddressMapResponse
import com.lornetia.user.data.model.Address
import com.lornetia.user.ui.address.AddressRepository
import com.lornetia.user.ui.trip.MapsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AddAddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val mapsRepository: MapsRepository
) : ViewModel() {
    /**
     * Keeps only the latest launch, so a mapAddress call replaces the reference to a pending
     * addAddress job, and the reverse.
     */
    private var addressJob: Job? = null

    private val _responseAddAddressLiveData = MutableLiveData<String>()
    private val _responseMapLiveData = MutableLiveData<AddressMapResponse>()
    private val _errorLiveData = MutableLiveData<String>()
    private val _unauthorizedLiveData = MutableLiveData<String>()

    val responseAddAddressLiveData: LiveData<String> get() = _responseAddAddressLiveData
    val responseMapLiveData: LiveData<AddressMapResponse> get() = _responseMapLiveData
    val errorLiveData: LiveData<String> get() = _errorLiveData
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    fun addAddress(address: Address) {
        addressJob = viewModelScope.launch {
            when (val result = addressRepository.addAddress(address)) {
                is Result.Success -> _responseAddAddressLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    /**
     * Passes the latitude and longitude strings as received, with no parsing or range checks here.
     */
    fun mapAddress(latitude: String, longitude: String) {
        addressJob = viewModelScope.launch {
            when (val result = mapsRepository.mapAddressName(latitude, longitude)) {
                is Result.Success -> _responseMapLiveData.postValue(result.data)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
            }
        }
    }

    /**
     * Returns a Flow of the responses-package Result, which is a different type from the api
     * Result used elsewhere in this class. It uses neither addressJob nor any LiveData.
     */
    suspend fun getAddress(
        latitude: String,
        longitude: String
    ): Flow<com.lornetia.user.data.api.responses.Result> =
        mapsRepository.getMapAddressNameV2(latitude, longitude)

    override fun onCleared() {
        super.onCleared()
        addressJob?.cancel()
    }
}
