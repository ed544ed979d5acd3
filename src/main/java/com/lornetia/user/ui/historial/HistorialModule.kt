/*
 * Tells Hilt how to build a HistorialRepository from the API service, the application context and
 * session preferences. Because the binding is unscoped, each injection gets a new instance.
 */
package com.lornetia.user.ui.historial

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object HistorialModule {
    @Provides
    fun tripRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ) = com.lornetia.user.ui.historial.HistorialRepository(apiService, context, sessionPreferences)
}
