/*
 * Exposes coupon loading and coupon redemption to the UI. Each call launches a coroutine in
 * viewModelScope, awaits the repository's Result and posts it to one of four LiveData streams: the
 * coupon list, the added coupon, an error message or an unauthorized message. Both operations
 * share the error and unauthorized streams, so observers can't tell which call produced a message.
 */
package com.lornetia.user.ui.cupones

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.CouponResponse
import com.lornetia.user.data.model.Coupon
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CouponsViewModel @Inject constructor(private val couponsRepository: CouponsRepository) :
    ViewModel() {
    /**
     * Holds only the job launched most recently by either method, and onCleared cancels that one.
     */
    private var couponsJob: Job? = null
    private val _responseCouponsLiveData = MutableLiveData<CouponResponse>()
    val responseCouponsLiveData: LiveData<CouponResponse> = _responseCouponsLiveData
    private val _responseAddCouponLiveData = MutableLiveData<Coupon>()
    val responseAddCouponLiveData: LiveData<Coupon> = _responseAddCouponLiveData 
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData
    private val _unauthorizedLiveData = MutableLiveData<String>()
    val unauthorizedLiveData: LiveData<String> = _unauthorizedLiveData
    fun coupons() {
        couponsJob = viewModelScope.launch {
            // postValue delivers on the main thread, and when several values are posted before
            // delivery, observers may see only the last.
            when(val result=couponsRepository.coupons()){
                is Result.Success ->_responseCouponsLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
                }
        }
    }
    fun addCoupons(code:String) {
        couponsJob = viewModelScope.launch {
            // code is passed by name so origin keeps its null default.
            when(val result=couponsRepository.addCoupon(code = code)){
                is Result.Success ->_responseAddCouponLiveData.postValue(result.data)
                is Result.UnAuthorized -> _unauthorizedLiveData.postValue(result.message)
                is Result.Error -> _errorLiveData.postValue(result.exception.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        couponsJob?.cancel()
    }
}
