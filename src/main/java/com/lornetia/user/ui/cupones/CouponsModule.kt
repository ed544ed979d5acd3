/*
 * Provides a CouponsRepository built from the API service, application context and session
 * preferences. Because the method is unscoped, each injection receives a new instance.
 */
package com.lornetia.user.ui.cupones

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object CouponsModule {

    @Provides
    fun couponsRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences,
    ): CouponsRepository {
        return CouponsRepository(apiService, context, sessionPreferences)
    }
}
