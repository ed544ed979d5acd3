/*
 * Hilt module scoped to `ViewModelComponent` that builds a `SettingsRepository` from the API
 * service, the application context and session preferences. Because it is unscoped, each injection
 * gets a new repository.
 */
package com.lornetia.user.ui.settings

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
object SettingsModule {
    @Provides
    fun settingsRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences
    ): SettingsRepository{
        return SettingsRepository(apiService, context, sessionPreferences)
    }
}
