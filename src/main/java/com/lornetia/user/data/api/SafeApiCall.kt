package com.lornetia.user.data.api

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T : Any> safeApiCall(
    call: suspend () -> Result<T>,
    errorMessage: String,
): Result<T> {
    // Any exception from call, including its own failures, is returned as Result.Error rather than
    // rethrown; the original stays as the IOException's cause. A cancellation is rethrown, so the
    // cancelled coroutine stops.
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Result.Error(IOException(errorMessage, e))
    }
}
