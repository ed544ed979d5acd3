/*
 * Drives the home screen's trip banner (layoutViaje) and its continue button from the
 * active-or-unrated trip response. A non-null trip is stored on the fragment, and its status picks
 * the button's target: "Solicitado" goes to driver search with the trip as argument, "Finalizado"
 * goes to the review only while a review is pending, and any other status goes to trip details. A
 * pending "trip" notification then jumps straight to trip details. A null trip hides the banner.
 */
package com.lornetia.user.ui.home

import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.lornetia.user.data.api.responses.ActiveTripNoRatedResponse
import com.lornetia.user.databinding.FragmentHomeBinding
import com.lornetia.user.utils.safeNavigate

internal class HomeFragmentActiveTripObserver(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Observer<ActiveTripNoRatedResponse> {
    override fun onChanged(activeTripNoRatedResponse: ActiveTripNoRatedResponse) {
        if (activeTripNoRatedResponse.active_or_not_rated_trip != null) {
            fragment.activeTrip = activeTripNoRatedResponse.active_or_not_rated_trip
            when {
                fragment.activeTrip.status == "Solicitado" -> {
                    binding.layoutViaje.visibility = View.VISIBLE
                    // The handler reads fragment.activeTrip at tap time, not now, so it navigates
                    // with whatever trip the fragment holds when tapped.
                    binding.continueTrip.setOnClickListener {
                        fragment.findNavController().safeNavigate(
                            HomeFragmentDirections.homeFindingDriver(
                                fragment.activeTrip
                            )
                        )
                    }
                }
                fragment.activeTrip.status == "Finalizado" -> {
                    // A finished trip keeps the banner only while a review is still pending;
                    // otherwise the banner is hidden and the old listener simply stays
                    // unreachable.
                    if (fragment.sessionPreferences.getReviewPending() != null) {
                        binding.layoutViaje.visibility = View.VISIBLE
                        binding.continueTrip.setOnClickListener {
                            if (fragment.activeTrip != null)
                                fragment.findNavController()
                                    .safeNavigate(HomeFragmentDirections.homeReview())
                        }
                    } else {
                        binding.layoutViaje.visibility = View.GONE
                    }
                }
                else -> {
                    // Every status other than the two above keeps the banner visible and points
                    // the button at trip details.
                    binding.layoutViaje.visibility = View.VISIBLE
                    binding.continueTrip.setOnClickListener {
                        if (fragment.activeTrip != null) {
                            fragment.findNavController()
                                .safeNavigate(HomeFragmentDirections.homeTripDetails())
                        }
                    }

                }
            }

            // This check runs after the banner is set up, whatever the status, and the type is
            // reset before navigating so this emission consumes it.
            if (fragment.sessionPreferences.notificationType == "trip") {
                fragment.sessionPreferences.resetNotificationType()
                fragment.findNavController()
                    .safeNavigate(HomeFragmentDirections.homeTripDetails())

            }

        } else {
            binding.layoutViaje.visibility = View.GONE
        }


    }
}
