// Stand-in for Stripe's ApiResultCallback (com.stripe.android), billing SDK not used here: how the
// Stripe stand-in hands back a result or an error.
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
