/*
 * Validates the login form, then runs the repository login in viewModelScope and publishes the
 * outcome through LiveData: validation state, successful response or error message. login must
 * call checkData first, because it reads the state that checkData has just set. Only valid input
 * starts the call.
 */
package com.lornetia.user.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.LoginResponse
import com.lornetia.user.utils.Constant
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val sessionPreferences: SessionPreferences
): ViewModel() {

    /**
     * Holds the most recent login coroutine; each valid login call replaces it, and onCleared
     * cancels it.
     */
    private var loginJob: Job? = null

    private val _responseLiveData = MutableLiveData<LoginResponse?>()
    val responseLiveData: LiveData<LoginResponse?> get() = _responseLiveData

    private val _errorLiveData = MutableLiveData<String?>()
    val errorLiveData: LiveData<String?> get() = _errorLiveData

    private val _loginForm = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> get() = _loginForm

    fun login(usuario:String, password:String, googleId:String, prefix:String){
        checkData(usuario,password,googleId)
        // This is non-null because checkData always assigns the state synchronously with setValue
        // just before.
        if(loginState.value!!.isDataValid){
            loginJob = viewModelScope.launch {
                val result = loginRepository.login(usuario,password,googleId,"android",prefix)
                if(result is Result.Success){
                    // postValue is used because this runs inside a coroutine; a Success posts its
                    // data, and an Error posts the exception message, which may be null.
                    _responseLiveData.postValue(result.data)
                }else if(result is Result.Error){
                    _errorLiveData.postValue(result.exception.message)
                }
            }
        }
    }

    private fun checkData(user:String, password:String, googleId:String){
        // The checks run in order and the first failure wins: an invalid user is reported before a
        // bad password, and a bad password before an empty googleId.
        if(!Constant.isFieldValid(user)){
            _loginForm.value = LoginState(userError = R.string.field_empty)
        }else if(!Constant.isPasswordValid(password)){
            _loginForm.value = LoginState(passwordError = R.string.password_invalid)
        }else if(googleId.isEmpty()){
            _loginForm.value = LoginState(firebaseError = R.string.no_connection)
        }else{
            _loginForm.value = LoginState(isDataValid = true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        loginJob?.cancel()
    }
}
