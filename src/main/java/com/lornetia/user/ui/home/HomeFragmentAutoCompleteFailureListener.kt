/*
 * Handles failed Google Places lookups by printing the stack trace and, for an ApiException only,
 * logging its status code.
 */
package com.lornetia.user.ui.home

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener

internal object HomeFragmentAutoCompleteFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace();
        if (exception is ApiException) {

            Log.e("GooglePlaces:", "Place not found: " + exception.statusCode)
        }
    }
}
