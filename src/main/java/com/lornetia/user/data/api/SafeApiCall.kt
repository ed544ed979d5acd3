package com.lornetia.user.data.api

import java.io.IOException

suspend fun <T : Any> safeApiCall(
    call: suspend () -> Result<T>,
    errorMessage: String,
): Result<T> {
    // Any exception from call, including its own failures, is returned as Result.Error rather than
    // rethrown; the original stays as the IOException's cause.
    return try {
        call()
    } catch (e: Exception) {
        e.printStackTrace()
        Result.Error(IOException(errorMessage, e))
    }
}
