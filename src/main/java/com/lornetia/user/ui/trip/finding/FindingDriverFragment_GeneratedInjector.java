/*
 * Declares the injection method that supplies dependencies to a FindingDriverFragment.
 */
package com.lornetia.user.ui.trip.finding;

public interface FindingDriverFragment_GeneratedInjector {
  void injectFindingDriverFragment(FindingDriverFragment findingDriverFragment);
}
