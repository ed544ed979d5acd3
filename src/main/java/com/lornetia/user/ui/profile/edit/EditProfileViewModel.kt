/*
 * Handles two profile edits: a photo upload, sent straight to ProfileRepository, and a field
 * update that first passes through checkData. Both write to the shared profileJob and report
 * failures through the same errorLiveData and unauthorizedLiveData, so an observer of those
 * streams cannot tell which operation produced a message. Successes go to separate LiveData for
 * the photo and the profile. checkData sets profileState synchronously with setValue, and
 * updateProfile reads it right after to decide whether to call the repository. onCleared cancels
 * the job stored last.
 */
package com.lornetia.user.ui.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.R
import com.lornetia.user.data.api.Result
import com.lornetia.user.ui.profile.ProfileRepository
import com.lornetia.user.ui.profile.ProfileState
import com.lornetia.user.utils.Constant
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Shared by both operations, so starting one overwrites the reference to the other's job.
     */
    private var profileJob: Job? = null

    private val _responseUpdatePhotoMultiPartLiveData = MutableLiveData<String>()
    val responseUpdatePhotoMultiPartLiveData: LiveData<String> =
        _responseUpdatePhotoMultiPartLiveData

    private val _responseUpdateProfileLiveData = MutableLiveData<String>()
    val responseUpdateProfileLiveData: LiveData<String> = _responseUpdateProfileLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> = _unauthorizedLiveData

    private val _profileState = MutableLiveData<ProfileState>()
    val profileState: LiveData<ProfileState> = _profileState


    /**
     * The file gets no local checks; it goes to the repository as given.
     */
    fun updateProfilePhotoMultipart(pic: File) {
        profileJob = viewModelScope.launch {
            val resource = profileRepository.updateProfilePhotoMultipart(pic)
            when (resource) {
                is Result.Success -> {
                    // The photo success payload is a String, kept apart from the profile-update
                    // response stream.
                    _responseUpdatePhotoMultiPartLiveData.postValue(resource.data)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(resource.exception.message)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(resource.message)
                }
            }
        }
    }

    /**
     * prefix is not passed to checkData, so it reaches the repository without validation.
     */
    fun updateProfile(name: String, last_name: String, email: String, phone_number: String, birthDay:String, prefix:String) {
        checkData( name, last_name, email, phone_number, birthDay)
        // The value is non-null because checkData assigns _profileState on every path. It must be
        // called on the main thread, since checkData uses setValue.
        if (_profileState.value!!.isDataValid) {
            profileJob = viewModelScope.launch {
                val resource = profileRepository.updateProfile(name, last_name, email, phone_number, birthDay, prefix)
                when (resource) {
                    is Result.Success -> {
                        _responseUpdateProfileLiveData.postValue(resource.data)
                    }
                    is Result.UnAuthorized -> {
                        _unauthorizedLiveData.postValue(resource.message)
                    }
                    is Result.Error -> {
                        _errorLiveData.postValue(resource.exception.message)
                    }
                }
            }
        }
    }

    /**
     * The first failing field wins and the method returns early. For example, with a valid name, a
     * blank last_name and a bad phone, only lastNameError is set. Each state is a new
     * ProfileState, so errors from earlier calls do not carry over.
     */
    private fun checkData (name: String, last_name: String, email: String, phone_number: String, birthDay:String) {
        if (!Constant.isFieldValid(name)) {
            _profileState.value = ProfileState(
                nameError = R.string.field_empty
            )
            return
        }
        if (!Constant.isFieldValid(last_name)) {
            _profileState.value = ProfileState(
                lastNameError = R.string.field_empty
            )
            return
        }
        if (!Constant.isEmailValid(email)) {
            _profileState.value = ProfileState(
                emailError = R.string.email_invalid
            )
            return
        }
        if (!Constant.isPhoneValid(phone_number)) {
            _profileState.value = ProfileState(
                phoneError = R.string.telefono_invalid
            )
            return
        }
        // The birthday is checked only for emptiness; its format is not validated here.
        if (birthDay.isEmpty()) {
            _profileState.value = ProfileState(
                birthDayError = R.string.birhday_error
            )
            return
        }
        // This is reached only after all five checks pass, which unlocks the launch in
        // updateProfile.
        _profileState.value = ProfileState(isDataValid = true)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels whichever of the two operations was started last.
        profileJob?.cancel()
    }

}
