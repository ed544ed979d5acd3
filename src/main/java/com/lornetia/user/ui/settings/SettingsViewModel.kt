/*
 * Loads the settings through SettingsRepository and exposes the outcome on three separate LiveData
 * streams for the UI to observe: the settings on success, a message on 401, and an error message
 * otherwise. Calling settings() launches a coroutine in viewModelScope. The resulting job is kept
 * so that onCleared can cancel it.
 */
package com.lornetia.user.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lornetia.user.data.api.Result
import com.lornetia.user.data.model.Settings

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val _responseLiveData = MutableLiveData<Settings>()
    val responseLiveData: LiveData<Settings> get() = _responseLiveData

    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    /**
     * Holds only the latest launch; calling settings() again overwrites it without cancelling the
     * earlier job.
     */
    private var settingsJob: Job? = null

    fun settings() {
        settingsJob = viewModelScope.launch {
            // Each outcome posts to exactly one stream, so observers of one never see the others'
            // values.
            when (val result = settingsRepository.settings()) {
                is Result.Success -> {
                    _responseLiveData.postValue(result.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(result.message)
                }
                is Result.Error -> {
                    // The text comes from the exception's message, so it is the localized string
                    // the repository put there.
                    _errorLiveData.postValue(result.exception.message)
                }
                else -> {
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        settingsJob?.cancel()
    }
}
