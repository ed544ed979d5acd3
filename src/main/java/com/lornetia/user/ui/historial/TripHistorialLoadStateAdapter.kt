/*
 * Shows a row at the edge of a paged list while a page is loading or after it failed, and forwards
 * taps on its retry button to the retry callback given to the constructor. Paging creates one
 * holder through onCreateViewHolder and calls bind again each time the load state changes.
 */
package com.lornetia.user.ui.historial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.databinding.ItemReviewLoadStateBinding

class TripHistorialLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<TripHistorialLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = ItemReviewLoadStateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    inner class LoadStateViewHolder(private val binding: ItemReviewLoadStateBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.buttonRetry.setOnClickListener {
                retry.invoke()
            }
        }

        fun bind(loadState: LoadState) {
            // Any state other than Loading shows the retry button and error text. LoadStateAdapter
            // by default shows this row only for Loading and Error, so in practice that means
            // Error.
            val isLoading = loadState is LoadState.Loading
            binding.progressBar.isVisible = isLoading
            binding.buttonRetry.isVisible = isLoading.not()
            binding.textViewError.isVisible = isLoading.not()
        }
    }
}
