/*
 * Uploads a profile photo through ProfileRepository and reports the outcome as strings. Success
 * data goes to responseLiveData, and an Error's exception message goes to errorLiveData. Any other
 * result is dropped. The job is kept so that onCleared can cancel an upload that is still running.
 */
package com.lornetia.user.ui.wizard.firststep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.ui.profile.ProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class WizardFirstStepViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {
    private val _responseLiveData = MutableLiveData<String>()
    private val _errorLiveData = MutableLiveData<String>()
    private var profileJob: Job? = null

    val responseLiveData: LiveData<String>
        get() = _responseLiveData

    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    /**
     * postValue hands the value to the main thread. Each call overwrites profileJob, so only the
     * latest upload is cancelled on clear.
     */
    fun updateProfilePhotoMultipart(pic: File) {
        profileJob = viewModelScope.launch {
            when (val response = profileRepository.updateProfilePhotoMultipart(pic)) {
                is Result.Success -> _responseLiveData.postValue(response.data)
                is Result.Error -> _errorLiveData.postValue(response.exception.message)
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        profileJob?.cancel()
    }
}
