/*
 * Reverse-geocodes a pinned map point through MapsRepository and publishes the found address as
 * LiveData for the pin screen to observe.
 */
package com.lornetia.user.ui.address.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.AddressMapResponse
import com.lornetia.user.ui.trip.MapsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PinAddressViewModel @Inject constructor(
    private val mapsRepository: MapsRepository
) : ViewModel() {
    /**
     * Written only from mapAddress; other code sees it through the read-only responseMapLiveData.
     */
    private val _responseMapLiveData = MutableLiveData<AddressMapResponse>()

    val responseMapLiveData: LiveData<AddressMapResponse> get() = _responseMapLiveData

    /**
     * Reverse-geocodes the pinned point. The pin screen has no error display, so only a found
     * address is posted.
     */
    fun mapAddress(latitude: String, longitude: String) {
        // The coroutine runs in viewModelScope, so a pending lookup is cancelled when the
        // ViewModel is cleared. postValue hands the result over to the main thread.
        viewModelScope.launch {
            val result = mapsRepository.mapAddressName(latitude, longitude)
            if (result is Result.Success) _responseMapLiveData.postValue(result.data)
        }
    }
}
