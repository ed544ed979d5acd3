/*
 * Checks card form input, turns a valid card into a Stripe payment method, and registers that
 * method's id with the payments repository for the given owner. addCard runs checkData first,
 * which publishes a CardState and, when every field passes, stores the CardParams that addCard
 * then sends to Stripe. The Stripe success callback launches a coroutine on viewModelScope that
 * calls the repository and routes the Result to one of three LiveData streams: saved payment,
 * error text or unauthorized message.
 */
package com.lornetia.user.ui.profile.payments.add

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.lornetia.user.R
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.model.Payment
import com.lornetia.user.ui.profile.payments.CardState
import com.lornetia.user.ui.profile.payments.PaymentsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddPaymentViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    @ApplicationContext private val mContext: Context
) : ViewModel() {

    /**
     * Holds only the most recently launched repository call, which onCleared cancels.
     */
    private var paymentJob: Job? = null
    /**
     * Rebuilt on each addCard call that passes validation, using the publishable key already
     * configured in PaymentConfiguration.
     */
    private lateinit var stripe: Stripe

    private val _responseLiveData = MutableLiveData<Payment>()
    private val _errorLiveData  = MutableLiveData<String>()
    private val _unauthorizedLiveData = MutableLiveData<String>()

    val responseLiveData : LiveData<Payment>
        get() = _responseLiveData

    val errorLiveData : LiveData<String>
        get() = _errorLiveData

    val unauthorizedLiveData : LiveData<String>
        get() = _unauthorizedLiveData

    /**
     * The form's validation result; checkData sets it with setValue, so addCard can read it
     * immediately afterwards.
     */
    private val _cardForm = MutableLiveData<CardState>()
    val cardState: LiveData<CardState> = _cardForm

    /**
     * Assigned only when checkData accepts all fields; a failing check leaves any earlier value in
     * place, but addCard reads it only after a passing check.
     */
    private var card: CardParams? = null

    fun addCard(owner: String, cardNumber: String, cardDate: String, cardCvc: String, cardCp : String) {
        checkData(owner, cardNumber, cardDate, cardCvc, cardCp)
        // checkData always assigns a value before this read. Invalid input just ends the call,
        // with the field error already published.
        if (cardState.value!!.isDataValid){
            stripe = Stripe(mContext,
                PaymentConfiguration.getInstance(mContext).publishableKey
            )
            // card is non-null here because the passing branch of checkData assigned it just
            // before.
            val paymentFlujo =  PaymentMethodCreateParams.createCard(card!!)
            stripe.createPaymentMethod(paymentFlujo, callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    val paymentMethodId = result.id

                    Log.i("TOOKEEEE", paymentMethodId.toString())

                    // postValue accepts calls from any thread, so results can be published from
                    // both the Stripe callback and the coroutine.
                    paymentJob = viewModelScope.launch {
                        when (val result = paymentsRepository.addCard(owner, paymentMethodId!!)) {
                            is Result.Success -> {
                                _responseLiveData.postValue(result.data)
                            }
                            is Result.Error -> {
                                _errorLiveData.postValue(result.exception.message)
                            }
                            is Result.UnAuthorized -> {
                                _unauthorizedLiveData.postValue(result.message)
                            }
                        }
                    }
                }

                override fun onError(e: Exception) {

                    // A Stripe error whose message contains this text is reported as a connection
                    // problem; any other Stripe error becomes the generic card error string.
                    if (e.message!!.contains("We're sorry, but we're unable to serve your request.")){
                        _errorLiveData.postValue(mContext.getString(R.string.no_connection))
                    }else{
                        _errorLiveData.postValue(mContext.getString(R.string.card_error))
                    }
                    Log.i("TOOKEEEE", e.message!!)
                }

            })
        }
    }

    /**
     * Checks fields in a fixed order and reports only the first failure, as a CardState carrying
     * just that field's error resource. Example: "12/25" has length 5 and splits into two
     * integers, so it passes; "1225" fails the length check, and "12/ab" yields one integer and
     * fails.
     */
    private fun checkData(owner:String, cardNumber:String,cardDate:String, cardCvc:String, cardCp: String) {
        if (owner.isEmpty()) {
            _cardForm.value = CardState(cardOwnerError = R.string.field_empty)
        } else if (cardNumber.isEmpty() || cardNumber.length < 16) {
            _cardForm.value = CardState(cardNumberError = R.string.error_numero_tarjeta)
        } else if (cardDate.length < 5 || cardDate.split("/").mapNotNull { it.toIntOrNull() }.size != 2) {
            _cardForm.value = CardState(cardDateError = R.string.error_date_tarjeta)
        } else if (cardCvc.length < 3) {
            _cardForm.value = CardState(cardCvcError = R.string.error_cvc_tarjeta)
        } else if (cardCp.length < 5) {
            _cardForm.value = CardState(cardCpError = R.string.codigo_postal_error)
        } else {
            val dateParts = cardDate.split("/")
            // The first date part becomes the expiry month and the second the expiry year, so
            // "12/25" gives month 12, year 25.
            this.card = CardParams(cardNumber, dateParts[0].toInt(), dateParts[1].toInt(), cardCvc, owner)
            _cardForm.value = CardState(isDataValid = true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a repository call still pending when the screen's model is cleared.
        paymentJob?.cancel()
    }

}
