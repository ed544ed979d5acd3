/*
 * Validates four billing fields and, if they pass, sends them to
 * BillingRepository.updateBillingData inside viewModelScope. checkData runs synchronously first
 * and sets a new BillingState on every call, and addBillingData then reads that state to decide
 * whether to start the request. The repository's Result is routed to one of three LiveData
 * streams, for data, an unauthorized message or an error message, which the UI observes.
 */
package com.lornetia.user.ui.profile.billing.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lornetia.user.R
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.ui.profile.billing.BillingRepository
import com.lornetia.user.ui.profile.billing.BillingState
import com.lornetia.user.utils.Constant

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddBillingViewModel @Inject constructor(private val repository: BillingRepository) : ViewModel() {

    /**
     * Holds the running update so that onCleared can cancel it; each valid submission overwrites
     * it with the newest job.
     */
    private var billingJob: Job? = null
    private val _responseLiveData = MutableLiveData<BillingData?>()
    val responseLiveData: LiveData<BillingData?> get() = _responseLiveData
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData
    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> get() = _unauthorizedLiveData

    private val _billingState = MutableLiveData<BillingState?>()
    val billingState: LiveData<BillingState?> get() = _billingState


    fun addBillingData(
        business_name: String,
        rfc: String,
        tax_residence: String,
        email: String
    ) {
        checkData(business_name, rfc, tax_residence, email)
        // The !! holds because checkData sets a value on every branch before this read, and it
        // uses .value rather than postValue so the result is readable at once, which also means
        // this method must be called on the main thread.
        if (billingState.value!!.isDataValid) {
            billingJob = viewModelScope.launch {

                // Any Result subtype other than Success, UnAuthorized and Error falls into the
                // empty else branch and posts nothing.
                when (val sendResponse =
                    repository.updateBillingData(business_name, rfc, tax_residence, email)) {
                    is Result.Success -> {
                        _responseLiveData.postValue(sendResponse.data)
                    }
                    is Result.UnAuthorized -> {
                        _unauthorizedLiveData.postValue(sendResponse.message)
                    }
                    is Result.Error -> {
                        _errorLiveData.postValue(sendResponse.exception.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun checkData(
        business_name: String,
        rfc: String,
        tax_residence: String,
        email: String
    ) {
        // The checks run in order and the first failure wins, so only one error is reported per
        // attempt: with an empty business_name and a bad email, only business_nameError is set.
        when {
            business_name.isEmpty() -> {
                _billingState.value = BillingState(business_nameError = R.string.field_empty)
            }
            rfc.isEmpty() -> {
                _billingState.value = BillingState(rfcError = R.string.field_empty)
            }
            tax_residence.isEmpty() -> {
                _billingState.value = BillingState(tax_residenceError = R.string.field_empty)
            }
            !Constant.isEmailValid(email) -> {
                _billingState.value = BillingState(emailError = R.string.email_invalid)
            }
            else -> {
                _billingState.value = BillingState(isDataValid = true)
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops a pending update from posting results once the ViewModel is
        // cleared.
        billingJob?.cancel()
    }
}
