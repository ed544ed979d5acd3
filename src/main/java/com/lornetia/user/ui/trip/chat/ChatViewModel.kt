/*
 * Runs ChatRepository calls in viewModelScope and publishes each outcome to LiveData for
 * observers. Each of the three actions launches a coroutine and routes Success to its own
 * LiveData. UnAuthorized and Error from all three calls share one unauthorized stream and one
 * error stream, so observers of those cannot tell which call produced them. Because postValue is
 * used, several results posted to the same LiveData before the main thread runs deliver only the
 * last.
 */
package com.lornetia.user.ui.trip.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.ChatResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository
) : ViewModel() {

    /**
     * Holds only the most recently launched job; each action overwrites it, so earlier jobs are no
     * longer referenced here.
     */
    private var chatJob: Job? = null

    private val _responseReadChatsLiveData: MutableLiveData<String> = MutableLiveData()
    private val _responseChatsLiveData: MutableLiveData<ChatResponse> = MutableLiveData()
    private val _responseSendChatLiveData: MutableLiveData<String> = MutableLiveData()


    private val _errorLiveData: MutableLiveData<String> = MutableLiveData<String>()
    private val _unauthorizedLiveData: MutableLiveData<String> = MutableLiveData()

    val responseReadChatsLiveData: LiveData<String> get() = _responseReadChatsLiveData
    val responseChatsLiveData: LiveData<ChatResponse> get() = _responseChatsLiveData
    val responseSendChatLiveData: LiveData<String> get() = _responseSendChatLiveData
    val errorLiveData: LiveData<String> get() = _errorLiveData
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    fun readChatMessages(trip: Int) {
        chatJob = viewModelScope.launch {
            // Any Result variant other than the three matched falls to else and updates no
            // LiveData.
            when (val result = chatRepository.readChatMessages(trip)) {
                is Result.Success -> _responseReadChatsLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
                else -> {}
            }
        }
    }

    fun chatMessages(trip: Int) {
        chatJob = viewModelScope.launch {
            when (val result = chatRepository.chatMessages(trip)) {
                is Result.Success -> _responseChatsLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
                else -> {}
            }
        }
    }

    fun sendChat(message: String, trip: Int) {
        chatJob = viewModelScope.launch {
            when (val result = chatRepository.sendChat(message, trip)) {
                is Result.Success -> _responseSendChatLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the last stored job; viewModelScope itself is cancelled when the ViewModel
        // is cleared, which also stops any earlier launches.
        chatJob?.cancel()
    }

}
