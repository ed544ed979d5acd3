/*
 * Tells Dagger how to build the three profile-area repositories, each from the same API service,
 * application context and session preferences.
 */
package com.lornetia.user.ui.profile

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.ui.profile.billing.BillingRepository
import com.lornetia.user.ui.profile.payments.PaymentsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object ProfileModule {

    /**
     * This provider is unscoped, so Dagger calls it for every injection and each consumer, such as
     * ProfileViewModel, gets its own ProfileRepository instance.
     */
    @Provides
    fun profileRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ): ProfileRepository =
            ProfileRepository(apiService, context, sessionPreferences)

    @Provides
    fun paymentsRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ): PaymentsRepository =
        PaymentsRepository(apiService, context, sessionPreferences)

    @Provides
    fun billingRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ): BillingRepository =
        BillingRepository(apiService, context, sessionPreferences)
}
