/*
 * Loads the user's saved addresses, deletes one, or makes one the default. Each call runs a
 * repository request in viewModelScope and sends its Result to LiveData. A Success goes to that
 * operation's own LiveData. UnAuthorized and Error outcomes from all three operations share one
 * unauthorized LiveData and one error LiveData, so observers cannot tell which request failed.
 * Values are sent with postValue, so if several results arrive quickly, observers may see only the
 * last one.
 */
package com.lornetia.user.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.AddressResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository
) : ViewModel() {
    /**
     * Holds only the most recently launched job, because each method overwrites it and earlier
     * requests are not tracked here.
     */
    private var addressJob: Job? = null

    private val _responseAddressLiveData = MutableLiveData<AddressResponse>()
    private val _responseDeleteAddressLiveData = MutableLiveData<String>()
    private val _responseSetDefaultAddressLiveData = MutableLiveData<String>()
    private val _errorLiveData = MutableLiveData<String>()
    private val _unauthorizedLiveData = MutableLiveData<String>()

    val responseAddressLiveData: LiveData<AddressResponse> get() = _responseAddressLiveData
    val responseDeleteAddressLiveData: LiveData<String> get() = _responseDeleteAddressLiveData
    val responseSetDefaultAddressLiveData: LiveData<String>
        get() = _responseSetDefaultAddressLiveData
    val errorLiveData: LiveData<String> get() = _errorLiveData
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    fun address() {
        addressJob = viewModelScope.launch {
            // The when covers all three Result cases. Error posts the exception's message, which
            // can be null because Throwable.message is nullable.
            when (val result = addressRepository.address()) {
                is Result.Success -> _responseAddressLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    fun deleteAddress(addressId: Int) {
        addressJob = viewModelScope.launch {
            when (val result = addressRepository.deleteAddress(addressId)) {
                is Result.Success -> _responseDeleteAddressLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    fun setAddressDefault(addressId: Int) {
        addressJob = viewModelScope.launch {
            when (val result = addressRepository.setAddressDefault(addressId)) {
                is Result.Success -> _responseSetDefaultAddressLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the latest job. viewModelScope itself is also cancelled when the ViewModel
        // is cleared, which stops any other running launches.
        addressJob?.cancel()
    }
}
