/*
 * Loads billing data through BillingRepository and publishes the outcome on one of three LiveData
 * streams: the data, an error message or an unauthorized message. billing() launches in
 * viewModelScope and keeps the Job so onCleared can cancel it.
 */
package com.lornetia.user.ui.profile.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.model.BillingData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillingViewModel @Inject constructor(
    private val repository: BillingRepository
) : ViewModel() {

    private var billingJob: Job? = null

    private val _responseLiveData = MutableLiveData<BillingData>()
    val responseLiveData: LiveData<BillingData> get() = _responseLiveData
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData
    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    fun billing() {
         // Each call overwrites billingJob, so an earlier request still running is not cancelled
         // and only the latest one is tracked.
         billingJob =  viewModelScope.launch {
            val result = repository.billing()

             if (result is Result.Success) {
                _responseLiveData.postValue(result.data)
            } else if (result is Result.UnAuthorized) {
                _unauthorizedLiveData.postValue(result.message)
            } else if (result is Result.Error) {
                // exception.message is nullable, so observers may receive null here.
                _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a pending request from posting results after the ViewModel is cleared.
        billingJob?.cancel()
    }

}
