/*
 * Tells Dagger how to build the trip screens' repositories from the shared ApiService, application
 * Context and SessionPreferences. No provider is scoped, so each injection gets a new repository
 * instance.
 */
package com.lornetia.user.ui.trip

import android.content.Context
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.ui.trip.chat.ChatRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object TripModule {

    @Provides
    fun tripRepository(apiService: ApiService, @ApplicationContext context: Context, sessionPreferences: SessionPreferences): TripRepository {
        return TripRepository(apiService, context, sessionPreferences)
    }

    @Provides
    fun chatRepository(apiService: ApiService, @ApplicationContext context: Context, sessionPreferences: SessionPreferences): ChatRepository {
        return ChatRepository(apiService, context, sessionPreferences)
    }

    @Provides
    fun mapRepository(apiService: ApiService, @ApplicationContext context: Context, sessionPreferences: SessionPreferences): MapsRepository {
        return MapsRepository(apiService, context)
    }
}
