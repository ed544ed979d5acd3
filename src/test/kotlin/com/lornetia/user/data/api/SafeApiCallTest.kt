/*
 * Checks that safeApiCall turns an exception thrown by the call into Result.Error holding an
 * IOException with the given message and the original exception as its cause.
 */
package com.lornetia.user.data.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class SafeApiCallTest {

    @Test
    fun aFailingCallBecomesAnErrorWithTheGivenMessage() = runBlocking {
        val failure = IllegalStateException("socket closed")

        // The call throws an IllegalStateException, not an IOException, yet it is still expected
        // to be wrapped.
        val result = safeApiCall<String>(call = { throw failure }, errorMessage = "no connection")

        assertTrue(result is Result.Error)
        val exception = (result as Result.Error).exception
        assertTrue(exception is IOException)
        assertEquals("no connection", exception.message)
        assertSame(failure, exception.cause)
    }
}
