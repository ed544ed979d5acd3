/*
 * Loads notifications from the repository in a coroutine and routes each outcome into its own
 * LiveData stream: response data, unauthorized message or error message. The screen calls
 * notifications() to start a load and observes the three streams. The last launched job is
 * cancelled when the ViewModel is cleared.
 */
package com.lornetia.user.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.NotificationsResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository
): ViewModel() {

    private val _responseNotificationsLiveData = MutableLiveData<NotificationsResponse>()
    val responseNotificationsLiveData: LiveData<NotificationsResponse> get() = _responseNotificationsLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    private var notificationsJob: Job? = null

    fun notifications() {
        // Each call overwrites the stored job reference, so only the most recent load is held here
        // for cancellation.
        notificationsJob = viewModelScope.launch {
            val result = notificationsRepository.notifications()
            // A result matching none of the three branches posts nothing, leaving every stream
            // unchanged.
            if(result is Result.Success) {
                _responseNotificationsLiveData.postValue(result.data)
            }else if(result is Result.UnAuthorized) {
                _unauthorizedLiveData.postValue(result.message)
            }else if(result is Result.Error) {
                // The message posted here is whatever the exception's message is.
                _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        notificationsJob?.cancel()
    }
}
