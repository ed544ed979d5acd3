/*
 * Fetches the user profile through ProfileRepository and routes the outcome into one of three
 * LiveData streams. Success carries the User, an unauthorized response carries its message, and an
 * error carries the exception's message. Only read-only LiveData views are exposed, so observers
 * cannot push values back.
 */
package com.lornetia.user.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.model.User
import com.lornetia.user.ui.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeActivityViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    private val _responseProfileLiveData = MutableLiveData<User>()
    val responseProfileLiveData: LiveData<User>
        get() = _responseProfileLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String>
        get() = _unauthorizedLiveData


    /**
     * Holds only the latest fetch; each profile() call overwrites it without cancelling the
     * earlier job.
     */
    private var homeJob: Job? = null

    fun profile() {
        homeJob = viewModelScope.launch {
            when (val response = profileRepository.profile()) {
                is Result.Success -> {
                    // postValue delivers on the main thread; if several values are posted before
                    // it runs, observers see only the last.
                    _responseProfileLiveData.postValue(response.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(response.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(response.exception.message)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        homeJob?.cancel()
    }

}
