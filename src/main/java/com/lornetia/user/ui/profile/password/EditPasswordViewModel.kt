/*
 * Validates the three password fields and publishes the outcome as a PasswordState, then contacts
 * the repository only when every field passes. The update runs in viewModelScope, and its Result
 * goes to exactly one of three LiveData streams: the success data, the unauthorized message or the
 * error's exception message. The launched Job is kept so that onCleared can cancel it when the
 * view model is destroyed.
 */
package com.lornetia.user.ui.profile.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.R
import com.lornetia.user.data.api.Result
import com.lornetia.user.ui.profile.ProfileRepository
import com.lornetia.user.utils.Constant
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditPasswordViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val _responseUpdateProfileLiveData = MutableLiveData<String>()
    val responseUpdateProfileLiveData: LiveData<String> get() = _responseUpdateProfileLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    private var profileJob: Job? = null

    private val _passwordState = MutableLiveData<PasswordState>()
    val passwordState: LiveData<PasswordState> = _passwordState

    fun updatePassword(
        current_password: String,
        new_password: String,
        confirm_password: String
    ) {
        checkData(current_password, new_password, confirm_password)
        // checkData assigns _passwordState through value on every branch, synchronously, so the
        // state read here is already set and reflects these inputs.
        if (passwordState.value!!.isDataValid) {
            // Each call overwrites profileJob, so onCleared cancels only the most recently
            // launched request.
            profileJob = viewModelScope.launch {
                when (val result = profileRepository.updatePassword(
                    current_password,
                    new_password,
                    confirm_password
                )) {
                    is Result.Success -> {
                        _responseUpdateProfileLiveData.postValue(result.data)
                    }
                    is Result.UnAuthorized -> {
                        _unauthorizedLiveData.postValue(result.message)
                    }
                    is Result.Error -> {
                        _errorLiveData.postValue(result.exception.message)
                    }
                }
            }
        }
    }

    private fun checkData(current_password: String, new_password: String, confirm_password: String) {
        // Checks stop at the first failure, so a state carries at most one error; for example, an
        // invalid current password plus mismatched new and confirm values yields only
        // currentPasswordError.
        when {
            !Constant.isPasswordValid(current_password) -> {
                _passwordState.value = PasswordState(
                    currentPasswordError = R.string.password_invalid
                )
            }
            !Constant.isPasswordValid(new_password) -> {
                _passwordState.value = PasswordState(
                    newPasswordError = R.string.password_invalid
                )
            }
            !Constant.isPasswordValid(confirm_password) -> {
                _passwordState.value = PasswordState(
                    newPasswordRError = R.string.password_invalid
                )
            }
            // Reached only after all three fields pass the individual check.
            !Constant.isPasswordMath(new_password, confirm_password) -> {
                _passwordState.value = PasswordState(
                    passwordMatchError = R.string.password_no_match
                )
            }
            else -> {
                // The only branch that sets isDataValid, which gates the repository call in
                // updatePassword.
                _passwordState.value = PasswordState(isDataValid = true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any in-flight update so that no result is posted after the view model is cleared.
        profileJob?.cancel()
    }
}
