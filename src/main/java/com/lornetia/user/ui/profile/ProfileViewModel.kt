/*
 * Fetches profile and billing data and performs a server logout through repositories, publishing
 * each outcome to a separate LiveData that the UI observes. Each call launches a coroutine in
 * viewModelScope and maps the repository Result. Success goes to the call's own stream,
 * UnAuthorized goes to unauthorizedLiveData and Error goes to errorLiveData as the exception
 * message. Clearing the locally stored session is a separate call that logout does not trigger.
 */
package com.lornetia.user.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.data.model.User
import com.lornetia.user.ui.profile.billing.BillingRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val sessionPreferences: SessionPreferences,
    private val billingRepository: BillingRepository
): ViewModel() {

    private val _responseProfileLiveData = MutableLiveData<User>()
    val responseProfileLiveData: LiveData<User>
        get() = _responseProfileLiveData

    private val _responseLogoutLiveData = MutableLiveData<String>()
    val responseLogoutLiveData: LiveData<String>
        get() = _responseLogoutLiveData

    /**
     * Shared by all three requests, so observers cannot tell which request failed; the posted
     * exception message may be null.
     */
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    /**
     * Fed by both profile and billing, so one observer handles a refused session for either.
     */
    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String>
        get() = _unauthorizedLiveData

    private val _responseBillingLiveData = MutableLiveData<BillingData>()
    val responseBillingLiveData: LiveData<BillingData>
        get() = _responseBillingLiveData

    private var profileJob: Job? = null
    private var billingJob: Job? = null

    fun profile(){
        // Results go through postValue, so observers get them on the main thread. Calling profile
        // again starts another request and replaces the stored handle without cancelling the
        // earlier one.
        profileJob = viewModelScope.launch {
            when (val result =  profileRepository.profile()) {
                is Result.Success -> _responseProfileLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    /**
     * Runs synchronously and separately from logout, so the caller chooses whether it happens
     * before or after the server call.
     */
    fun logoutSessionPreferences(){
        sessionPreferences.logout()
    }

    fun logout(){
        profileJob = viewModelScope.launch {
            // An UnAuthorized result posts nothing here.
            when (val result =  profileRepository.logout()) {
                is Result.Success -> _responseLogoutLiveData.postValue(result.data)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
                else -> {}
            }
        }
    }

    fun billing(){
        billingJob = viewModelScope.launch {
            when (val result =  billingRepository.billing()) {
                is Result.Success -> _responseBillingLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    /**
     * Cancels only the job in profileJob, which holds whichever of profile or logout was launched
     * most recently.
     */
    override fun onCleared() {
        super.onCleared()
        profileJob?.cancel()
    }
}
