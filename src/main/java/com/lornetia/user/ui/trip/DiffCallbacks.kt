package com.lornetia.user.ui.trip

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff for list items of any data class: the same item is an equal one. Used by the adapters that
 * draw from their own list rather than the submitted one.
 */
class DiffCallbacks<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
