/*
 * Declares the injection method that supplies dependencies to a TripDetailsFragment.
 */
package com.lornetia.user.ui.trip.details;

public interface TripDetailsFragment_GeneratedInjector {
  void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment);
}
