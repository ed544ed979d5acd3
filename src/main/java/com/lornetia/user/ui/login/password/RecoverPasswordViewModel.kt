/*
 * Sends a password recovery request for an email through LoginRepository on viewModelScope and
 * publishes the result. On success the returned string goes to one LiveData, and on error the
 * exception message goes to another, each through postValue.
 */
package com.lornetia.user.ui.login.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.ui.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecoverPasswordViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Keeps the latest launched request so that onCleared can cancel it when the ViewModel is
     * destroyed.
     */
    private var loginJob: Job? = null

    val _responseLiveData = MutableLiveData<String>()
    val responseLiveData: LiveData<String> get() = _responseLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    fun recoverPassword(email: String){
        loginJob = viewModelScope.launch {
            val response = loginRepository.recoverPassword(email)
            // A Result that is neither Success nor Error leaves both streams unchanged, so neither
            // fragment observer runs.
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
