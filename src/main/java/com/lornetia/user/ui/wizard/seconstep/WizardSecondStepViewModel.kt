/*
 * Sends the two photos through ProfileRepository and exposes the outcome as two LiveData streams,
 * the success string and the error message, both observed by the activity.
 */
package com.lornetia.user.ui.wizard.seconstep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.ui.profile.ProfileRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WizardSecondStepViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val _responseLiveData = MutableLiveData<String>()
    val responseLiveData: LiveData<String> = _responseLiveData
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    private var profileJob: Job? = null

    /**
     * Any Result other than Success or Error posts nothing, so an observer waiting on either
     * stream gets no signal. postValue allows posting from any thread.
     */
    fun validateUser(face_photo: File, identity_photo: File) {
        profileJob = viewModelScope.launch {
            when (val result = profileRepository.validateUser(face_photo, identity_photo)) {
                is Result.Success -> {
                    _responseLiveData.postValue(result.data)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Only the last started job is cancelled, because each call to validateUser replaces
     * profileJob.
     */
    override fun onCleared() {
        super.onCleared()

        profileJob?.cancel()
    }
}
