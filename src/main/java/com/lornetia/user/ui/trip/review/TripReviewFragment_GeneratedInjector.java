/*
 * Declares the injection method that supplies dependencies to a TripReviewFragment.
 */
package com.lornetia.user.ui.trip.review;

public interface TripReviewFragment_GeneratedInjector {
  void injectTripReviewFragment(TripReviewFragment tripReviewFragment);
}
