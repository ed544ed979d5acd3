/*
 * Shows trip history as a paged list. PagingData from HistorialViewModel is collected while the
 * view exists and submitted to HistorialAdapter, whose load states switch between shimmer, list,
 * retry, error and empty views. Tapping a trip opens its details.
 */
package com.lornetia.user.ui.historial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornetia.user.BaseFragment
import com.lornetia.user.data.model.Trip
import com.lornetia.user.databinding.FragmentHistorialBinding
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistorialFragment :
    BaseFragment(), HistorialAdapter.AdapterListener {
    private val historialViewModel: HistorialViewModel by viewModels()

    private lateinit var historialAdapter: HistorialAdapter

    private lateinit var binding: FragmentHistorialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistorialBinding.inflate(inflater, container, false)
        // The fragment itself is passed as the AdapterListener, so item taps arrive at onItemTap.
        historialAdapter = HistorialAdapter(this, requireActivity())

        binding.recyclerTripHistory.layoutManager = LinearLayoutManager(requireActivity())
        // withLoadStateFooter wraps the adapter in a ConcatAdapter whose footer follows the append
        // load state. The wrapper, not historialAdapter, must be set on the RecyclerView, or the
        // footer never shows.
        val adapterWithFooter = historialAdapter.withLoadStateFooter(TripHistorialLoadStateAdapter { historialAdapter.retry() })
        binding.recyclerTripHistory.adapter = adapterWithFooter

        binding.buttonRetry.setOnClickListener {
            historialAdapter.retry()
        }

        historialAdapter.addLoadStateListener { loadState ->
            // Show the shimmer placeholder during initial load or refresh.
            binding.shimmerViewContainer.isVisible = loadState.source.refresh is LoadState.Loading
            // Show the list if refresh succeeded.
            binding.recyclerTripHistory.isVisible = loadState.source.refresh is LoadState.NotLoading
            // Show the retry state if initial load or refresh fails.
            binding.buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
            // Show the retry state if initial load or refresh fails.
            binding.textViewError.isVisible = loadState.source.refresh is LoadState.Error

            // This runs after the visibility lines above so it can override the list. A finished
            // refresh with no further pages and zero items, such as a reply with no trips, hides
            // the list and shows the empty text.
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                historialAdapter.itemCount < 1) {
                binding.recyclerTripHistory.isVisible = false
                binding.textViewEmpty.isVisible = true
            } else {
                binding.textViewEmpty.isVisible = false
            }
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels a pending submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            historialViewModel.tripHistory().collectLatest { data ->
                historialAdapter.submitData(data)
            }
        }
        //imagen back
        binding.imageViewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onItemTap(trip: Trip) {
        val action = HistorialFragmentDirections.historialDetails(trip)
        findNavController().safeNavigate(action)
    }

}
