/*
 * Passes trip history to the UI. cachedIn keeps each returned flow's pages in viewModelScope,
 * shared by that flow's collectors, though every call builds a new Pager.
 */
package com.lornetia.user.ui.historial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lornetia.user.data.model.Trip
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HistorialViewModel @Inject constructor(private val historialRepository: HistorialRepository): ViewModel() {
    fun tripHistory(): Flow<PagingData<Trip>> = historialRepository.tripHistory()
        .cachedIn(viewModelScope)
}
