/*
 * Loads the user's saved payment methods, deletes one, or marks one as default through
 * PaymentsRepository, and publishes each outcome as LiveData for the screen to observe. Each
 * public call launches its own coroutine in viewModelScope and maps the repository's Result. A
 * success goes to that operation's own LiveData. Unauthorized and error outcomes from all three
 * calls share unauthorizedLiveData and errorLiveData, so an observer of those cannot tell which
 * call produced them.
 */
package com.lornetia.user.ui.profile.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.PaymentsResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PaymentViewModel
@Inject constructor(
    private val paymentsRepository: PaymentsRepository
) : ViewModel() {

    // Each of the three calls overwrites this, so it holds only the most recently launched job,
    // and onCleared cancels just that one.
    private var paymentJob: Job? = null

    private val _responsePaymentsLiveData = MutableLiveData<PaymentsResponse>()
    val responsePaymentsLiveData: LiveData<PaymentsResponse> get() = _responsePaymentsLiveData

    private val _responseDeletePaymentLiveData = MutableLiveData<String>()
    val responseDeletePaymentLiveData: LiveData<String> get() = _responseDeletePaymentLiveData

    private val _responseSetDefaultPaymentLiveData = MutableLiveData<String>()
    val responseSetDefaultPaymentLiveData: LiveData<String> get() = _responseSetDefaultPaymentLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    fun payments() {
        paymentJob = viewModelScope.launch {
            // postValue hands the value to the main thread; if several results of the same kind
            // are posted before it runs, observers see only the last.
            when (val result = paymentsRepository.payments()) {
                is Result.Success -> _responsePaymentsLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    // A successful delete posts the repository's String reply, not a new list, so
    // responsePaymentsLiveData keeps its old contents until payments() is called again.
    fun deletePayments(paymentId:Int) {
        paymentJob = viewModelScope.launch {
            when (val result = paymentsRepository.deletePayments(paymentId)) {
                is Result.Success -> _responseDeletePaymentLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    fun setPaymentDefault(paymentId:Int) {
        paymentJob = viewModelScope.launch {
            when (val result = paymentsRepository.setPaymentDefault(paymentId)) {
                is Result.Success -> _responseSetDefaultPaymentLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        paymentJob?.cancel()
    }
}
