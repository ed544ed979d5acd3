/*
 * Hilt module that builds an AddressRepository from the API service, the application context and
 * the session preferences. The provider has no scope, so each injection gets a new instance.
 */
package com.lornetia.user.ui.address

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object AddressModule {
    @Provides
    fun addressRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences) =
        AddressRepository(apiService, context, sessionPreferences)

}
