/*
 * Declares the entry point the graph uses to inject a TripFragment.
 */
package com.lornetia.user.ui.trip;

public interface TripFragment_GeneratedInjector {
  void injectTripFragment(TripFragment tripFragment);
}
