/*
 * Loads trip history for Paging. Each load turns its key into a page number and calls tripHistory
 * with the stored token, the user id and both log-type constants. The response becomes a Page, or
 * an Error carrying a user-facing message.
 */
package com.lornetia.user.ui.historial

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import com.lornetia.user.data.model.Trip
import java.io.IOException

/**
 * Pages of the user's finished trips, keyed by page number from 1. Every request asks for the
 * same page size, so pages never overlap.
 */
class HistorialDataSource(
    private val apiService: ApiService,
    private val context: Context,
    private val sessionPreferences: SessionPreferences
) : PagingSource<Int, Trip>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Trip> {
        val page = params.key ?: FIRST_PAGE
        return try {
            val response = apiService.tripHistory(
                sessionPreferences.getToken()!!,
                0,
                LOG_TYPE_CARD,
                LOG_TYPE_CASH,
                sessionPreferences.getID()!!.toInt(),
                false,
                true,
                page,
                PAGE_SIZE
            )
            // The 401 check comes before isSuccessful, so an expired session gets its own message.
            // Any other failing code reads as no connection.
            if (response.code() == 401) {
                LoadResult.Error(IOException(context.getString(R.string.sesion_expired)))
            } else if (response.isSuccessful) {
                val body = response.body()!!
                // Worked keys: page 1 gives prevKey null. Page 3 with body.next set gives prevKey
                // 2 and nextKey 4. A null next ends the list.
                LoadResult.Page(
                    data = body.results,
                    prevKey = if (page == FIRST_PAGE) null else page - 1,
                    nextKey = if (body.next == null) null else page + 1
                )
            } else {
                LoadResult.Error(IOException(context.getString(R.string.no_connection)))
            }
        } catch (e: Exception) {
            // Any thrown exception becomes an Error with the cause kept. That includes a null
            // token or id, or an id that is not numeric.
            LoadResult.Error(IOException(context.getString(R.string.no_connection), e))
        }
    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Trip>): Int? = null

    companion object {
        const val FIRST_PAGE = 1
        // The pager's page size (HistorialRepository)
        const val PAGE_SIZE = 2
        const val LOG_TYPE_CARD = "card"
        const val LOG_TYPE_CASH = "cash"
    }
}
