/*
 * Dagger module that builds a RegisterRepository from the injected ApiService, application Context
 * and SessionPreferences. The provider method carries no scope annotation, so Dagger creates a new
 * repository for each injection request.
 */
package com.lornetia.user.ui.register

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object RegisterModule {
    @Provides
    fun registerRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ): RegisterRepository {
        return RegisterRepository(
            apiService,
            context,
            sessionPreferences
        )
    }

}
