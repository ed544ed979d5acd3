/*
 * Hilt module that builds a NotificationsRepository from the API service, the application context
 * and the session preferences. The provider is unscoped, so each injection gets a new instance.
 */
package com.lornetia.user.ui.notifications

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object NotificationsModule {
    @Provides
    fun notificationsRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ): NotificationsRepository = NotificationsRepository(apiService, context, sessionPreferences)

}
