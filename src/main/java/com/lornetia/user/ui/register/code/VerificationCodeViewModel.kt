/*
 * Fetches and relays the results of phone or email verification-code requests made through the
 * register repository. Each public method starts a coroutine in the view model scope, awaits the
 * repository `Result`, and posts success data or the error message to LiveData that the screen
 * observes. Verify results and send results use separate success streams but share one error
 * stream. Errors carry only the exception message, so an observer cannot tell which call failed.
 */
package com.lornetia.user.ui.register.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.VerifyCodeResponse
import com.lornetia.user.ui.register.RegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VerificationCodeViewModel @Inject constructor(
    private val registerRepository: RegisterRepository
) : ViewModel() {
    /**
     * Holds only the most recently launched request, because each call overwrites it; `onCleared`
     * cancels that job.
     */
    private var registerJob: Job? = null
    private val _responseVerifyCodeLiveData = MutableLiveData<VerifyCodeResponse>()
    private val _responseSendCodeLiveData = MutableLiveData<String>()
    /**
     * Both `verifyCode` and `sendCode` post their error messages here.
     */
    private val _errorLiveData = MutableLiveData<String>()
    val responseVerifyCodeLiveData: LiveData<VerifyCodeResponse> = _responseVerifyCodeLiveData
    val responseSendCodeLiveData: LiveData<String> = _responseSendCodeLiveData
    val errorLiveData: LiveData<String> = _errorLiveData

    fun verifyCode(username: String, verificationCode: String, prefix: String, googleId: String){
        registerJob = viewModelScope.launch {
            // The platform argument is fixed to "android"; the other four values pass through
            // unchanged.
            val result = registerRepository.verifyCode(username,verificationCode, prefix, googleId, "android")
            if (result is Result.Success) {
                // `postValue` is used, so the value reaches observers on the main thread no matter
                // which thread resumes the coroutine.
                _responseVerifyCodeLiveData.postValue(result.data)
            } else if (result is Result.Error) {
                _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    fun sendCode(username: String, sendMode: String, prefix: String){
        registerJob = viewModelScope.launch {
            val result = registerRepository.sendCode(username, sendMode, prefix)
            if (result is Result.Success) {
                // The success data of a send request is a plain string, exposed as-is through
                // `responseSendCodeLiveData`.
                _responseSendCodeLiveData.postValue(result.data)
            } else if (result is Result.Error) {
                _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the last request so it cannot post results after the view model is cleared.
        registerJob?.cancel()
    }
}
