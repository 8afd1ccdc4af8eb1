/*
 * Supplies an OnAlertClickedListener to Dagger by passing the Fragment from its provider to
 * TripItineraryModule's provideOnAlertClickedListener instance method, resolving the fragment
 * again on every get().
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

import androidx.fragment.app.Fragment;

import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripItineraryModule_ProvideOnAlertClickedListenerFactory implements Factory<OnAlertClickedListener> {
  /**
   * Kept as an object because the providing method is an instance method of TripItineraryModule.
   */
  private final TripItineraryModule module;

  private final Provider<Fragment> fragmentProvider;

  public TripItineraryModule_ProvideOnAlertClickedListenerFactory(TripItineraryModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OnAlertClickedListener get() {
    return provideOnAlertClickedListener(module, fragmentProvider.get());
  }

  public static TripItineraryModule_ProvideOnAlertClickedListenerFactory create(
      TripItineraryModule module, Provider<Fragment> fragmentProvider) {
    return new TripItineraryModule_ProvideOnAlertClickedListenerFactory(module, fragmentProvider);
  }

  public static OnAlertClickedListener provideOnAlertClickedListener(TripItineraryModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws if the module returns null, so a null listener never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOnAlertClickedListener(fragment));
  }
}
