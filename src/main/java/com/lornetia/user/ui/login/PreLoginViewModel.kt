/*
 * Asks LoginRepository, on viewModelScope, whether a phone number with its prefix is registered,
 * and publishes the outcome as two LiveData streams: the response on success and the exception
 * message on error. The pending job is cancelled when the ViewModel is cleared.
 */
package com.lornetia.user.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.CheckRegisterResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreLoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Only the most recent checkRegister job is kept here, so onCleared can cancel that one.
     */
    private var loginJob: Job? = null

    val _responseLiveData = MutableLiveData<CheckRegisterResponse>()
    val responseLiveData: LiveData<CheckRegisterResponse> get() = _responseLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    fun checkRegister(phone: String, prefix: String){
        loginJob = viewModelScope.launch {
            val response = loginRepository.checkRegister(phone, prefix)
            // postValue lets the coroutine hand results to main-thread observers; a Result that is
            // neither Success nor Error posts nothing, so no observer fires.
            if (response is Result.Success){
                _responseLiveData.postValue(response.data)
            } else if (response is Result.Error){
                _errorLiveData.postValue(response.exception.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        loginJob?.cancel()
    }

}
