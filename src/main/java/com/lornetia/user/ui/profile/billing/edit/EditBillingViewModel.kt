/*
 * Validates billing form input and, only when it passes, sends the update through
 * BillingRepository. updateBillingData first calls checkData, which sets billingState
 * synchronously; it then reads that state to decide whether to launch a coroutine in
 * viewModelScope. The repository Result is posted to exactly one of three LiveData streams
 * (success data, unauthorized message, or error message), so the view has to observe all of them.
 * onCleared cancels the most recent update job.
 */
package com.lornetia.user.ui.profile.billing.edit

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

class EditBillingViewModel @Inject constructor(
    private val repository: BillingRepository
) : ViewModel() {
    /**
     * Holds only the most recently launched update; each new valid call replaces the reference.
     */
    private var billingJob : Job? = null

    private val _responseLiveData = MutableLiveData<BillingData>()
    private val _errorLiveData = MutableLiveData<String>()
    private val _unauthorizedLiveData = MutableLiveData<String>()

    val responseLiveData : LiveData<BillingData> = _responseLiveData
    val errorLiveData : LiveData<String> = _errorLiveData
    val unauthorizedLiveData : LiveData<String> = _unauthorizedLiveData

    private val _billingState = MutableLiveData<BillingState>()
    val billingState: LiveData<BillingState> = _billingState

    fun updateBillingData(business_name : String, rfc : String, tax_residence : String, email : String) {
        checkData( business_name, rfc, tax_residence, email)
        // The `!!` relies on checkData assigning _billingState on every path before returning.
        // Because checkData uses setValue, this call has to come from the main thread.
        if (_billingState.value!!.isDataValid) {
            billingJob = viewModelScope.launch {
                val resource =  repository.updateBillingData(business_name, rfc, tax_residence, email)
                // postValue is used here because the result arrives inside the coroutine; each
                // outcome goes to its own stream.
                when(resource) {
                    is Result.Success -> {
                        _responseLiveData.postValue(resource.data)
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
     * Fields are checked in a fixed order and the first failure returns, so a state carries at
     * most one error. For example, an empty business name together with a bad email sets only
     * business_nameError, and isDataValid stays at its default.
     */
    private fun checkData (business_name : String, rfc : String, tax_residence : String, email : String) {
        if (business_name.isEmpty() ) {
            _billingState.value = BillingState(
                business_nameError = R.string.field_empty
            )
            return
        }
        if (rfc.isEmpty() ) {
            _billingState.value = BillingState(
                rfcError = R.string.field_empty
            )
            return
        }
        if (tax_residence.isEmpty() ) {
            _billingState.value = BillingState(
                tax_residenceError = R.string.field_empty
            )
            return
        }
        // Email is the only field checked beyond emptiness, and that check is delegated to
        // Constant.isEmailValid.
        if (!Constant.isEmailValid(email)) {
            _billingState.value = BillingState(
                emailError = R.string.email_invalid
            )
            return
        }
        // This is reached only when all four checks pass, and it replaces any earlier error state
        // with a fresh one.
        _billingState.value = BillingState(isDataValid = true)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the job stored last is cancelled here.
        billingJob?.cancel()
    }


}
