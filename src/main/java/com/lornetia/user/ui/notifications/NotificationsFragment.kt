/*
 * Shows the notifications screen: it sets up a vertical list backed by NotificationsAdapter,
 * observes the view model's three LiveData outcomes and then starts the fetch. Each outcome hides
 * the shimmer placeholder. Success fills the list, unauthorized opens the expired-session dialog,
 * and an error shows a toast with the message.
 */
package com.lornetia.user.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornetia.user.databinding.FragmentNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private lateinit var binding: FragmentNotificationsBinding
    private val notificationsViewModel: NotificationsViewModel by viewModels()
    private lateinit var notificationsAdapter: NotificationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        notificationsAdapter = NotificationsAdapter()
        binding.recyclerNotifications.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerNotifications.adapter = notificationsAdapter

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. When
        // the view is recreated, LiveData redelivers its last value to the new observer.
        notificationsViewModel.responseNotificationsLiveData.observe(viewLifecycleOwner) {
            notificationsAdapter.submitList(it.results)
            binding.shimmerViewContainer.visibility = View.GONE
            // An empty results list shows the no-data text, and any non-empty list hides it.
            binding.textViewNoData.isVisible = it.results.isEmpty()
        }

        notificationsViewModel.unauthorizedLiveData.observe(viewLifecycleOwner) {
            binding.shimmerViewContainer.visibility = View.GONE
            dialogExpiredSession()
        }

        notificationsViewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.shimmerViewContainer.visibility = View.GONE
            showToast(it, requireActivity(), false)
        }

        binding.imageViewBack.setOnClickListener { requireActivity().onBackPressed() }

        notifications()
        return binding.root
    }

    /**
     * The call runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
     * first. Its outcome reaches the screen only through the LiveData observers above.
     */
    private fun notifications() {
        viewLifecycleOwner.lifecycleScope.launch {
            notificationsViewModel.notifications()
        }
    }
}
