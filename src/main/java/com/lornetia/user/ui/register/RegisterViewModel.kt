/*
 * Checks registration form input and, when it passes, sends it to the repository on a coroutine,
 * exposing the outcome through three LiveData streams. register first runs checkData, which
 * synchronously writes a RegisterState to _registerState, and the network call starts only when
 * that state is valid. A successful Result goes to responseLiveData and an error's message to
 * errorLiveData. The job handle is kept so onCleared can cancel a request still in flight.
 */
package com.lornetia.user.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lornetia.user.R
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.RegisterResponse
import com.lornetia.user.utils.Constant

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(private val loginRepository: RegisterRepository) :
    ViewModel() {

    /**
     * Each valid register call overwrites this, so onCleared cancels only the most recently
     * launched request.
     */
    private var registerJob: Job? = null

    private val _responseLiveData = MutableLiveData<RegisterResponse>()
    private val _errorLiveData = MutableLiveData<String>()
    private val _registerState = MutableLiveData<RegisterState>()

    val responseLiveData: LiveData<RegisterResponse>
        get() = _responseLiveData

    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    val registerState: LiveData<RegisterState>
        get() = _registerState



    fun register(
        name: String,
        last_name: String,
        email: String,
        phone_number: String,
        password: String,
        passwordR: String,
        aviso: Boolean,
        terminos: Boolean,
        prefix : String,
        birthday : String
    ) {

        checkData(name, last_name,email,phone_number,password,passwordR,aviso,terminos,birthday)


        // setValue in checkData updates the value immediately on every branch, so the !! sees a
        // non-null state; reading it before checkData would see the previous attempt's state
        // instead.
        if (registerState.value!!.isDataValid) {
            registerJob = viewModelScope.launch {
                // prefix is passed through to the repository without being checked by checkData.
                when (val result = loginRepository.register(
                    name,
                    last_name,
                    email,
                    phone_number,
                    password,
                    prefix,
                    birthday
                )) {
                    is Result.Success<RegisterResponse> -> {
                        // postValue is used because the result may arrive off the main thread; if
                        // several posts happen before dispatch, observers see only the latest.
                        _responseLiveData.postValue(result.data)
                    }
                    is Result.Error -> {
                        // The posted message can be null when the exception carries none.
                        _errorLiveData.postValue(result.exception.message)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, so a blank name together
     * with an invalid email reports only nameError; it uses setValue, so it must run on the main
     * thread.
     */
    private fun checkData(
        name: String,
        last_name: String,
        email: String,
        phone_number: String,
        password: String,
        passwordR: String,
        aviso: Boolean,
        terminos: Boolean,
        birthday: String,
    ){
        if (!Constant.isFieldValid(name) )
            _registerState.setValue(RegisterState(nameError = R.string.field_empty))
        else if (!Constant.isFieldValid(last_name) )
            _registerState.setValue(RegisterState(lastNameError = R.string.field_empty))

        else if(birthday.isEmpty())
            _registerState.setValue(RegisterState( birthDayError = R.string.birhday_error))
        else if(!Constant.isPhoneValid(phone_number))
            _registerState.setValue(RegisterState(phoneError = R.string.telefono_invalid))
        else if(!Constant.isEmailValid(email))
            _registerState.setValue(RegisterState(emailError = R.string.email_invalid))

        else if(!Constant.isEmailValid(email))
            _registerState.setValue(RegisterState(emailError = R.string.email_invalid))
        else if (!Constant.isPasswordValid(password))
            _registerState.setValue(RegisterState(passwordError = R.string.password_invalid))
        else if (!Constant.isPasswordValid(passwordR))
            _registerState.setValue(RegisterState(passwordRError = R.string.password_invalid))
        else if(!Constant.isPasswordMath(password,passwordR))
            _registerState.setValue(RegisterState(passwordMatchError = R.string.password_no_match))

        else if(!aviso)
            _registerState.setValue(RegisterState( avisoError = R.string.aviso_error))
        else if(!terminos)
            _registerState.setValue(RegisterState( terminosError = R.string.terminos_error))

        else
            _registerState.setValue(RegisterState(isDataValid = true))

    }
    /**
     * Cancelling here stops a pending request from posting results after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        registerJob?.cancel()
    }

}
