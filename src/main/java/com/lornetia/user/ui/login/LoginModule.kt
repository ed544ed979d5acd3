/*
 * Tells Dagger Hilt how to build a LoginRepository from the injected ApiService, the application
 * Context and SessionPreferences; with no scope annotation, each injection gets a new instance.
 */
package com.lornetia.user.ui.login

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object LoginModule {
    @Provides //Informing Dagger-Hilt how to create repos object instances
    fun loginRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ) = LoginRepository(apiService, context, sessionPreferences)
}
