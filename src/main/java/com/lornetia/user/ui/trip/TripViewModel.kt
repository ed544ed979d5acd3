/*
 * Runs the trip screen's network calls: each public method launches a coroutine in viewModelScope,
 * awaits one repository call and routes the returned Result to LiveData. Success data goes to a
 * LiveData for that call, while every call shares errorLiveData for failures and all but route
 * share unauthorizedLiveData for UnAuthorized results. The calls do not depend on one another and
 * can run in any order, so results arrive in completion order, not call order. Each call
 * overwrites tripJob, which onCleared cancels.
 */
package com.lornetia.user.ui.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.responses.CouponsTripResponse
import com.lornetia.user.data.api.responses.PaymentsResponse
import com.lornetia.user.data.api.responses.maps.MapsResponse
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.CalculateCostTrip
import com.lornetia.user.data.model.Coupon
import com.lornetia.user.data.model.CouponsTripBody
import com.lornetia.user.data.model.CreateTripBody
import com.lornetia.user.data.model.Location
import com.lornetia.user.ui.cupones.CouponsRepository
import com.lornetia.user.ui.profile.payments.PaymentsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TripViewModel @Inject constructor(
    private val repository: TripRepository,
    private val paymentsRepository: PaymentsRepository,
    private val mapsRepository: MapsRepository,
    private val couponsRepository: CouponsRepository,
) : ViewModel() {

    /**
     * Holds only the job from the most recent call; jobs launched earlier keep running in
     * viewModelScope after being replaced here.
     */
    private var tripJob: Job? = null

    private val _responseLiveData: MutableLiveData<List<CalculateCostTrip>> = MutableLiveData()
    private val _responseCouponsTripLiveData: MutableLiveData<CouponsTripResponse> =
        MutableLiveData()
    private val _responsePaymentsLiveData: MutableLiveData<PaymentsResponse> = MutableLiveData()
    private val _responseRouteLiveData: MutableLiveData<MapsResponse> = MutableLiveData()
    private val _responseCreateTripLiveData: MutableLiveData<ActiveTrip> = MutableLiveData()
    private val _responseAddCouponLiveData: MutableLiveData<Coupon> = MutableLiveData()
    /**
     * Shared by all six calls; it receives the Throwable's message, which is nullable, so
     * observers can be handed null.
     */
    private val _errorLiveData: MutableLiveData<String> = MutableLiveData()
    private val _unauthorizedLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * Read-only views of the mutable holders, so only this class can post values.
     */
    val responseLiveData: LiveData<List<CalculateCostTrip>>
        get() = _responseLiveData
    val responseCouponsTripLiveData: LiveData<CouponsTripResponse>
        get() = _responseCouponsTripLiveData
    val responsePaymentsLiveData: LiveData<PaymentsResponse>
        get() = _responsePaymentsLiveData
    val responseRouteLiveData: LiveData<MapsResponse>
        get() = _responseRouteLiveData
    val responseCreateTripLiveData: LiveData<ActiveTrip>
        get() = _responseCreateTripLiveData
    val responseAddCouponLiveData: LiveData<Coupon>
        get() = _responseAddCouponLiveData
    val errorLiveData: LiveData<String>
        get() = _errorLiveData
    val unauthorizedLiveData: LiveData<String>
        get() = _unauthorizedLiveData

    fun couponsTrip(couponsTripBody: CouponsTripBody) {
        tripJob = viewModelScope.launch {
            val response = couponsRepository.couponsTrip(couponsTripBody)
            when (response) {
                is Result.Success -> {
                    // postValue hands the value to the main thread; if two results are posted
                    // before it runs, observers see only the later one.
                    _responseCouponsTripLiveData.postValue(response.data)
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

    /**
     * origin defaults to null, so a code can be applied without a location; it is passed to
     * addCoupon unchanged.
     */
    fun addCoupons(origin: Location? = null, code: String) {
        tripJob = viewModelScope.launch {
            val response = couponsRepository.addCoupon(origin, code)
            when (response) {
                is Result.Success -> {
                    _responseAddCouponLiveData.postValue(response.data)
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

    fun route(
        origin: String,
        destination: String
    ) {
        tripJob = viewModelScope.launch {
            val response = mapsRepository.route(origin, destination)
            // Unlike the other calls, this one has no UnAuthorized branch: any result other than
            // Success or Error falls into else and posts nothing.
            when (response) {
                is Result.Success -> {
                    _responseRouteLiveData.postValue(response.data)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(response.exception.message)
                }
                else -> {}
            }
        }
    }

    /**
     * coupon is nullable and forwarded as is, so a cost can be requested with no coupon; on
     * success the whole list of CalculateCostTrip entries is posted at once.
     */
    fun calculateTripCost(
        origin: Location,
        destination: Location,
        coupon: Int?,
    ) {
        tripJob = viewModelScope.launch {
            val response = repository.calculateTripCost(origin, destination, coupon)
            when (response) {
                is Result.Success -> {
                    _responseLiveData.postValue(response.data)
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

    /**
     * Takes no input and goes through paymentsRepository rather than repository.
     */
    fun payments() {
        tripJob = viewModelScope.launch {
            val response = paymentsRepository.payments()
            when (response) {
                is Result.Success -> {
                    _responsePaymentsLiveData.postValue(response.data)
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

    fun createTrip(createTripBody: CreateTripBody) {
        tripJob = viewModelScope.launch {
            val response = repository.createTrip(createTripBody)
            when (response) {
                is Result.Success -> {
                    _responseCreateTripLiveData.postValue(response.data)
                }
                is Result.UnAuthorized -> {
                    _unauthorizedLiveData.postValue(response.message)
                }
                is Result.Error -> {
                    _errorLiveData.postValue(response.exception.message)
                }
            }
            // Runs after the result is already posted, so it only keeps this coroutine, and with
            // it tripJob, active for 3000 ms; cancelling during the wait does not withdraw the
            // posted value.
            delay(3000)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the job from the latest call, if any; the ?. covers a ViewModel cleared before
        // any call launched a job.
        tripJob?.cancel()
    }
}
