/*
 * Exposes trip history as a Paging 3 flow backed by HistorialDataSource.
 */
package com.lornetia.user.ui.historial

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.model.Trip
import kotlinx.coroutines.flow.Flow

class HistorialRepository(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionPreferences: SessionPreferences
) {
    fun tripHistory(): Flow<PagingData<Trip>> {
        val config = PagingConfig(
            pageSize = HistorialDataSource.PAGE_SIZE, enablePlaceholders = false
        )

        // The factory makes a fresh HistorialDataSource each time the Pager needs one, as on
        // refresh, because an invalidated PagingSource is not reused.
        return Pager(config) {
            HistorialDataSource(apiService, context, sessionPreferences)
        }.flow
    }
}
