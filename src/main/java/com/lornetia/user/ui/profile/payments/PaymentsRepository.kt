/*
 * Manages a user's saved payment cards against the backend: adding a card from a Stripe token,
 * listing cards, deleting one and marking one as default. Each public suspend function hands a
 * private request function to safeApiCall, with the localized no-connection text as its error
 * message. The private functions read the session token from SessionPreferences, plus the user ID
 * as an Int when adding or listing, and map the HTTP response to a Result. A 400 carries the
 * server's error text, a 401 becomes UnAuthorized except when adding, any 2xx is Success, and
 * every other code falls back to the no-connection message.
 */
package com.lornetia.user.ui.profile.payments

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.api.Result
import com.lornetia.user.data.api.safeApiCall
import com.lornetia.user.data.api.responses.PaymentsResponse
import com.lornetia.user.data.model.Payment
import com.lornetia.user.data.model.StripeError
import com.lornetia.user.utils.Translations

import java.io.IOException

/**
 * Holds the API client, a Context used for string resources and for the Stripe error translator,
 * and the session store. It keeps no state of its own between calls.
 */
class PaymentsRepository(private val apiService: ApiService, private val context: Context, private val sessionsPreference: SessionPreferences) {

    suspend fun addCard(owner: String, tokenStripe: String):Result<Payment> {
        return safeApiCall(
                call = { postAddCard(owner,tokenStripe) },
                errorMessage = context.getString( R.string.no_connection)
        )
    }

    /**
     * A 400 here is treated as a Stripe error: its JSON body is parsed into StripeError and turned
     * into a user-facing message by Translations. Any other non-2xx code, 401 included, yields the
     * generic no-connection error, because this path has no UnAuthorized branch.
     */
    private suspend fun postAddCard(owner: String, tokenStripe: String):Result<Payment>{
      val response= apiService.addPayment(sessionsPreference.getToken()!!,owner,tokenStripe,true,sessionsPreference.getID()!!.toInt(),true)

        return if(response.code()==400){
            val gson= Gson()

            val strErr=gson.fromJson(response.errorBody()!!.string(),StripeError::class.java)
            val s=Translations.translateStripeErrors(strErr,context)

            Result.Error(IOException(s))
        }else{
            if(response.isSuccessful){
                // On success, the card object the server returns becomes the result.
                Result.Success(response.body()!!)
            }else{
                Result.Error(IOException(context.getString( R.string.no_connection)))

            }
        }

    }

    suspend fun payments():Result<PaymentsResponse>{
        return safeApiCall(
            call = { getPayments() },
            errorMessage = context.getString( R.string.no_connection)
        )

    }

    private suspend fun getPayments():Result<PaymentsResponse>{
        val response= apiService.getPayments(sessionsPreference.getToken()!!,sessionsPreference.getID()!!.toInt(),true)
        Log.i("AAAAAA",response.toString())

       // Branches run 400, then 401, then the success check. For example, a 404 skips both
       // specific cases and, not being 2xx, ends as the no-connection error rather than showing
       // the server's text.
       return if(response.code()==400){
            // The error body can only be read once
            val errorText = response.errorBody()!!.string()
            Log.i("AAAAAA",errorText)

            Result.Error(IOException(errorText))
        }else{
            if(response.code()==401){
                Result.UnAuthorized(context.getString(R.string.sesion_expired))
            }else{
                if(response.isSuccessful){
                    Result.Success(response.body()!!)
                }else{
                    Result.Error(IOException(context.getString( R.string.no_connection)))

                }
            }
        }

    }

    suspend fun deletePayments(paymentId:Int):Result<String>{
        return safeApiCall(
            call = { deleteDeletePayments(paymentId) },
            errorMessage = context.getString( R.string.no_connection)
        )

    }

    /**
     * Deletion reports only whether it worked: a 2xx response yields the fixed string "ok", and
     * the response body is never read.
     */
    private suspend fun deleteDeletePayments(paymentId:Int):Result<String>{
        val response= apiService.deletePayment(sessionsPreference.getToken()!!,paymentId)
        Log.i("AAAAAADD",response.toString())

        return if(response.code()==400){
            // The error body can only be read once
            val errorText = response.errorBody()!!.string()
            Log.i("AAAAAA",errorText)

            Result.Error(IOException(errorText))
        }else{
            if(response.code()==401){
                Result.UnAuthorized(context.getString(R.string.sesion_expired))
            }else{
                if(response.isSuccessful){
                    Result.Success("ok")
                }else{
                    Result.Error(IOException(context.getString( R.string.no_connection)))

                }
            }
        }

    }

    suspend fun setPaymentDefault(paymentId:Int):Result<String>{
        return safeApiCall(
            call = { patchSetPaymentDefault(paymentId) },
            errorMessage = context.getString( R.string.no_connection)
        )

    }

    /**
     * Mirrors deleteDeletePayments. A 400 returns the raw error body as the message, a 401 signals
     * an expired session to the caller, and any 2xx yields the constant "ok" without reading the
     * body.
     */
    private suspend fun patchSetPaymentDefault(paymentId:Int):Result<String>{
        val response= apiService.setPaymentDefault(sessionsPreference.getToken()!!,paymentId,true)
        Log.i("AAAAAA",response.toString())

        return if(response.code()==400){
            // The error body can only be read once
            val errorText = response.errorBody()!!.string()
            Log.i("AAAAAA",errorText)

            Result.Error(IOException(errorText))
        }else{
            if(response.code()==401){
                Result.UnAuthorized(context.getString(R.string.sesion_expired))
            }else{
                if(response.isSuccessful){
                    Result.Success("ok")
                }else{
                    Result.Error(IOException(context.getString( R.string.no_connection)))

                }
            }
        }

    }
}
